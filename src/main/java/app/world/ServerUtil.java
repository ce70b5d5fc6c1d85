package app.world;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.resources.BlockPos;

/**
 * Checks on the local player that the server-facing modules rest on.
 */
public class ServerUtil {

	/** Whether any block stands below the player, down to the bottom of the world. */
	public static boolean hasBlockBelow() {
		EntityPlayerSP player = Minecraft.getMinecraft().player;
		for (int y = (int) Math.floor(player.posY) - 1; y >= 0; y--) {
			if (player.world.getBlockState(new BlockPos(player.posX, y, player.posZ)).getOwner().getMaterial() != Material.AIR) {
				return true;
			}
		}
		return false;
	}

	/** Whether the player holds a sword or a tool. */
	public static boolean isHoldingTool() {
		ItemStack held = Minecraft.getMinecraft().player.getHeldItem();
		return held != null && (held.getItem() instanceof ItemSword || held.getItem() instanceof ItemTool);
	}
}
