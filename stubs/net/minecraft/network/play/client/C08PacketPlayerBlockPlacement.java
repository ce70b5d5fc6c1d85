// Stand-in for the game's use-item packet (client to server: the held stack used, on a block's face or in the air); only the members the first commit calls.
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;

public class C08PacketPlayerBlockPlacement {
	public final ItemStack stack;
	/** The block used on and its face's index (255: used in the air), and where on the face (0 to 1). */
	public final net.minecraft.resources.BlockPos pos;
	public final int face;
	public final float hitX, hitY, hitZ;

	public C08PacketPlayerBlockPlacement(ItemStack stack) {
		this(new net.minecraft.resources.BlockPos(-1, -1, -1), 255, stack, 0.0F, 0.0F, 0.0F);
	}

	public C08PacketPlayerBlockPlacement(net.minecraft.resources.BlockPos pos, int face, ItemStack stack, float hitX, float hitY, float hitZ) {
		this.pos = pos;
		this.face = face;
		this.stack = stack;
		this.hitX = hitX;
		this.hitY = hitY;
		this.hitZ = hitZ;
	}

	public String toString() {
		return "C08PacketPlayerBlockPlacement " + stack + (face == 255 ? "" : " on " + pos + " face " + face);
	}
}
