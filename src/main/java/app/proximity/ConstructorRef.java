/*
 * Finds and caches a declared constructor of the class held by a ClassRef whose parameter types
 * match a given list, looking it up as soon as it is built. Matching uses
 * FieldAccessor.paramTypesMatch over getDeclaredConstructors, so non-public constructors are found
 * too and then made accessible. As in ClassRef, the lookup runs at most once, and after a miss or
 * a reset the constructor stays null.
 */
package app.proximity;

import java.lang.reflect.Constructor;

public class ConstructorRef {

   private ClassRef classRef = null;
   private Class[] paramTypes = null;
   private boolean resolved = false;
   private Constructor constructor = null;

   public ConstructorRef(ClassRef classRef, Class[] paramTypes) {
      this.classRef = classRef;
      this.paramTypes = paramTypes;
      this.getConstructor();
   }

   public Constructor getConstructor() {
      if (this.resolved) {
         return this.constructor;
      }
      // Set before the lookup, so a failure, including a missing class, is not retried.
      this.resolved = true;
      Class clazz = this.classRef.resolveClass();
      if (clazz == null) {
         return null;
      }
 else {
         try {
            this.constructor = findConstructor(clazz, this.paramTypes);
            if (this.constructor == null) {
               GameAccess.logError(new StringBuilder().append("(Reflector) Constructor not present: ").append(clazz.getName()).append(", params: ").append(GameAccess.describeTypes(this.paramTypes)).toString());
            }

            if (this.constructor != null) {
               this.constructor.setAccessible(true);
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }

         return this.constructor;
      }
   }

   private static Constructor findConstructor(Class clazz, Class[] paramTypes) {
      Constructor[] constructors = clazz.getDeclaredConstructors();
      // Returns the first matching constructor, so when several match, the pick follows the array
      // order of getDeclaredConstructors.
      for (int i = 0; i < constructors.length; ++i) {
         Constructor candidate = constructors[i];
         if (FieldAccessor.paramTypesMatch(paramTypes, candidate.getParameterTypes())) {
            return candidate;
         }
      }

      return null;
   }

   public boolean exists() {
      return this.resolved ? this.constructor != null : this.getConstructor() != null;
   }

   // Marks the constructor as resolved but absent.
   public void reset() {
      this.resolved = true;
      this.constructor = null;
   }
}
