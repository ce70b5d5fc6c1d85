// Stand-in for the game's ambient creature base (bats): a mob that cannot be leashed.
package net.minecraft.entity.passive;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public abstract class AmbientEntity extends MobEntity implements VehicleEntity {
	public AmbientEntity(World world) {
		super(world);
	}
}
