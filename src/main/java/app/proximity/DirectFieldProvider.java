package app.proximity;

import java.lang.reflect.Field;

/**
 * A field already at hand.
 */
public class DirectFieldProvider implements FieldProvider {

   private Field field;

   public DirectFieldProvider(Field field) {
      this.field = field;
   }

   @Override
   public Field getField() {
      return this.field;
   }
}
