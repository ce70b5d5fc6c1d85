package app.proximity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import app.client.GameTestBase;
import net.minecraft.client.chat.ScaledResolution;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.ResourceLocation;

/** The add-on's hooks into the optional mod loader: without the loader (as here) the game's own answers stand. */
public class ReflectionHooksTest extends GameTestBase {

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

	@Test
	public void theHotbarDrawsTheBarOfAWornSwordOnly() {
		mc.displayGuiScreen(null);
		launcher.run("hold iron_sword 0 25");
		launcher.run("frame");
		int[] worn = barPixel();
		assertTrue(worn[1] > 200 && worn[0] < 60 && worn[2] < 30);
		launcher.run("hold iron_sword 0 0");
		launcher.run("frame");
		int[] whole = barPixel();
		assertFalse(whole[1] > 200 && whole[0] < 60 && whole[2] < 30);
	}

	/** The colour of the first hotbar slot's durability bar row, a pixel in from its left. */
	private static int[] barPixel() {
		ScaledResolution res = new ScaledResolution(mc);
		int scale = res.getScaleFactor();
		int x = (res.getScaledWidth() / 2 - 90 + 2 + 3) * scale, y = (res.getScaledHeight() - 19 + 13) * scale;
		ByteBuffer pixel = BufferUtils.createByteBuffer(4);
		GL11.glReadPixels(x, mc.displayHeight - y - 1, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
		return new int[] { pixel.get(0) & 255, pixel.get(1) & 255, pixel.get(2) & 255 };
	}
}
