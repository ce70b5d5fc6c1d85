// Stand-in for one of the game's entity classes, of a kind the callers do not tell (AutoClicker never hits it); only the members the first commit calls.
package net.minecraft.IlIIIlllllIllIl.lllIIllIIIIlIll;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class IlIllIIlIlIIlII_2 extends Entity {
	public IlIllIIlIlIIlII_2(World world) {
		super(world);
	}
}
