package app.proximity;

import java.lang.reflect.Field;

/**
 * The field declared under a name by the class of a ClassRef.
 */
public class NamedFieldProvider implements FieldProvider {

   private ClassRef classRef;
   private String fieldName;

   public NamedFieldProvider(ClassRef classRef, String fieldName) {
      this.classRef = classRef;
      this.fieldName = fieldName;
   }

   @Override
   public Field getField() {
      Class clazz = this.classRef.resolveClass();
      if (clazz == null) {
         return null;
      }
      try {
         return clazz.getDeclaredField(this.fieldName);
      } catch (NoSuchFieldException e) {
         GameAccess.logWarning(new StringBuilder().append("(Reflector) Field not present: ").append(clazz.getName()).append(".").append(this.fieldName).toString());
         return null;
      }
   }
}
