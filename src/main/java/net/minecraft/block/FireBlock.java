package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class FireBlock extends Block {
    /**
     * When true, spreadFire never spawns the entity and always moves the block straight down
     * instead.
     */
    public static boolean boundsCheckDisabled = false;

    public FireBlock() {
        super(Material.SAND);
        this.setCreativeTab(ItemGroup.BUILDING_BLOCKS);
    }

    public FireBlock(Material material) {
        super(material);
    }


    @Override
    public void onBlockAdded(World world, BlockPos blockPos, NodeAttributes blockState) {
        world.scheduleUpdate(blockPos, this, this.tickRate(world));
    }


    @Override
    public void neighborChanged(World world, BlockPos blockPos, NodeAttributes blockState, Block block) {
        world.scheduleUpdate(blockPos, this, this.tickRate(world));
    }


    @Override// randomTick
    public void randomTick(World world, BlockPos blockPos, NodeAttributes blockState, Random random) {
        if (!world.isRemote) {
            this.spreadFire(world, blockPos);
        }
    }

    private void spreadFire(World world, BlockPos blockPos) {
        // Nothing happens unless the position below can be entered.
        if (FireBlock.canFireExist(world, blockPos.down()) && blockPos.getY() >= 0) {
            int n = 32;
            // The entity path needs every position within 32 blocks on each axis loaded, a cube 65
            // blocks wide.
            if (!FireBlock.boundsCheckDisabled && world.isAreaLoaded(blockPos.add(-n, -n, -n), blockPos.add(n, n, n))) {
                if (!world.isRemote) {
                    EntityPainting entityPainting = new EntityPainting(world, (double) blockPos.getX() + 0.5, blockPos.getY(), (double) blockPos.getZ() + 0.5, world.getBlockState(blockPos));
                    this.setStepSound(entityPainting);
                    world.spawnEntityInWorld(entityPainting);
                }
            } else {
                // Surroundings not loaded: move the block straight down instead of spawning an entity
                world.setBlockToAir(blockPos);
                BlockPos blockPos2 = blockPos.down();
                // Stops at the first position that cannot be entered, or at y 0. For example,
                // starting at y 10 with open space down to y 4 and a solid block at y 3, the scan
                // ends at 3 and the block is placed at 4.
                while (canFireExist(world, blockPos2) && blockPos2.getY() > 0) {
                    blockPos2 = blockPos2.down();
                }
                // If the scan reaches y 0, the block is removed and nothing replaces it.
                if (blockPos2.getY() > 0) {
                    world.setBlockState(blockPos2.up(), this.getBlockState());
                }
            }
        }
    }

    /**
     * Empty hook run on the entity before it is spawned.
     */
    protected void setStepSound(EntityPainting entityPainting) {
    }

    @Override
    public int tickRate(World world) {
        return 2;
    }

    public static boolean canFireExist(World world, BlockPos blockPos) {
        Block block = world.getBlockState(blockPos).getOwner();
        Material material = block.getMaterial();
        // Fire, air, water and plant material all count as space the block may move into.
        return block == Blocks.FIRE || material == Material.AIR || material == Material.WATER || material == Material.PLANTS;
    }

    public void onFireBurnt(World world, BlockPos blockPos) {
    }
}
