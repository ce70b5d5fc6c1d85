/*
 * Looks up a class's own declared fields by their exact declared type, and reads their values
 * through reflection. The find methods scan getDeclaredFields and keep each field whose getType()
 * is identical to c. They make every match accessible, so inherited fields, subtypes and boxed
 * forms never match. The At variants pick the match at a zero-based position, and the After
 * variants count only fields declared after a given one. The value methods turn a match into a
 * ClassRef and a FieldRef built from the class and the field name, then hand reading or comparing
 * to FieldAccessor.
 */
package app.proximity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldFinder {
    /**
     * Returns the first match in the order getDeclaredFields gives, and that order is not
     * guaranteed to follow the source. Any exception thrown during the scan is swallowed, and the
     * method returns null.
     */
    public static Field findField(Class clazz, Class c) {
        try {
            Field[] fields = clazz.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (field.getType() == c) {
                    field.setAccessible(true);
                    return field;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    public static Field[] findFields(Class clazz, Class c) {
        try {
            Field[] fields = clazz.getDeclaredFields();

            // Null comes back when either the lookup or the filtering throws, while an empty array
            // means the class declares no field of type c.
            fields = filterFieldsByType(fields, c);
            return fields;
        }
        catch (Exception e) {
        }

        return null;
    }

    public static Field[] filterFieldsByType(Field[] fields, Class c) {
        try {
            List list = new ArrayList();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (field.getType() == c) {
                    field.setAccessible(true);
                    list.add(field);
                }
            }

            fields = (Field[]) list.toArray(new Field[list.size()]);
            return fields;
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Example: with declared fields x:int, y:String and z:int, findAfterField x and type int give
     * [z], and a field not declared in clazz gives an empty array. indexOf compares with
     * Field.equals, so a separately obtained Field for the same declaration still matches.
     */
    public static Field[] findFieldsAfter(Class clazz, Field findAfterField, Class c) {
        try {
            Field[] fields = clazz.getDeclaredFields();

            List list = Arrays.asList(fields);
            int pos = list.indexOf(findAfterField);
            if (pos < 0) {
                return new Field[0];
            }
            list = list.subList(pos + 1, list.size());
            fields = (Field[]) list.toArray(new Field[list.size()]);
            fields = filterFieldsByType(fields, c);
            return fields;
        }
        catch (Exception e) {
            return null;
        }
    }

    public static Field[] findFieldsWithValue(Object obj, Field[] fields, Class c, Object value) {
        try {
            List list = new ArrayList();
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if (field.getType() == c) {
                    boolean isStatic = Modifier.isStatic(field.getModifiers());
                    // Static fields only without an instance, instance fields only with one
                    if ((obj != null || isStatic) && (obj == null || !isStatic)) {
                        field.setAccessible(true);
                        // Static fields are read with a null receiver. A get that throws aborts
                        // the whole search and makes the method return null.
                        Object thisValue = field.get(obj);
                        // Identity is tested first so that a null value matches fields holding
                        // null, and equals then covers equal but distinct objects.
                        if (thisValue == value) {
                            list.add(field);
                        }
                        else if ((thisValue != null) && (value != null) && (thisValue.equals(value))) {
                            list.add(field);
                        }
                    }
                }
            }

            fields = (Field[]) list.toArray(new Field[list.size()]);
            return fields;
        }
        catch (Exception e) {
        }

        return null;
    }

    public static Field findFieldAt(Class clazz, Class c, int pos) {
        Field[] fields = findFields(clazz, c);
        // pos is zero-based among the matches: with two int fields, pos 1 gives the second and pos
        // 2 gives null.
        if ((pos < 0) || (pos >= fields.length)) {
            return null;
        }
        return fields[pos];
    }

    public static Field findFieldAfterAt(Class clazz, Field field, Class c, int pos) {
        // Positions count from the first matching field after the given field, not from the start
        // of the class.
        Field[] fields = findFieldsAfter(clazz, field, c);
        if ((pos < 0) || (pos >= fields.length)) {
            return null;
        }
        return fields[pos];
    }

    public static Object getFieldValue(Object obj, Class clazz, Class c) {
        FieldRef fieldRef = describeField(clazz, c);
        if (fieldRef == null) {
            return null;
        }
        // A reference that exists() rejects is handled like a missing field, so null is returned
        // before FieldAccessor is reached.
        if (!fieldRef.exists()) {
            return null;
        }
        return FieldAccessor.getFieldValue(obj, fieldRef);
    }

    public static Object getFieldValueAt(Object obj, Class clazz, Class c, int pos) {
        FieldRef fieldRef = describeFieldAt(clazz, c, pos);
        if (fieldRef == null) {
            return null;
        }
        if (!fieldRef.exists()) {
            return null;
        }
        return FieldAccessor.getFieldValue(obj, fieldRef);
    }

    public static boolean fieldValueMatches(Object obj, Class clazz, Class c, Object value) {
        FieldRef fieldRef = describeField(clazz, c);
        if (fieldRef == null) {
            return false;
        }
        if (!fieldRef.exists()) {
            return false;
        }
        return FieldAccessor.fieldValueMatches(obj, fieldRef, value);
    }

    public static boolean fieldValueMatchesAt(Object obj, Class clazz, Class c, int pos, Object value) {
        FieldRef fieldRef = describeFieldAt(clazz, c, pos);
        if (fieldRef == null) {
            return false;
        }
        if (!fieldRef.exists()) {
            return false;
        }
        return FieldAccessor.fieldValueMatches(obj, fieldRef, value);
    }

    public static FieldRef describeField(Class clazz, Class c) {
        Field field = findField(clazz, c);
        if (field == null) {
            return null;
        }
        ClassRef classRef = new ClassRef(clazz);
        // Only the class and the field's name go into the reference, and the Field object found
        // above is not passed on.
        return new FieldRef(classRef, field.getName());
    }

    public static FieldRef describeFieldAt(Class clazz, Class c, int pos) {
        Field field = findFieldAt(clazz, c, pos);
        if (field == null) {
            return null;
        }
        ClassRef classRef = new ClassRef(clazz);
        return new FieldRef(classRef, field.getName());
    }
}
