/*
 * Groups FieldRefs for the fields of one type in a class, where entry i is built with index i.
 */
package app.proximity;

public class FieldRefArray {

   private ClassRef classRef;
   private Class type;
   private int count;
   private FieldRef[] fields;

   // Holds the first fieldCount fields of the given type, looked up by index.
   public FieldRefArray(ClassRef classRef, Class type, int fieldCount) {
      this.classRef = classRef;
      this.type = type;
      // With a missing class or a null type, fields stays null and count stays 0, so getField
      // returns null for every index.
      if (!classRef.exists() || type == null) {
         return;
      }

      this.fields = new FieldRef[fieldCount];
      this.count = fieldCount;
      for (int i = 0; i < this.fields.length; i++) {
         this.fields[i] = new FieldRef(classRef, type, i);
      }
   }

   public ClassRef getClassRef() {
      return this.classRef;
   }

   public Class getType() {
      return this.type;
   }

   public int getCount() {
      return this.count;
   }

   public FieldRef getField(int index) {
      if (this.fields == null || index < 0 || index >= this.fields.length) {
         return null;
      }
      return this.fields[index];
   }
}
