// Stand-in for the game's endermite (its renderer and the enderman's target check name it so in this package); only the members the first commit calls.
package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class ZombiePigman extends MobEntity {
	public ZombiePigman(World world) {
		super(world);
		this.setSize(0.4F, 0.3F);
	}
}
