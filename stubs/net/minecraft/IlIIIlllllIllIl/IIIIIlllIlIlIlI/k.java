// Stand-in for one of the game's mob classes, of a kind the callers do not tell (AimAssist never aims at it, AutoClicker hits it); only the members the first commit calls.
package net.minecraft.IlIIIlllllIllIl.IIIIIlllIlIlIlI;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class k extends LivingBase {
	public k(World world) {
		super(world);
	}
}
