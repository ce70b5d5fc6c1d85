package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.item.Item;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class GrassBlock extends Block {

    public static final PropertyBool SNOWY = PropertyBool.create("snowy");

    protected GrassBlock() {
        super(Material.GRASS, MapColor.PURPLE);
        this.setDefaultState(this.blockState.getDefaultState().withValue(GrassBlock.SNOWY, false));
        this.setTickRandomly(true);
        this.setCreativeTab(ItemGroup.BUILDING_BLOCKS);
    }

    @Override
    public NodeAttributes getActualState(NodeAttributes iblockdata, IBlockAccess iblockaccess, BlockPos blockposition) {
        Block block = iblockaccess.getBlockState(blockposition.up()).getOwner();

        // Snowy is worked out from the block above whenever it is queried. Since getMetaFromState
        // returns 0, it is never stored.
        return iblockdata.withValue(GrassBlock.SNOWY, block == Blocks.SNOW || block == Blocks.SNOW_LAYER);
    }

    @Override
    public void randomTick(World world, BlockPos blockposition, NodeAttributes iblockdata, Random random) {
        // Spreading and reverting happen only on the server.
        if (!world.isRemote) {
            // Too dark and covered: revert to dirt; bright enough: spread onto nearby dirt
            if (world.getLightFromNeighbors(blockposition.up()) < 4 && world.getBlockState(blockposition.up()).getOwner().getLightOpacity() > 2) {
                world.setBlockState(blockposition, Blocks.DIRT.getBlockState().withValue(BlockDirt.VARIANT, DirtType.DIRT));
            } else {
                // Spreading needs light of 9 or more above this block. Between the two thresholds
                // nothing happens.
                if (world.getLightFromNeighbors(blockposition.up()) >= 9) {
                    for (int i = 0; i < 4; ++i) {
                        // Target x and z are -1..1 and y is -3..+1. There are four attempts per
                        // tick.
                        BlockPos blockposition1 = blockposition.add(random.nextInt(3) - 1, random.nextInt(5) - 3, random.nextInt(3) - 1);
                        NodeAttributes iblockdata1 = world.getBlockState(blockposition1);
                        Block block = world.getBlockState(blockposition1.up()).getOwner();

                        // Only the plain dirt variant is converted, and only where both halves of
                        // the revert test fail. Podzol and other variants are skipped.
                        if (iblockdata1.getOwner() == Blocks.DIRT && iblockdata1.getSortKey(BlockDirt.VARIANT) == DirtType.DIRT && world.getLightFromNeighbors(blockposition1.up()) >= 4 && block.getLightOpacity() <= 2) {
                            world.setBlockState(blockposition1, this.getBlockState());
                        }
                    }
                }
            }
        }

    }

    @Override
    public void displayTick(World world, BlockPos blockposition, NodeAttributes iblockdata, Random random) {
        super.displayTick(world, blockposition, iblockdata, random);
        // On 1 in 10 display ticks, a particle appears at a random x and z over the block, 1.1
        // above its base.
        if (random.nextInt(10) == 0) {
            world.spawnParticle(EnumParticleTypes.TOWN_AURA, (double) ((float) blockposition.getX() + random.nextFloat()), (double) ((float) blockposition.getY() + 1.1F), (double) ((float) blockposition.getZ() + random.nextFloat()), 0.0D, 0.0D, 0.0D);
        }

    }

    @Override
    public Item getItemDropped(NodeAttributes iblockdata, Random random, int i) {
        // Drops whatever plain dirt would drop.
        return Blocks.DIRT.getItemDropped(Blocks.DIRT.getBlockState().withValue(BlockDirt.VARIANT, DirtType.DIRT), random, i);
    }

    @Override
    public int getMetaFromState(NodeAttributes iblockdata) {
        return 0;
    }

    @Override
    protected BlockState createBlockState() {
        return new BlockState(this, GrassBlock.SNOWY);
    }
}
