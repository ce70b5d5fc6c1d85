package app.proximity;

import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.glstate.ChunkRenderContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.ResourceLocation;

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

   /**
    * The optional mod loader's own members, looked up by name (ReflectionHooks calls them where they exist; without
    * the loader, as in this build, none does and the game's own answer stands): its launcher's blackboard map and
    * class loader (the bytes of a resource), its client handler's broken and missing texture reports, its
    * first-person hand render, and the loader's overloads on the game's own Block (tile entity by state) and Item
    * (durability bar).
    */
   public static final ClassRef launchClass = new ClassRef("net.minecraft.launchwrapper.Launch", true);
   public static final FieldRef mapHook = new FieldRef(launchClass, "blackboard");
   public static final FieldRef resourceField = new FieldRef(launchClass, "classLoader");
   public static final MethodRef resourceMethod = new MethodRef(new ClassRef("net.minecraft.launchwrapper.LaunchClassLoader", true), "getClassBytes", new Class[] { String.class }, true);
   public static final ClassRef hookClass = new ClassRef("net.minecraftforge.fml.client.FMLClientHandler", true);
   public static final MethodRef nameHook = new MethodRef(hookClass, "trackBrokenTexture", new Class[] { ResourceLocation.class, String.class }, true);
   public static final MethodRef hook = new MethodRef(hookClass, "trackMissingTexture", new Class[] { ResourceLocation.class }, true);
   public static final MethodRef renderContextHook = new MethodRef(new ClassRef("net.minecraftforge.client.ForgeHooksClient", true), "renderFirstPersonHand", new Class[] { ChunkRenderContext.class, float.class, int.class }, true);
   public static final MethodRef layerVisibleHook = new MethodRef(new ClassRef(Block.class), "hasTileEntity", new Class[] { NodeAttributes.class }, true);
   public static final MethodRef itemHook = new MethodRef(new ClassRef(Item.class), "showDurabilityBar", new Class[] { ItemStack.class }, true);

   /** The class's one instance, as its static instance() gives it; null without the class. */
   public static Object getStaticInstance(ClassRef classRef) {
      return invoke(null, classRef.method("instance", new Class[0], true));
   }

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
