package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.RenderIds;

public class BlockVine extends Block
{
    public static final PropertyBool UP = PropertyBool.create("up");
    public static final PropertyBool NORTH = PropertyBool.create("north");
    public static final PropertyBool EAST = PropertyBool.create("east");
    public static final PropertyBool SOUTH = PropertyBool.create("south");
    public static final PropertyBool WEST = PropertyBool.create("west");
    public static final PropertyBool[] ALL_FACES = new PropertyBool[] {UP, NORTH, SOUTH, WEST, EAST};

    public BlockVine()
    {
        super(Material.VINE);
        this.setDefaultState(this.blockState.getDefaultState().withValue(UP, Boolean.valueOf(false)).withValue(NORTH, Boolean.valueOf(false)).withValue(EAST, Boolean.valueOf(false)).withValue(SOUTH, Boolean.valueOf(false)).withValue(WEST, Boolean.valueOf(false)));
        this.setUseNeighborBrightness(true);
        this.setCreativeTab(ItemGroup.DECORATIONS);
    }

    public NodeAttributes getActualState(NodeAttributes state, World worldIn, BlockPos pos)
    {
        // UP is not kept in metadata. It is recomputed here from whether the block above has a
        // solid top.
        return state.withValue(UP, Boolean.valueOf(worldIn.getBlockState(pos.up()).getOwner().isTopSolid()));
    }

    public void onBlockClicked()
    {
        setBlockBounds(0, 0, 0, 1, 1, 1);
    }

    public boolean isFullCube()
    {
        return false;
    }

    public boolean isOpaqueCube()
    {
        return false;
    }

    public boolean isReplaceable(World worldIn, BlockPos pos)
    {
        // Placing another block here replaces the vine.
        return true;
    }

    public void setBlockBoundsBasedOnState(World worldIn, BlockPos pos)
    {
        // Each set face makes the box a slab f thick against that face. f1 to f6 start with min 1
        // and max 0, so the first face sets them. Example: SOUTH alone gives z from 0.9375 to 1
        // across full x and y.
        float f = 0.0625F;
        float f1 = 1.0F;
        float f2 = 1.0F;
        float f3 = 1.0F;
        float f4 = 0.0F;
        float f5 = 0.0F;
        float f6 = 0.0F;
        boolean flag = false;

        if (((Boolean)worldIn.getBlockState(pos).getSortKey(WEST)))
        {
            f4 = Math.max(f4, f);
            f1 = 0.0F;
            f2 = 0.0F;
            f5 = 1.0F;
            f3 = 0.0F;
            f6 = 1.0F;
            flag = true;
        }

        if (((Boolean)worldIn.getBlockState(pos).getSortKey(EAST)))
        {
            f1 = Math.min(f1, 1.0F - f);
            f4 = 1.0F;
            f2 = 0.0F;
            f5 = 1.0F;
            f3 = 0.0F;
            f6 = 1.0F;
            flag = true;
        }

        if (((Boolean)worldIn.getBlockState(pos).getSortKey(NORTH)))
        {
            f6 = Math.max(f6, f);
            f3 = 0.0F;
            f1 = 0.0F;
            f4 = 1.0F;
            f2 = 0.0F;
            f5 = 1.0F;
            flag = true;
        }

        if (((Boolean)worldIn.getBlockState(pos).getSortKey(SOUTH)))
        {
            f3 = Math.min(f3, 1.0F - f);
            f6 = 1.0F;
            f1 = 0.0F;
            f4 = 1.0F;
            f2 = 0.0F;
            f5 = 1.0F;
            flag = true;
        }

        // The top slab is used only when no side face is set. It checks the block above rather
        // than the UP flag.
        if (!flag && this.canAttachTo(worldIn.getBlockState(pos.up()).getOwner()))
        {
            f2 = Math.min(f2, 1.0F - f);
            f5 = 1.0F;
            f1 = 0.0F;
            f4 = 1.0F;
            f3 = 0.0F;
            f6 = 1.0F;
        }

        this.setBlockBounds(f1, f2, f3, f4, f5, f6);
    }

    public AxisAlignedBB getCollisionBoundingBox(World worldIn, BlockPos pos, NodeAttributes state)
    {
        // No collision box, so entities move through the vine.
        return null;
    }

    /**
     * Horizontal sides test the block behind the new vine, matching getStateForPlacement. DOWN is
     * never allowed.
     */
    public boolean canPlaceBlockOnSide(World worldIn, BlockPos pos, Facing side)
    {
        switch (side)
        {
            case UP:
                return this.canAttachTo(worldIn.getBlockState(pos.up()).getOwner());
            case NORTH:
            case SOUTH:
            case WEST:
            case EAST:
                return this.canAttachTo(worldIn.getBlockState(pos.offset(side.getOpposite())).getOwner());
            default:
                return false;
        }
    }

    private boolean canAttachTo(Block neighbor)
    {
        // A neighbour must be both opaque and movement-blocking to hold a vine.
        return neighbor.isOpaqueCube() && neighbor.material.blocksMovement();
    }

    private boolean recheckGrownSides(World worldIn, BlockPos pos, NodeAttributes state)
    {
        NodeAttributes iblockstate = state;

        for (Facing enumfacing : (Iterable<Facing>) Plane.HORIZONTAL)
        {
            PropertyBool propertybool = getPropertyFor(enumfacing);

            // A side stays if its block still holds it, or if the vine above has the same side, so
            // a vine can hang from the one above it.
            if (((Boolean)state.getSortKey(propertybool)).booleanValue() && !this.canAttachTo(worldIn.getBlockState(pos.offset(enumfacing)).getOwner()))
            {
                NodeAttributes iblockstate1 = worldIn.getBlockState(pos.up());

                if (iblockstate1.getOwner() != this || !((Boolean)iblockstate1.getSortKey(propertybool)).booleanValue())
                {
                    state = state.withValue(propertybool, Boolean.valueOf(false));
                }
            }
        }

        // countAttachedSides includes UP, so a vine with only UP left is kept.
        if (countAttachedSides(state) == 0)
        {
            return false;
        }
        else
        {
            // state is reassigned only when a side is cleared, so an unchanged vine skips the
            // world write.
            if (iblockstate != state)
            {
                worldIn.setBlockState(pos, state, 2);
            }

            return true;
        }
    }

    public int getRenderType()
    {
        return RenderIds.getDefault();
    }

    public int getRenderType(NodeAttributes state)
    {
        return RenderIds.getDefault();
    }

    public int getExpDrop(World worldIn, BlockPos pos, int fortune)
    {
        return worldIn.getChunk(pos).getStrongPower(pos);
    }

    public void neighborChanged(World worldIn, BlockPos pos, NodeAttributes state, Block neighborBlock)
    {
        // Only the server removes the vine. It drops as an item and turns to air once no face is
        // left.
        if (!worldIn.isRemote && !this.recheckGrownSides(worldIn, pos, state))
        {
            this.dropBlockAsItem(worldIn, pos, state, 0);
            worldIn.setBlockToAir(pos);
        }
    }

    public void randomTick(World worldIn, BlockPos pos, NodeAttributes state, Random random)
    {
        // Only one random tick in four does anything, and only on the server.
        if (!worldIn.isRemote && worldIn.rand.nextInt(4) == 0)
        {
            // i starts at 5 and drops once for each vine in the 9 by 3 by 9 box around pos, this
            // block included, so the fifth vine found sets flag. Downward growth below does not
            // check flag.
            byte b0 = 4;
            int i = 5;
            boolean flag = false;
            // Too many vines nearby stops sideways and upward spreading
            outerloop:

            for (int j = -b0; j <= b0; ++j)
            {
                for (int k = -b0; k <= b0; ++k)
                {
                    for (int l = -1; l <= 1; ++l)
                    {
                        if (worldIn.getBlockState(pos.add(j, l, k)).getOwner() == this)
                        {
                            --i;

                            if (i <= 0)
                            {
                                flag = true;
                                break outerloop;
                            }
                        }
                    }
                }
            }

            // A facing that fails its branch falls through. UP at y 255 or under a non-air block,
            // DOWN, or a side this vine already covers all go on to the downward branch when y is
            // above 1.
            Facing enumfacing1 = Facing.random(random);
            BlockPos blockpos1 = pos.up();

            if (enumfacing1 == Facing.UP && pos.getY() < 255 && worldIn.isAirBlock(blockpos1))
            {
                if (!flag)
                {
                    NodeAttributes iblockstate2 = state;

                    for (Facing enumfacing3 : (Iterable<Facing>) Plane.HORIZONTAL)
                    {
                        // A side is kept only if the coin flip allows it and the block beside the
                        // new position can hold it. The copy is placed only if at least one side
                        // is left.
                        if (random.nextBoolean() || !this.canAttachTo(worldIn.getBlockState(blockpos1.offset(enumfacing3)).getOwner()))
                        {
                            iblockstate2 = iblockstate2.withValue(getPropertyFor(enumfacing3), Boolean.valueOf(false));
                        }
                    }

                    if (((Boolean)iblockstate2.getSortKey(NORTH)).booleanValue() || ((Boolean)iblockstate2.getSortKey(EAST)).booleanValue() || ((Boolean)iblockstate2.getSortKey(SOUTH)).booleanValue() || ((Boolean)iblockstate2.getSortKey(WEST)).booleanValue())
                    {
                        worldIn.setBlockState(blockpos1, iblockstate2, 2);
                    }
                }
            }
            else if (enumfacing1.getAxis().isHorizontal() && !((Boolean)state.getSortKey(getPropertyFor(enumfacing1))).booleanValue())
            {
                if (!flag)
                {
                    BlockPos blockpos3 = pos.offset(enumfacing1);
                    Block block3 = worldIn.getBlockState(blockpos3).getOwner();

                    if (block3.material == Material.AIR)
                    {
                        // Spreading into air tries these in order. First it continues the same
                        // wall beside the target. Next it wraps around the outer corner of a wall
                        // this vine covers. Last it hangs from a block above the target.
                        Facing enumfacing2 = enumfacing1.rotateYCCW();
                        Facing enumfacing = enumfacing1.rotateY();
                        boolean flag1 = ((Boolean)state.getSortKey(getPropertyFor(enumfacing2))).booleanValue();
                        boolean flag2 = ((Boolean)state.getSortKey(getPropertyFor(enumfacing))).booleanValue();
                        BlockPos blockpos = blockpos3.offset(enumfacing2);
                        BlockPos blockpos2 = blockpos3.offset(enumfacing);

                        if (flag1 && this.canAttachTo(worldIn.getBlockState(blockpos).getOwner()))
                        {
                            worldIn.setBlockState(blockpos3, this.getBlockState().withValue(getPropertyFor(enumfacing2), Boolean.valueOf(true)), 2);
                        }
                        else if (flag2 && this.canAttachTo(worldIn.getBlockState(blockpos2).getOwner()))
                        {
                            worldIn.setBlockState(blockpos3, this.getBlockState().withValue(getPropertyFor(enumfacing), Boolean.valueOf(true)), 2);
                        }
                        else if (flag1 && worldIn.isAirBlock(blockpos) && this.canAttachTo(worldIn.getBlockState(pos.offset(enumfacing2)).getOwner()))
                        {
                            // The new vine sits diagonal to pos and faces back against the side of
                            // the block at pos.offset(enumfacing2), turning the corner of that
                            // block.
                            worldIn.setBlockState(blockpos, this.getBlockState().withValue(getPropertyFor(enumfacing1.getOpposite()), Boolean.valueOf(true)), 2);
                        }
                        else if (flag2 && worldIn.isAirBlock(blockpos2) && this.canAttachTo(worldIn.getBlockState(pos.offset(enumfacing)).getOwner()))
                        {
                            worldIn.setBlockState(blockpos2, this.getBlockState().withValue(getPropertyFor(enumfacing1.getOpposite()), Boolean.valueOf(true)), 2);
                        }
                        else if (this.canAttachTo(worldIn.getBlockState(blockpos3.up()).getOwner()))
                        {
                            // Placed with no side set, so it is held only by the block above.
                            worldIn.setBlockState(blockpos3, this.getBlockState(), 2);
                        }
                    }
                    else if (block3.material.isSolid() && block3.isOpaqueCube())
                    {
                        // A solid opaque block in that direction lets this vine add that face
                        // where it stands instead of spreading.
                        worldIn.setBlockState(pos, state.withValue(getPropertyFor(enumfacing1), Boolean.valueOf(true)), 2);
                    }
                }
            }
            else if (pos.getY() > 1)
            {
                BlockPos blockpos4 = pos.down();
                NodeAttributes iblockstate1 = worldIn.getBlockState(blockpos4);
                Block block1 = iblockstate1.getOwner();

                if (block1.material == Material.AIR)
                {
                    NodeAttributes iblockstate = state;

                    for (Facing enumfacing5 : (Iterable<Facing>) Plane.HORIZONTAL)
                    {
                        // Each side is dropped on a coin flip before the copy is placed below.
                        if (random.nextBoolean())
                        {
                            iblockstate = iblockstate.withValue(getPropertyFor(enumfacing5), Boolean.valueOf(false));
                        }
                    }

                    if (((Boolean)iblockstate.getSortKey(NORTH)).booleanValue() || ((Boolean)iblockstate.getSortKey(EAST)).booleanValue() || ((Boolean)iblockstate.getSortKey(SOUTH)).booleanValue() || ((Boolean)iblockstate.getSortKey(WEST)).booleanValue())
                    {
                        worldIn.setBlockState(blockpos4, iblockstate, 2);
                    }
                }
                else if (block1 == this)
                {
                    NodeAttributes iblockstate3 = iblockstate1;

                    for (Facing enumfacing4 : (Iterable<Facing>) Plane.HORIZONTAL)
                    {
                        PropertyBool propertybool = getPropertyFor(enumfacing4);

                        // Sides are only ever added to the vine below, never removed. Each is
                        // added with a 1 in 2 chance and only if this vine has it.
                        if (random.nextBoolean() && ((Boolean)state.getSortKey(propertybool)).booleanValue())
                        {
                            iblockstate3 = iblockstate3.withValue(propertybool, Boolean.valueOf(true));
                        }
                    }

                    if (((Boolean)iblockstate3.getSortKey(NORTH)).booleanValue() || ((Boolean)iblockstate3.getSortKey(EAST)).booleanValue() || ((Boolean)iblockstate3.getSortKey(SOUTH)).booleanValue() || ((Boolean)iblockstate3.getSortKey(WEST)).booleanValue())
                    {
                        worldIn.setBlockState(blockpos4, iblockstate3, 2);
                    }
                }
            }
        }
    }

    public NodeAttributes getStateForPlacement(World worldIn, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, LivingBase placer)
    {
        NodeAttributes iblockstate = this.getBlockState().withValue(UP, Boolean.valueOf(false)).withValue(NORTH, Boolean.valueOf(false)).withValue(EAST, Boolean.valueOf(false)).withValue(SOUTH, Boolean.valueOf(false)).withValue(WEST, Boolean.valueOf(false));
        // Clicking the south face of a block sets NORTH, because the wall lies opposite the
        // clicked face. Clicking a top or bottom face gives a vine with no side set.
        return facing.getAxis().isHorizontal() ? iblockstate.withValue(getPropertyFor(facing.getOpposite()), Boolean.valueOf(true)) : iblockstate;
    }

    public Item getItemDropped(NodeAttributes state, Random rand, int fortune)
    {
        return null;
    }

    public int quantityDropped(Random random)
    {
        return 0;
    }

    public void harvestBlock(World worldIn, Player player, BlockPos pos, NodeAttributes state, TileEntity te)
    {
        // With shears the vine drops itself as one item and counts as mined. Otherwise the default
        // harvest runs, with getItemDropped returning null and quantityDropped returning 0.
        if (!worldIn.isRemote && player.getHeldItem() != null && player.getHeldItem().getItem() == Items.shears)
        {
            player.addStat(StatList.mineBlockStatArray[Block.getIdFromBlock(this)]);
            spawnAsEntity(worldIn, pos, new ItemStack(Blocks.VINE, 1, 0));
        }
        else
        {
            super.harvestBlock(worldIn, player, pos, state, te);
        }
    }

    public BlockLayer getRenderLayer()
    {
        return BlockLayer.CUTOUT;
    }

    /**
     * Bits are SOUTH 1, WEST 2, NORTH 4, EAST 8. UP is not stored. Example: meta 12 is NORTH plus
     * EAST.
     */
    public NodeAttributes getStateFromMeta(int meta)
    {
        return this.getBlockState().withValue(SOUTH, Boolean.valueOf((meta & 1) > 0)).withValue(WEST, Boolean.valueOf((meta & 2) > 0)).withValue(NORTH, Boolean.valueOf((meta & 4) > 0)).withValue(EAST, Boolean.valueOf((meta & 8) > 0));
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int getMetaFromState(NodeAttributes state)
    {
        int i = 0;

        if (((Boolean)state.getSortKey(SOUTH)).booleanValue())
        {
            i |= 1;
        }

        if (((Boolean)state.getSortKey(WEST)).booleanValue())
        {
            i |= 2;
        }

        if (((Boolean)state.getSortKey(NORTH)).booleanValue())
        {
            i |= 4;
        }

        if (((Boolean)state.getSortKey(EAST)).booleanValue())
        {
            i |= 8;
        }

        return i;
    }

    protected BlockState createBlockState()
    {
        return new BlockState(this, UP, NORTH, EAST, SOUTH, WEST);
    }

    /**
     * DOWN and any other facing throw. Callers in this class pass only horizontal facings here.
     */
    public static PropertyBool getPropertyFor(Facing side)
    {
        switch (side)
        {
            case NORTH:
                return NORTH;
            case SOUTH:
                return SOUTH;
            case WEST:
                return WEST;
            case EAST:
                return EAST;
            case UP:
                return UP;
            default:
                throw new IllegalArgumentException(side + " is an invalid choice");
        }
    }

    /**
     * Counts UP too, so the result runs from 0 to 5.
     */
    public static int countAttachedSides(NodeAttributes state)
    {
        int i = 0;

        for (PropertyBool propertybool : ALL_FACES)
        {
            if (((Boolean)state.getSortKey(propertybool)).booleanValue())
            {
                ++i;
            }
        }

        return i;
    }
}
