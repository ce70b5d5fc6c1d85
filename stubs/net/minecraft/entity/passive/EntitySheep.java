// Stand-in for the game's sheep (its fleece colour and whether it is sheared); only the members the first commit calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.MobEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.world.World;

public class EntitySheep extends MobEntity {
	private DyeColor fleeceColor = DyeColor.WHITE;
	private boolean sheared;

	public EntitySheep(World world) {
		super(world);
	}

	public DyeColor getFleeceColor() {
		return this.fleeceColor;
	}

	public void setFleeceColor(DyeColor color) {
		this.fleeceColor = color;
	}

	public boolean isSheared() {
		return this.sheared;
	}

	public void setSheared(boolean sheared) {
		this.sheared = sheared;
	}
}
