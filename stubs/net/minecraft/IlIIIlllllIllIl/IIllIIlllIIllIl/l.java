// Stand-in for one of the game's mob classes, of a kind the callers do not tell (AimAssist never aims at it, AutoClicker hits it); only the members the first commit calls.
package net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class l extends LivingBase {
	public l(World world) {
		super(world);
	}
}
