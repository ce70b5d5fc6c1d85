package app.proximity;

import java.lang.reflect.Field;

/**
 * The index-th field of a type declared by the class of a ClassRef, counting only fields of
 * that type.
 */
public class IndexedFieldProvider implements FieldProvider {

   private ClassRef classRef;
   private Class fieldType;
   private int index;

   public IndexedFieldProvider(ClassRef classRef, Class fieldType, int index) {
      this.classRef = classRef;
      this.fieldType = fieldType;
      this.index = index;
   }

   @Override
   public Field getField() {
      Class clazz = this.classRef.resolveClass();
      if (clazz == null) {
         return null;
      }
      Field field = FieldFinder.findFieldAt(clazz, this.fieldType, this.index);
      if (field == null) {
         GameAccess.logWarning(new StringBuilder().append("(Reflector) Field not present: ").append(clazz.getName()).append(", type: ").append(this.fieldType).append(", index: ").append(this.index).toString());
      }
      return field;
   }
}
