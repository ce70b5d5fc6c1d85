// Stand-in for the game's stairs block (a block of steps facing one way); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.resources.Plane;

public class StairsBlock extends Block {
	public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);

	public StairsBlock(Material material) {
		super(material);
	}

	@Override
	protected BlockState createBlockState() {
		return new BlockState(this, FACING);
	}
}
