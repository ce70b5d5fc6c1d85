// Stand-in for the game's Block (a kind of block: its material, states and registry entry); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.ObjectIntIdentityMap;
import net.minecraft.resources.RegistryNamespaced;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Block
{
    public static final RegistryNamespaced<Block> REGISTRY = new RegistryNamespaced<Block>();
    public static final ObjectIntIdentityMap<NodeAttributes> BLOCK_STATE_IDS = new ObjectIntIdentityMap<NodeAttributes>();
    protected final Material material;
    protected final BlockState blockState;
    private NodeAttributes defaultState;
    protected ItemGroup creativeTab;
    protected boolean useNeighborBrightness;
    private String unlocalizedName;

    public Block(Material material)
    {
        this.material = material;
        this.blockState = this.createBlockState();
        this.defaultState = this.blockState.getDefaultState();
    }

    protected BlockState createBlockState()
    {
        return new BlockState(this);
    }

    /**
     * The block's default state.
     */
    public NodeAttributes getBlockState()
    {
        return this.defaultState;
    }

    protected void setDefaultState(NodeAttributes state)
    {
        this.defaultState = state;
    }

    /**
     * Puts the block under its id and name, and each of its states under id << 4 | meta.
     */
    public static void registerBlock(int id, String name, Block block)
    {
        REGISTRY.register(id, new ResourceLocation(name), block);

        for (Object state : block.blockState.getStates())
        {
            BLOCK_STATE_IDS.put((NodeAttributes)state, id << 4 | block.getMetaFromState((NodeAttributes)state));
        }
    }

    public Material getMaterial()
    {
        return this.material;
    }

    public NodeAttributes getStateFromMeta(int meta)
    {
        return this.getBlockState();
    }

    public int getMetaFromState(NodeAttributes state)
    {
        return 0;
    }

    public boolean isOpaqueCube()
    {
        return this.material.isOpaque();
    }

    public boolean isFullCube()
    {
        return true;
    }

    public boolean isTopSolid()
    {
        return this.material.isOpaque() && this.isFullCube();
    }

    protected Block setCreativeTab(ItemGroup tab)
    {
        this.creativeTab = tab;
        return this;
    }

    protected Block setUseNeighborBrightness(boolean useNeighborBrightness)
    {
        this.useNeighborBrightness = useNeighborBrightness;
        return this;
    }

    protected void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
    {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    /**
     * Drops of broken blocks are not modelled by the stand-in world.
     */
    public void dropBlockAsItem(World world, BlockPos pos, NodeAttributes state, int fortune)
    {
    }

    public void harvestBlock(World world, Player player, BlockPos pos, NodeAttributes state, TileEntity tileEntity)
    {
        this.dropBlockAsItem(world, pos, state, 0);
    }

    /**
     * Item entities are not modelled by the stand-in world.
     */
    public static void spawnAsEntity(World world, BlockPos pos, ItemStack stack)
    {
    }

    public boolean canPlaceBlockAt(World world, BlockPos pos)
    {
        return world.getBlockState(pos).getOwner().getMaterial().isReplaceable();
    }

    public static int getIdFromBlock(Block block)
    {
        return REGISTRY.getId(block);
    }

    public static Block getBlockById(int id)
    {
        return REGISTRY.getById(id);
    }

    public static int getStateId(NodeAttributes state)
    {
        Block block = state.getOwner();
        return getIdFromBlock(block) + (block.getMetaFromState(state) << 12);
    }

    public static boolean isSameBlock(Block a, Block b)
    {
        return a != null && a == b;
    }

    public static Block getBlockFromName(String name)
    {
        return REGISTRY.getObject(new ResourceLocation(name));
    }

    public Block setUnlocalizedName(String name)
    {
        this.unlocalizedName = name;
        return this;
    }

    public String getUnlocalizedName()
    {
        return "tile." + this.unlocalizedName;
    }

    public String getLocalizedName()
    {
        return net.minecraft.resources.I18n.translate(this.getUnlocalizedName() + ".name");
    }

    @Override
    public String toString()
    {
        return "Block{" + REGISTRY.getNameForObject(this) + "}";
    }

    /** The block's box within its cell; a full cube unless a block's state narrows it. */
    protected double minX, minY, minZ, maxX = 1.0D, maxY = 1.0D, maxZ = 1.0D;

    public void setBlockBoundsBasedOnState(World world, BlockPos pos)
    {
    }

    public AxisAlignedBB getSelectedBoundingBox(World world, BlockPos pos)
    {
        return new AxisAlignedBB(pos.getX() + this.minX, pos.getY() + this.minY, pos.getZ() + this.minZ, pos.getX() + this.maxX, pos.getY() + this.maxY, pos.getZ() + this.maxZ);
    }

    /** How pistons treat the block: 0 pushed, 1 broken, 2 immovable; the material's flag unless a block says otherwise. */
    public int getMobilityFlag()
    {
        return this.material.getMaterialMobility();
    }
}
