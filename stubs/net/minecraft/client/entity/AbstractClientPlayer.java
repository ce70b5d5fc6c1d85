// Stand-in for the game's client-side player (a player as this client shows it: its skin, and how it lies in a bed); only the members the first commit calls.
package net.minecraft.client.entity;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.World;

public class AbstractClientPlayer extends Player {
	/** The skin every player has while none is fetched (the stand-in fetches none). */
	private static final ResourceLocation DEFAULT_SKIN = new ResourceLocation("textures/entity/steve.png");
	/** How far the model is shifted while it lies in a bed. */
	public float renderOffsetX, renderOffsetY, renderOffsetZ;

	public AbstractClientPlayer(World world) {
		super(world);
	}

	public ResourceLocation getLocationSkin() {
		return DEFAULT_SKIN;
	}

	/** The way the bed under it faces, in degrees (0 south, 90 west, 180 north, 270 east); 0 out of a bed. */
	public float getBedOrientationInDegrees() {
		NodeAttributes state = this.world.getBlockState(new BlockPos(this));
		return state.getOwner() == Blocks.BED ? ((Facing) state.getSortKey(BlockDoor.FACING)).getHorizontalIndex() * 90.0F : 0.0F;
	}
}
