/*
 * Static bridges from game code to optional hooks reached by reflection through FieldAccessor.
 * Most methods first check that their hook field or method exists. Otherwise they do nothing,
 * return null or false, or fall back to a built-in check on the game object. Callers therefore
 * work whether or not the hooks are present. The hooks behind nameHook and hook run on the
 * instance returned by FieldAccessor.getStaticInstance for hookClass.
 */
package app.proximity;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.glstate.ChunkRenderContext;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.ResourceLocation;

public class ReflectionHooks {

   public static void ensureHook(ResourceLocation location, String name) {
      if (FieldAccessor.nameHook.exists()) {
         FieldAccessor.invoke(FieldAccessor.getStaticInstance(FieldAccessor.hookClass), FieldAccessor.nameHook, location, name);
      }

   }

   public static void canRender(ResourceLocation location) {
      if (FieldAccessor.hook.exists()) {
         FieldAccessor.invoke(FieldAccessor.getStaticInstance(FieldAccessor.hookClass), FieldAccessor.hook, location);
      }

   }

   public static void putMapEntry(String key, Object value) {
      // When the field read yields null, the entry is silently dropped.
      Map map = (Map) FieldAccessor.getFieldValue(FieldAccessor.mapHook);
      if (map != null) {
         map.put(key, value);
      }

   }

   public static boolean callBooleanHook(ChunkRenderContext context, float amount, int index) {
      // Returns false when the hook is missing, rather than a default computed from the context.
      return !FieldAccessor.renderContextHook.exists() ? false : FieldAccessor.invokeBoolean(FieldAccessor.renderContextHook, context, Float.valueOf(amount), Integer.valueOf(index));
   }

   // Reads the resource bytes through the reflected source; null when unavailable.
   public static InputStream getResourceStream(String path) {
      if (!FieldAccessor.resourceField.exists()) {
         return null;
      }
      Object source = FieldAccessor.getFieldValue(FieldAccessor.resourceField);
      if (source == null) {
         return null;
      }
      // A leading slash is dropped, so "/a/b.png" is looked up as "a/b.png".
      if (path.startsWith("/")) {
         path = path.substring(1);
      }
      byte[] data = (byte[]) FieldAccessor.invoke(source, FieldAccessor.resourceMethod, path);
      if (data == null) {
         return null;
      }

      return new ByteArrayInputStream(data);
   }

   public static boolean isLayerVisible(NodeAttributes state) {
      Block owner = state.getOwner();
      // Without the hook, the answer falls back to whether the owning block has a tile entity.
      // With the hook, it runs on that block and is given the state.
      return !FieldAccessor.layerVisibleHook.exists() ? owner.hasTileEntity() : FieldAccessor.invokeBoolean(owner, FieldAccessor.layerVisibleHook, state);
   }

   public static boolean isDamageVisible(ItemStack stack) {
      // Without the hook, the stack decides; otherwise the hook runs on stack.getItem()
      // with the stack.
      return !FieldAccessor.itemHook.exists() ? stack.isItemDamaged() : FieldAccessor.invokeBoolean(stack.getItem(), FieldAccessor.itemHook, stack);
   }

   // True when the color differs from plain white (0xFFFFFF).
   public static boolean hasCustomColor(ItemArmor item, ItemStack stack) {
      int itemColor = item.getColor(stack);
      if (itemColor != 16777215) {
         return true;
      }
      return false;
   }
}
