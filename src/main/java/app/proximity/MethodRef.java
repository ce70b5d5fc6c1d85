package app.proximity;

import java.lang.reflect.Method;

/**
 * A method of a ClassRef's class, found by name (and parameter types when given) and cached, even
 * when it is missing.
 */
public class MethodRef {

   private ClassRef classRef;
   private String methodName;
   private Class[] paramTypes;
   private boolean resolved = false;
   private Method method = null;

   public MethodRef(ClassRef classRef, String methodName) {
      this(classRef, methodName, null, false);
   }

   public MethodRef(ClassRef classRef, String methodName, Class[] paramTypes) {
      this(classRef, methodName, paramTypes, false);
   }

   public MethodRef(ClassRef classRef, String methodName, Class[] paramTypes, boolean lazy) {
      this.classRef = classRef;
      this.methodName = methodName;
      this.paramTypes = paramTypes;
      if (!lazy) {
         this.getMethod();
      }
   }

   public Method getMethod() {
      if (this.resolved) {
         return this.method;
      }
      this.resolved = true;
      Class clazz = this.classRef.resolveClass();
      if (clazz == null) {
         return null;
      }
      Method[] methods = clazz.getDeclaredMethods();
      for (int i = 0; i < methods.length; i++) {
         Method candidate = methods[i];
         if (candidate.getName().equals(this.methodName) && (this.paramTypes == null || FieldAccessor.paramTypesMatch(this.paramTypes, candidate.getParameterTypes()))) {
            this.method = candidate;
            this.method.setAccessible(true);
            return this.method;
         }
      }
      GameAccess.logWarning(new StringBuilder().append("(Reflector) Method not present: ").append(clazz.getName()).append(".").append(this.methodName).toString());
      return null;
   }

   public boolean exists() {
      return this.getMethod() != null;
   }
}
