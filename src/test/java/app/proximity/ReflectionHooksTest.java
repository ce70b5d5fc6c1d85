package app.proximity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.ResourceLocation;

/** The add-on's hooks into the optional mod loader: without the loader (as here) the game's own answers stand. */
public class ReflectionHooksTest {

	@Test
	public void withoutTheLoaderTheGameAnswers() {
		ReflectionHooks.ensureHook(new ResourceLocation("textures/broken.png"), "unreadable");
		ReflectionHooks.canRender(new ResourceLocation("textures/missing.png"));
		ReflectionHooks.putMapEntry("key", "value");
		assertNull(ReflectionHooks.getResourceStream("/assets/minecraft/lang/en_US.lang"));
		assertFalse(ReflectionHooks.callBooleanHook(null, 1.0F, 2));
		assertTrue(ReflectionHooks.isLayerVisible(Blocks.CHEST.getBlockState()));
		assertFalse(ReflectionHooks.isLayerVisible(Blocks.STONE.getBlockState()));
		ItemStack sword = new ItemStack(Items.ironSword);
		assertFalse(ReflectionHooks.isDamageVisible(sword));
		sword.setItemDamage(5);
		assertTrue(ReflectionHooks.isDamageVisible(sword));
	}

	@Test
	public void onlyAColourOtherThanWhiteCounts() {
		ItemArmor helmet = (ItemArmor) Items.leatherHelmet;
		ItemStack stack = new ItemStack(helmet);
		helmet.setColor(stack, 0xFFFFFF);
		assertFalse(ReflectionHooks.hasCustomColor(helmet, stack));
		helmet.setColor(stack, 0xFF0000);
		assertTrue(ReflectionHooks.hasCustomColor(helmet, stack));
	}
}
