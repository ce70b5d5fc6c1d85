// Stand-in for the game's silverfish (the small monster that hides in stone blocks; its goals in this package and its renderer name it so); only the members the first commit calls.
package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PoisonBiteMonster extends MobEntity {
	public PoisonBiteMonster(World world) {
		super(world);
		this.setSize(0.4F, 0.3F);
	}
}
