// Stand-in for the game's client-side player (a player as this client shows it: its skin, and how it is laid out); only the members the first commit calls.
package net.minecraft.client.entity;

import net.minecraft.entity.player.Player;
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

	/** Whether the renderer lays it out by its render offsets: while it sleeps. */
	public boolean canRiderInteract() {
		return this.isPlayerSleeping();
	}

	/** How many ticks it has lived. */
	public float getAgeInTicks() {
		return this.ticksExisted;
	}
}
