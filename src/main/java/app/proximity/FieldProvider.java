package app.proximity;

import java.lang.reflect.Field;

/**
 * Finds the field a FieldRef stands for; null when it is not there.
 */
public interface FieldProvider {
   Field getField();
}
