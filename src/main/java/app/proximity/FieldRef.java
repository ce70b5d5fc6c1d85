/*
 * Resolves a reflected field once through a FieldProvider and makes it accessible. The provider
 * finds the field by name, or by type and index among the class's fields, or wraps a given Field.
 * Reads and writes go through FieldAccessor; get and the one-argument set pass a null target
 * object.
 */
package app.proximity;

import java.lang.reflect.Field;

public class FieldRef {

   private FieldProvider accessor = null;
   private boolean resolved = false;
   private Field field = null;

   public FieldRef(ClassRef classRef, String fieldName) {
      this(new NamedFieldProvider(classRef, fieldName));
   }

   public FieldRef(ClassRef classRef, Class fieldType) {
      this(classRef, fieldType, 0);
   }

   public FieldRef(ClassRef classRef, Class fieldType, int index) {
      this(new IndexedFieldProvider(classRef, fieldType, index));
   }

   public FieldRef(Field field) {
      this(new DirectFieldProvider(field));
   }

   public FieldRef(FieldProvider accessor) {
      this.accessor = accessor;
      // Resolved eagerly, so a missing field is known right after construction, and getField never
      // looks it up again.
      this.getField();
   }

   public Field getField() {
      if (this.resolved) {
         return this.field;
      }
      this.resolved = true;
      this.field = this.accessor.getField();
      if (this.field != null) {
         this.field.setAccessible(true);
      }
      return this.field;
   }

   public Object get() {
      return FieldAccessor.getFieldValue((Object) null, this);
   }

   public void set(Object value) {
      FieldAccessor.setFieldValue((Object) null, this, value);
   }

   public void set(Object target, Object value) {
      FieldAccessor.setFieldValue(target, this, value);
   }

   public boolean exists() {
      if (this.getField() != null) {
         return true;
      }
      return false;
   }
}
