// Stand-in for the game's pig (a farm animal a player rides, steered with a carrot on a stick); only the members the first commit calls.
package net.minecraft.entity.passive;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.AgeableMob;
import net.minecraft.entity.ai.goal.PanicTraverseGoal;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Pig extends AnimalEntity {
	/** The goal that walks the pig where its rider looks; a used carrot on a stick sends it running. */
	private final PanicTraverseGoal steeringController = new PanicTraverseGoal(this, 0.3F);

	public Pig(World world) {
		super(world);
		this.setSize(0.9F, 0.9F);
		this.goalSelector.addGoal(2, this.steeringController);
	}

	public PanicTraverseGoal getSteeringController() {
		return this.steeringController;
	}

	/** Steered while its rider holds a carrot on a stick. */
	@Override
	public boolean canBreakDoors() {
		ItemStack held = ((Player)this.riddenByEntity).getHeldItem();
		return held != null && held.getItem() == Items.carrotOnAStick;
	}

	/** A player it does not feed gets on it. */
	@Override
	public boolean interact(Player player) {
		if (super.interact(player)) {
			return true;
		}
		player.mountEntity(this);
		return true;
	}

	@Override
	public AgeableMob createChild(AgeableMob parent) {
		return new Pig(this.world);
	}
}
