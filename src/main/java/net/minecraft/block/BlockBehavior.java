package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Growth hooks: two checks a block can answer, and grow to apply the change.
 */
public interface BlockBehavior {
   boolean canGrow(World world, BlockPos pos, NodeAttributes state, boolean isClient);

   boolean canUseBonemeal(World world, Random random, BlockPos pos, NodeAttributes state);

   void grow(World world, Random random, BlockPos pos, NodeAttributes state);
}
