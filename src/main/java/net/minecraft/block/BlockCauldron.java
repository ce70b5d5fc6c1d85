package net.minecraft.block;

import java.util.List;
import java.util.Random;

public class BlockCauldron extends net.minecraft.block.Block {
    public static final net.minecraft.block.properties.PropertyInteger LEVEL = net.minecraft.block.properties.PropertyInteger.create("level", 0, 3);

    public BlockCauldron() {
        super(net.minecraft.block.material.Material.IRON, net.minecraft.block.material.MapColor.STONE);
        this.setDefaultState(this.blockState.getDefaultState().withValue(LEVEL, Integer.valueOf(0)));
    }

    /**
     * Add all collision boxes of this Block to the list that intersect with the given mask.
     */
    @Override
    public void addCollisionBoxesToList(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, net.minecraft.resources.AxisAlignedBB mask, List list, net.minecraft.entity.Entity collidingEntity) {
        // The collision shape is five boxes: a floor 0.3125 high and four walls 0.125 thick (f),
        // so entities can stand inside the hollow.
        float f = 0.125F;
        // setBlockBounds changes the block's shared bounds, so each box must be set just before
        // its super call adds it.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.3125F, 1.0F);
        super.addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
        this.setBlockBounds(0.0F, 0.0F, 0.0F, f, 1.0F, 1.0F);
        super.addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, f);
        super.addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
        this.setBlockBounds(1.0F - f, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        super.addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
        this.setBlockBounds(0.0F, 0.0F, 1.0F - f, 1.0F, 1.0F, 1.0F);
        super.addCollisionBoxesToList(worldIn, pos, state, mask, list, collidingEntity);
        // Restores the full cube afterwards so the last wall's bounds are not left in place for
        // later users of the bounds.
        this.setBlockBoundsForItemRender();
    }

    @Override
    public void setBlockBoundsForItemRender() {
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public boolean isTopSolid() {
        return false;
    }

    /**
     * Called When an Entity Collided with the Block
     */
    @Override
    public void onEntityCollidedWithBlock(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, net.minecraft.entity.Entity entityIn) {
        int i = ((Integer)state.getSortKey(LEVEL)).intValue();
        // Water surface height for level i is (6 + 3i)/16 above the block base. For example, level
        // 1 gives 9/16 and level 3 gives 15/16.
        float f = (float)pos.getY() + (6.0F + (float)(3 * i)) / 16.0F;

        // Only on the server, only for burning entities, and only when their feet are at or below
        // the surface. Each extinguish costs one level.
        if (!worldIn.isRemote && entityIn.isBurning() && i > 0 && entityIn.getEntityBoundingBox().minY <= (double)f) {
            entityIn.extinguish();
            this.setLevel(worldIn, pos, state, i - 1);
        }
    }

    /**
     * Handles a player using the held item on the cauldron.
     */
    @Override
    public boolean onBlockActivated(net.minecraft.world.World world, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, net.minecraft.entity.player.Player playerIn, net.minecraft.resources.Facing side, float hitX, float hitY, float hitZ) {
        // The client reports the click as handled without changing anything; the server applies
        // the change.
        if (world.isRemote) {
            return true;
        } else {
            net.minecraft.item.ItemStack itemstack = playerIn.inventory.getCurrentItem();

            if (itemstack == null) {
                return true;
            } else {
                int i = ((Integer)state.getSortKey(LEVEL)).intValue();
                net.minecraft.item.Item item = itemstack.getItem();

                if (item == net.minecraft.dispenser.Items.waterBucket) {
                    // A full cauldron leaves the bucket alone but still consumes the click.
                    if (i < 3) {
                        if (!playerIn.abilities.instabuild) {
                            playerIn.inventory.setStack(playerIn.inventory.currentItem, new net.minecraft.item.ItemStack(net.minecraft.dispenser.Items.bucket));
                        }

                        playerIn.addStat(net.minecraft.stats.StatList.CAULDRON_FILLED);
                        this.setLevel(world, pos, state, 3);
                    }

                    return true;
                } else if (item == net.minecraft.dispenser.Items.glassBottle) {
                    if (i > 0) {
                        if (!playerIn.abilities.instabuild) {
                            // If the inventory has no room, the potion is dropped above the
                            // cauldron's center.
                            net.minecraft.item.ItemStack itemstack3 = new net.minecraft.item.ItemStack(net.minecraft.dispenser.Items.potion, 1, 0);

                            if (!playerIn.inventory.addItemStackToInventory(itemstack3)) {
                                world.spawnEntityInWorld(new net.minecraft.entity.item.EntityItem(world, (double)pos.getX() + 0.5D, (double)pos.getY() + 1.5D, (double)pos.getZ() + 0.5D, itemstack3));
                            } else if (playerIn instanceof net.minecraft.entity.player.ServerPlayer) {
                                ((net.minecraft.entity.player.ServerPlayer)playerIn).sendContainerToPlayer(playerIn.inventoryContainer);
                            }

                            playerIn.addStat(net.minecraft.stats.StatList.CAULDRON_USED);
                            // In creative mode no bottle is used and no potion is given, but the
                            // level still drops below.
                            --itemstack.count;

                            if (itemstack.count <= 0) {
                                playerIn.inventory.setStack(playerIn.inventory.currentItem, (net.minecraft.item.ItemStack)null);
                            }
                        }

                        this.setLevel(world, pos, state, i - 1);
                    }

                    return true;
                } else {
                    if (i > 0 && item instanceof net.minecraft.item.ItemArmor) {
                        net.minecraft.item.ItemArmor itemarmor = (net.minecraft.item.ItemArmor)item;

                        // Only dyed leather armor is washed; other armor falls through to the
                        // banner check.
                        if (itemarmor.getMaterial() == net.minecraft.item.ArmorMaterial.LEATHER && itemarmor.hasColor(itemstack)) {
                            itemarmor.removeColor(itemstack);
                            this.setLevel(world, pos, state, i - 1);
                            playerIn.addStat(net.minecraft.stats.StatList.ARMOR_CLEANED);
                            return true;
                        }
                    }

                    if (i > 0 && item instanceof net.minecraft.item.BannerItem) {
                        if (net.minecraft.tileentity.BannerTileEntity.getPatternCountFromStack(itemstack) > 0) {
                            // Washes a one-banner copy so the rest of a larger stack keeps its
                            // patterns.
                            net.minecraft.item.ItemStack itemstack2 = itemstack.copy();
                            itemstack2.count = 1;
                            net.minecraft.tileentity.BannerTileEntity.removeLastPattern(itemstack2);

                            // With more than one banner, or in creative mode, the washed copy is
                            // added as a separate item. A single banner is replaced in the hand
                            // instead.
                            if (itemstack.count > 1 || playerIn.abilities.instabuild) {
                                if (!playerIn.inventory.addItemStackToInventory(itemstack2)) {
                                    world.spawnEntityInWorld(new net.minecraft.entity.item.EntityItem(world, (double)pos.getX() + 0.5D, (double)pos.getY() + 1.5D, (double)pos.getZ() + 0.5D, itemstack2));
                                } else if (playerIn instanceof net.minecraft.entity.player.ServerPlayer) {
                                    ((net.minecraft.entity.player.ServerPlayer)playerIn).sendContainerToPlayer(playerIn.inventoryContainer);
                                }

                                playerIn.addStat(net.minecraft.stats.StatList.BANNER_CLEANED);

                                if (!playerIn.abilities.instabuild) {
                                    --itemstack.count;
                                }
                            } else {
                                playerIn.inventory.setStack(playerIn.inventory.currentItem, itemstack2);
                            }

                            // Creative mode washes banners without lowering the water.
                            if (!playerIn.abilities.instabuild) {
                                this.setLevel(world, pos, state, i - 1);
                            }

                            return true;
                        }
                    }

                    // An unhandled item leaves the cauldron unchanged and reports the click as not
                    // handled.
                    return false;
                }
            }
        }
    }

    /**
     * sets the cauldron's water level
     */
    public void setLevel(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, int level) {
        // The clamp keeps the stored level within 0..3 whatever the caller passes.
        worldIn.setBlockState(pos, state.withValue(LEVEL, Integer.valueOf(net.minecraft.resources.MathHelper.clamp(level, 0, 3))), 2);
        // Comparators read the level, so they are notified after every change.
        worldIn.updateComparatorOutputLevel(pos, this);
    }

    @Override
    public void fillWithRain(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos) {
        // Gives about a 1 in 20 chance per call.
        if (worldIn.rand.nextInt(20) == 1) {
            net.minecraft.block.state.NodeAttributes iblockstate = worldIn.getBlockState(pos);

            if (((Integer)iblockstate.getSortKey(LEVEL)).intValue() < 3) {
                worldIn.setBlockState(pos, iblockstate.without(LEVEL), 2);
            }
        }
    }

    @Override
    public net.minecraft.item.Item getItemDropped(net.minecraft.block.state.NodeAttributes state, Random rand, int fortune) {
        return net.minecraft.dispenser.Items.cauldron;
    }

    @Override
    public net.minecraft.item.Item getPickBlockItem(net.minecraft.world.World world, net.minecraft.resources.BlockPos pos) {
        return net.minecraft.dispenser.Items.cauldron;
    }

    @Override
    public boolean canProvidePower() {
        return true;
    }

    /**
     * Gets the strength of the current comparator signal emitted by this block.
     *  
     * @return The redstone output strength, between 0 and 15.
     */
    @Override
    public int getComparatorInputOverride(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos) {
        // Output equals the level, so it is never above 3.
        return ((Integer)worldIn.getBlockState(pos).getSortKey(LEVEL)).intValue();
    }

    @Override
    public net.minecraft.block.state.NodeAttributes getStateFromMeta(int meta) {
        return this.getBlockState().withValue(LEVEL, Integer.valueOf(meta));
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    @Override
    public int getMetaFromState(net.minecraft.block.state.NodeAttributes state) {
        // Metadata is the level itself, 0..3.
        return ((Integer)state.getSortKey(LEVEL)).intValue();
    }

    @Override
    protected net.minecraft.block.state.BlockState createBlockState() {
        return new net.minecraft.block.state.BlockState(this, LEVEL);
    }
}
