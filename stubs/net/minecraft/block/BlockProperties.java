// Stand-in for the game's block properties that the bed's callers name here; only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyEnum;

public class BlockProperties {
	/** Which end of a bed a block is: its foot or its head. */
	public static final PropertyEnum PISTON_TYPE = PropertyEnum.create("part", PistonPartType.class);
}
