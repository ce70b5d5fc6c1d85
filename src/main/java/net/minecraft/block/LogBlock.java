package net.minecraft.block;

import java.util.Iterator;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.LivingBase;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public abstract class LogBlock extends AxisBlock {

    public static final PropertyEnum AXIS2 = PropertyEnum.create("axis", Axis.class);

    public LogBlock() {
        super(Material.WOOD);
        setCreativeTab(ItemGroup.BUILDING_BLOCKS);
        setHardness(2.0F);
        setStepSound(WOOD_SOUND);
    }

    @Override
    public void breakBlock(World world, BlockPos blockposition, NodeAttributes iblockdata) {
        // Leaves within 4 blocks on each axis (a 9x9x9 cube) are scanned; the loaded-area test
        // uses a radius one larger (11x11x11), and if any of it is unloaded no leaves are flagged.
        int i = 4;
        int j = i + 1;

        // Flag the surrounding leaves for a decay check
        if (world.isAreaLoaded(blockposition.add(-j, -j, -j), blockposition.add(j, j, j))) {
            Iterator iterator = BlockPos.getAllInBox(blockposition.add(-i, -i, -i), blockposition.add(i, i, i)).iterator();

            while (iterator.hasNext()) {
                BlockPos blockposition1 = (BlockPos) iterator.next();
                NodeAttributes iblockdata1 = world.getBlockState(blockposition1);

                // Only leaves not yet flagged are written, so leaves already pending a decay check
                // get no second state change.
                if (iblockdata1.getOwner().getMaterial() == Material.LEAVES && !(Boolean) iblockdata1.getSortKey(LeavesBlock.CHECK_DECAY)) {
                    world.setBlockState(blockposition1, iblockdata1.withValue(LeavesBlock.CHECK_DECAY, true), 4);
                }
            }
        }

    }

    @Override
    public NodeAttributes getStateForPlacement(World world, BlockPos blockposition, Facing enumdirection, float f, float f1, float f2, int i, LivingBase entityliving) {
        // The log's axis follows the clicked face's axis: clicking a top or bottom face gives Y,
        // an east or west face gives X.
        return super.getStateForPlacement(world, blockposition, enumdirection, f, f1, f2, i, entityliving).withValue(LogBlock.AXIS2, Axis.fromAxis(enumdirection.getAxis()));
    }
}
