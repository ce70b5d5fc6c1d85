package app.proximity;

import java.lang.reflect.Method;

/**
 * Reads, writes and calls through FieldRef and MethodRef. A missing field or method, or a call
 * that throws, is logged and gives null (false for the boolean forms).
 */
public class FieldAccessor {

   /** Before and after a living entity or its name tag is drawn; a true answer to a pre hook skips the draw. */
   public static final RenderHook renderLivingPre = new RenderHook("renderLivingPre");
   public static final RenderHook renderLivingPost = new RenderHook("renderLivingPost");
   public static final RenderHook renderNamePre = new RenderHook("renderNamePre");
   public static final RenderHook renderNamePost = new RenderHook("renderNamePost");
   /** Whether a rider's mount is shown, so the rider is posed sitting. */
   public static final RenderHook riderVisibility = new RenderHook("riderVisibility");

   /** A mod loader's hooks on baking a block face: filling in the quad's normals, and turning a corner by the model's matrix in place of the game's turn. */
   public static final RenderHook fillQuadHook = new RenderHook("fillQuadHook");
   public static final RenderHook transformHook = new RenderHook("transformHook");

   /** Hands the event to the hook's listener; true when the listener cancels what follows. */
   public static boolean fire(RenderHook hook, Object... args) {
      try {
         return hook.handle(args);
      } catch (Throwable e) {
         e.printStackTrace();
         return false;
      }
   }

   /** Whether the hook's listener accepts the entity. */
   public static boolean checkEntity(Object entity, RenderHook hook) {
      return fire(hook, entity);
   }

   public static Object getFieldValue(FieldRef fieldRef) {
      return getFieldValue((Object) null, fieldRef);
   }

   public static Object getFieldValue(Object obj, FieldRef fieldRef) {
      try {
         if (fieldRef.getField() == null) {
            return null;
         }
         return fieldRef.getField().get(obj);
      } catch (Throwable e) {
         e.printStackTrace();
         return null;
      }
   }

   public static boolean setFieldValue(Object obj, FieldRef fieldRef, Object value) {
      try {
         if (fieldRef.getField() == null) {
            return false;
         }
         fieldRef.getField().set(obj, value);
         return true;
      } catch (Throwable e) {
         e.printStackTrace();
         return false;
      }
   }

   /** True when the field's value is the same reference as value or equals it. */
   public static boolean fieldValueMatches(Object obj, FieldRef fieldRef, Object value) {
      Object current = getFieldValue(obj, fieldRef);
      return current == value || (current != null && current.equals(value));
   }

   public static Object invoke(Object obj, MethodRef methodRef, Object... args) {
      try {
         Method method = methodRef.getMethod();
         if (method == null) {
            return null;
         }
         return method.invoke(obj, args);
      } catch (Throwable e) {
         e.printStackTrace();
         return null;
      }
   }

   public static boolean invokeBoolean(MethodRef methodRef, Object... args) {
      return invokeBoolean((Object) null, methodRef, args);
   }

   public static boolean invokeBoolean(Object obj, MethodRef methodRef, Object... args) {
      Object result = invoke(obj, methodRef, args);
      return result instanceof Boolean && ((Boolean) result).booleanValue();
   }

   /** Whether a method's parameter types are exactly the wanted ones, in order. */
   public static boolean paramTypesMatch(Class[] wanted, Class[] actual) {
      if (wanted == null) {
         return true;
      }
      if (wanted.length != actual.length) {
         return false;
      }
      for (int i = 0; i < wanted.length; i++) {
         if (wanted[i] != actual[i]) {
            return false;
         }
      }
      return true;
   }
}
