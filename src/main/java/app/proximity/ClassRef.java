/*
 * Wraps a class name so it can be resolved with Class.forName and the result reused. The resolved
 * flag is set before the lookup, so a missing class is remembered as null and later calls never
 * retry. Callers use exists or isInstance instead of catching lookup failures. The field and
 * method helpers build FieldRef and MethodRef objects bound to this reference.
 */
package app.proximity;

public class ClassRef {

   private String name = null;
   private boolean resolved = false;
   private Class clazz = null;

   public ClassRef(String name) {
      this(name, false);
   }

   /**
    * When lazy is true, nothing is looked up until resolveClass, exists or isInstance is first
    * called.
    */
   public ClassRef(String name, boolean lazy) {
      this.name = name;
      if (!lazy) {
         this.resolveClass();
      }

   }

   /**
    * Already resolved, so this instance never does a name lookup.
    */
   public ClassRef(Class clazz) {
      this.clazz = clazz;
      this.name = clazz.getName();
      this.resolved = true;
   }

   // Looks the class up once and caches the result, even when it is missing.
   public Class resolveClass() {
      if (this.resolved) {
         return this.clazz;
      }

      this.resolved = true;

      try {
         this.clazz = Class.forName(this.name);
      } catch (ClassNotFoundException e) {
         GameAccess.logWarning(new StringBuilder().append("(Reflector) Class not present: ").append(this.name).toString());
      } catch (Throwable e) {
         e.printStackTrace();
      }

      return this.clazz;
   }

   public boolean exists() {
      if (this.resolveClass() != null) {
         return true;
      }
      return false;
   }

   public String getName() {
      return this.name;
   }

   public boolean isInstance(Object obj) {
      return this.resolveClass() == null ? false : this.resolveClass().isInstance(obj);
   }

   public FieldRef field(String fieldName) {
      return new FieldRef(this, fieldName);
   }

   public MethodRef method(String methodName) {
      return new MethodRef(this, methodName);
   }

   public MethodRef method(String methodName, Class[] paramTypes) {
      return new MethodRef(this, methodName, paramTypes);
   }

   public MethodRef method(String methodName, Class[] paramTypes, boolean lazy) {
      return new MethodRef(this, methodName, paramTypes, lazy);
   }
}
