// Stand-in for the game's fence gate block (a fall onto the air above one lands on the gate).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFenceGate extends Block {
	public BlockFenceGate(Material material) {
		super(material);
	}
}
