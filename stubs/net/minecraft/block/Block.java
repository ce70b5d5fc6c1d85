// Stand-in for the game's Block (a kind of block: its material, states and registry entry); only the members the first commit calls.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.ObjectIntIdentityMap;
import net.minecraft.resources.RegistryNamespaced;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
    public static final RegistryNamespaced<Block> REGISTRY = new RegistryNamespaced<Block>();
    public static final ObjectIntIdentityMap<NodeAttributes> BLOCK_STATE_IDS = new ObjectIntIdentityMap<NodeAttributes>();
    protected final Material material;
    protected final BlockState blockState;
    private NodeAttributes defaultState;
    private String unlocalizedName;
    protected static final SoundType STONE_SOUND = new SoundType("stone");
    public static final SoundType WOOD_SOUND = new SoundType("wood");
    protected static final SoundType GRASS_SOUND = new SoundType("grass");
    private final MapColor blockMapColor;
    public SoundType stepSound = STONE_SOUND;
    /** How much of its speed an entity on top keeps each tick. */
    public float slipperiness = 0.6F;
    protected boolean useNeighborBrightness;
    protected int lightOpacity;
    protected int lightValue;
    protected float blockHardness;
    protected float blockResistance;
    protected boolean needsRandomTick;
    protected boolean enableStats = true;
    /** Whether the block keeps a tile entity (it implements TileEntityProvider). */
    protected boolean hasTileEntity;
    private ItemGroup creativeTab;

    public Block(Material material)
    {
        this(material, material.getMapColor());
    }

    public Block(Material material, MapColor mapColor)
    {
        this.material = material;
        this.blockMapColor = mapColor;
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

    /** The block's state container: every state its properties allow. */
    public BlockState getStateContainer()
    {
        return this.blockState;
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

    public boolean canPlaceBlockAt(World world, BlockPos pos)
    {
        return world.getBlockState(pos).getOwner().getMaterial().isReplaceable();
    }

    public static int getIdFromBlock(Block block)
    {
        return REGISTRY.getId(block);
    }

    /** The block the item places; null for an item of no block. */
    public static Block getBlockFromItem(Item item)
    {
        for (Block block : REGISTRY)
        {
            if (item != null && Item.getItemFromBlock(block) == item)
            {
                return block;
            }
        }

        return null;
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

    public AxisAlignedBB getSelectedBoundingBox(World world, BlockPos pos)
    {
        return new AxisAlignedBB(pos.getX() + this.minX, pos.getY() + this.minY, pos.getZ() + this.minZ, pos.getX() + this.maxX, pos.getY() + this.maxY, pos.getZ() + this.maxZ);
    }

    /** How pistons treat the block: 0 pushed, 1 broken, 2 immovable; the material's flag unless a block says otherwise. */
    public int getMobilityFlag()
    {
        return this.material.getMaterialMobility();
    }

    /** The sound a block makes when stepped on, placed or broken. */
    public static class SoundType
    {
        public final String soundName;
        public final float volume;
        public final float pitch;

        public SoundType(String name)
        {
            this(name, 1.0F, 1.0F);
        }

        public SoundType(String name, float volume, float pitch)
        {
            this.soundName = name;
            this.volume = volume;
            this.pitch = pitch;
        }

        public float getVolume()
        {
            return this.volume;
        }

        public float getPitch()
        {
            return this.pitch;
        }

        public String getBreakSound()
        {
            return "dig." + this.soundName;
        }

        public String getStepSound()
        {
            return "step." + this.soundName;
        }
    }

    public MapColor getMapColor(NodeAttributes state)
    {
        return this.blockMapColor;
    }

    protected Block setStepSound(SoundType sound)
    {
        this.stepSound = sound;
        return this;
    }

    protected Block setUseNeighborBrightness(boolean value)
    {
        this.useNeighborBrightness = value;
        return this;
    }

    protected Block setLightOpacity(int opacity)
    {
        this.lightOpacity = opacity;
        return this;
    }

    protected Block setLightLevel(float level)
    {
        this.lightValue = (int)(15.0F * level);
        return this;
    }

    protected Block setHardness(float hardness)
    {
        this.blockHardness = hardness;

        if (this.blockResistance < hardness * 5.0F)
        {
            this.blockResistance = hardness * 5.0F;
        }

        return this;
    }

    protected Block setResistance(float resistance)
    {
        this.blockResistance = resistance * 3.0F;
        return this;
    }

    protected Block setBlockUnbreakable()
    {
        this.setHardness(-1.0F);
        return this;
    }

    public float getBlockHardness(World world, BlockPos pos)
    {
        return this.blockHardness;
    }

    protected Block setTickRandomly(boolean value)
    {
        this.needsRandomTick = value;
        return this;
    }

    public boolean getTickRandomly()
    {
        return this.needsRandomTick;
    }

    protected Block disableStats()
    {
        this.enableStats = false;
        return this;
    }

    public Block setCreativeTab(ItemGroup tab)
    {
        this.creativeTab = tab;
        return this;
    }

    public ItemGroup getCreativeTab()
    {
        return this.creativeTab;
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

    public void setBlockBoundsBasedOnState(IBlockAccess world, BlockPos pos)
    {
    }

    public double getMaxY()
    {
        return this.maxY;
    }

    public void setBlockBoundsForItemRender()
    {
    }

    /** The box entities collide with; null lets them pass through. */
    public AxisAlignedBB getCollisionBoundingBox(World world, BlockPos pos, NodeAttributes state)
    {
        return new AxisAlignedBB(pos.getX() + this.minX, pos.getY() + this.minY, pos.getZ() + this.minZ, pos.getX() + this.maxX, pos.getY() + this.maxY, pos.getZ() + this.maxZ);
    }

    /** Where the segment from start to end meets the block's outline at pos, or null. */
    public net.minecraft.resources.HitResult collisionRayTrace(World world, BlockPos pos, net.minecraft.resources.Vec3 start, net.minecraft.resources.Vec3 end)
    {
        this.setBlockBoundsBasedOnState(world, pos);
        net.minecraft.resources.HitResult hit = this.getSelectedBoundingBox(world, pos).calculateIntercept(start, end);
        return hit == null ? null : new net.minecraft.resources.HitResult(hit.hitVec, hit.sideHit, pos);
    }

    public AxisAlignedBB getSelectedBoundingBox(World world, BlockPos pos, NodeAttributes state)
    {
        return this.getSelectedBoundingBox(world, pos);
    }

    public void addCollisionBoxesToList(World world, BlockPos pos, NodeAttributes state, AxisAlignedBB mask, List list, Entity entity)
    {
        AxisAlignedBB box = this.getCollisionBoundingBox(world, pos, state);

        if (box != null && mask.intersectsWith(box))
        {
            list.add(box);
        }
    }

    public boolean isFullCube()
    {
        return true;
    }

    public boolean isFullBlock()
    {
        return this.isOpaqueCube();
    }

    /** Whether something may stand or rest on the block's top. */
    public boolean isTopSolid()
    {
        return this.material.isOpaque() && this.isFullCube();
    }

    public boolean isBlockNormalCube()
    {
        return this.material.blocksMovement() && this.isFullCube();
    }

    public boolean isNormalCube()
    {
        return this.material.isOpaque() && this.isFullCube() && !this.isReplaceable();
    }

    public boolean isSideSolid(IBlockAccess world, BlockPos pos, Facing side)
    {
        return this.isNormalCube();
    }

    /** Whether the block gives redstone power (the first commit's name for it; wire, rails, diodes and power blocks answer true). */
    public boolean isReplaceable()
    {
        return false;
    }

    /** Whether a comparator reads the block through getComparatorInputOverride (the first commit's name for it). */
    public boolean canProvidePower()
    {
        return false;
    }

    public int getComparatorInputOverride(World world, BlockPos pos)
    {
        return 0;
    }

    public boolean isReplaceable(World world, BlockPos pos)
    {
        return this.material.isReplaceable();
    }

    public int getWeakPower(IBlockAccess world, BlockPos pos, NodeAttributes state, Facing side)
    {
        return 0;
    }

    public int getStrongPower(IBlockAccess world, BlockPos pos, NodeAttributes state, Facing side)
    {
        return 0;
    }

    public boolean shouldSideBeRendered(IBlockAccess world, BlockPos pos, Facing side)
    {
        return !world.getBlockState(pos).getOwner().isOpaqueCube();
    }

    public BlockLayer getRenderLayer()
    {
        return BlockLayer.SOLID;
    }

    public int getRenderType()
    {
        return 3;
    }

    public NodeAttributes getActualState(NodeAttributes state, IBlockAccess world, BlockPos pos)
    {
        return state;
    }

    public int tickRate(World world)
    {
        return 10;
    }

    /** The share of the block a player breaks each tick: its tool's speed over the hardness, a third as fast again without the right tool; 0 for an unbreakable block. */
    public float getPlayerRelativeBlockHardness(net.minecraft.entity.player.Player player, World world, BlockPos pos)
    {
        float hardness = this.getBlockHardness(world, pos);

        if (hardness < 0.0F)
        {
            return 0.0F;
        }

        net.minecraft.item.ItemStack held = player.getHeldItem();
        float strength = held != null ? held.getStrVsBlock(this) : 1.0F;
        return player.canHarvest(this) ? strength / hardness / 30.0F : strength / hardness / 100.0F;
    }

    /** Called after a player broke the block; the base block does nothing more. */
    public void onBlockDestroyedByPlayer(World world, BlockPos pos, NodeAttributes state)
    {
    }

    public boolean hasTileEntity()
    {
        return this.hasTileEntity;
    }

    public void onBlockAdded(World world, BlockPos pos, NodeAttributes state)
    {
    }

    public void breakBlock(World world, BlockPos pos, NodeAttributes state)
    {
    }

    public void neighborChanged(World world, BlockPos pos, NodeAttributes state, Block neighbor)
    {
    }

    /**
     * The block's tick, run by its scheduled ticks and, through updateTick, by random ticks (the
     * first commit's blocks put their tick logic under this name).
     */
    public void randomTick(World world, BlockPos pos, NodeAttributes state, Random rand)
    {
    }

    /** A random tick reaching the block; blocks that ignore random ticks override it empty. */
    public void updateTick(World world, BlockPos pos, NodeAttributes state, Random rand)
    {
        this.randomTick(world, pos, state, rand);
    }

    /** A block event reaching the block (see World.addBlockEvent); true when it was handled. */
    public boolean triggerEvent(World world, BlockPos pos, NodeAttributes state, int id, int param)
    {
        return false;
    }

    public boolean isAssociatedBlock(Block other)
    {
        return this == other;
    }

    /** The colour the block's item is tinted with for that state: white, no tint. */
    public int getRenderColor(NodeAttributes state)
    {
        return 16777215;
    }

    /** The tint the block is drawn with at pos; white leaves its texture as it is. */
    public int colorMultiplier(IBlockAccess world, BlockPos pos, int renderPass)
    {
        return 16777215;
    }

    /** Rain falling on the block; most blocks take no notice. */
    public void fillWithRain(World world, BlockPos pos)
    {
    }

    public void displayTick(World world, BlockPos pos, NodeAttributes state, Random rand)
    {
    }

    public boolean onBlockActivated(World world, BlockPos pos, NodeAttributes state, Player player, Facing side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void onBlockClicked(World world, BlockPos pos, Player player)
    {
    }

    public NodeAttributes getStateForPlacement(World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, LivingBase placer)
    {
        return this.getStateFromMeta(meta);
    }

    public void onBlockPlacedBy(World world, BlockPos pos, NodeAttributes state, LivingBase placer, ItemStack stack)
    {
    }

    public void onBlockHarvested(World world, BlockPos pos, NodeAttributes state, Player player)
    {
    }

    public void onBlockDestroyedByExplosion(World world, BlockPos pos, NodeAttributes state)
    {
    }

    /** An explosion took the block away; the block may answer with an effect of its own. */
    public void onBlockExploded(World world, BlockPos pos, net.minecraft.world.Explosion explosion)
    {
    }

    public boolean canDropFromExplosion(net.minecraft.world.Explosion explosion)
    {
        return this.canDropFromExplosion();
    }

    public boolean canDropFromExplosion()
    {
        return true;
    }

    public void onEntityCollidedWithBlock(World world, BlockPos pos, NodeAttributes state, Entity entity)
    {
    }

    public void onFallenUpon(World world, BlockPos pos, Entity entity, float fallDistance)
    {
    }

    public boolean canPlaceBlockOnSide(World world, BlockPos pos, Facing side)
    {
        return this.canPlaceBlockAt(world, pos);
    }

    public Item getItemDropped(NodeAttributes state, Random rand, int fortune)
    {
        return Item.getItemFromBlock(this);
    }

    public int quantityDropped(Random rand)
    {
        return 1;
    }

    public int damageDropped(NodeAttributes state)
    {
        return 0;
    }

    /** The item picking the block in the world gives. */
    public Item getPickBlockItem(World world, BlockPos pos)
    {
        return Item.getItemFromBlock(this);
    }

    public void getSubBlocks(Item item, ItemGroup tab, List list)
    {
        list.add(new ItemStack(item, 1, 0));
    }

    /** Experience let go where the block broke; the stand-in world has no experience orbs to hold it. */
    public void dropXpOnBlockBreak(World world, BlockPos pos, int amount)
    {
    }

    public void dropBlockAsItem(World world, BlockPos pos, NodeAttributes state, int fortune)
    {
        this.dropBlockAsItemWithChance(world, pos, state, 1.0F, fortune);
    }

    /** Drops quantityDropped stacks of getItemDropped, each with the given chance. */
    public void dropBlockAsItemWithChance(World world, BlockPos pos, NodeAttributes state, float chance, int fortune)
    {
        if (!world.isRemote)
        {
            int count = this.quantityDropped(world.rand);

            for (int i = 0; i < count; ++i)
            {
                if (world.rand.nextFloat() <= chance)
                {
                    Item item = this.getItemDropped(state, world.rand, fortune);

                    if (item != null)
                    {
                        spawnAsEntity(world, pos, new ItemStack(item, 1, this.damageDropped(state)));
                    }
                }
            }
        }
    }

    public void harvestBlock(World world, Player player, BlockPos pos, NodeAttributes state, TileEntity tileEntity)
    {
        this.dropBlockAsItem(world, pos, state, 0);
    }

    protected ItemStack createStackedBlock(NodeAttributes state)
    {
        Item item = Item.getItemFromBlock(this);
        return item == null ? null : new ItemStack(item, 1, item.hasSubtypes() ? this.getMetaFromState(state) : 0);
    }

    /** Puts the stack into the world as an item entity at the block's centre. */
    public static void spawnAsEntity(World world, BlockPos pos, ItemStack stack)
    {
        if (!world.isRemote && stack != null)
        {
            world.spawnEntityInWorld(new EntityItem(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, stack));
        }
    }

    /**
     * Registers, once, the block kinds whose constructors only this package reaches, and returns the
     * one registered under name.
     */
    /** Registers every block kind: Blocks registers its constants as it loads, its farmland the kinds only this package makes. */
    public static void registerBlocks()
    {
        java.util.Objects.requireNonNull(net.minecraft.dispenser.Blocks.FARMLAND);
    }

    public static Block registerBlocks(String name)
    {
        if (getBlockFromName("farmland") == null)
        {
            registerBlock(59, "wheat", new CropBlock2().setUnlocalizedName("crops"));
            registerBlock(142, "potatoes", new CropBlock2() { @Override protected Item getSeedItem() { return net.minecraft.dispenser.Items.potato; } @Override protected Item getCropItem() { return net.minecraft.dispenser.Items.potato; } }.setUnlocalizedName("potatoes"));
            registerBlock(141, "carrots", new CropBlock2() { @Override protected Item getSeedItem() { return net.minecraft.dispenser.Items.carrot; } @Override protected Item getCropItem() { return net.minecraft.dispenser.Items.carrot; } }.setUnlocalizedName("carrots"));
            registerBlock(60, "farmland", new FarmlandBlock().setHardness(0.6F).setUnlocalizedName("farmland"));
            registerBlock(171, "carpet", new CarpetBlock());
            registerBlock(81, "cactus", new SugarCaneBlock());
            registerBlock(83, "reeds", new StalkBlock().setUnlocalizedName("reeds"));
            registerBlock(84, "jukebox", new BlockJukebox());
            registerBlock(50, "torch", new BlockTorch().setLightLevel(0.9375F));
            registerBlock(52, "mob_spawner", new CrystalOreBlock().setHardness(5.0F).setUnlocalizedName("mobSpawner"));
            registerBlock(54, "chest", new ChestBlock(0).setHardness(2.5F).setUnlocalizedName("chest"));
            registerBlock(146, "trapped_chest", new ChestBlock(1).setHardness(2.5F).setUnlocalizedName("chestTrap"));
            registerBlock(58, "crafting_table", new CraftingTableBlock().setHardness(2.5F).setUnlocalizedName("workbench"));
            registerBlock(92, "cake", new CakeBlock().setHardness(0.5F).setUnlocalizedName("cake"));
            registerBlock(2, "grass", new GrassBlock().setHardness(0.6F).setUnlocalizedName("grass"));
            registerBlock(39, "brown_mushroom", new SaplingBlock().setLightLevel(0.125F).setUnlocalizedName("mushroom"));
            registerBlock(40, "red_mushroom", new SaplingBlock().setUnlocalizedName("mushroom"));
            registerBlock(27, "golden_rail", new BlockRailPowered().setHardness(0.7F).setUnlocalizedName("goldenRail"));
            registerBlock(66, "rail", new RailBlock().setHardness(0.7F).setUnlocalizedName("rail"));
            registerBlock(157, "activator_rail", new BlockRailPowered().setHardness(0.7F).setUnlocalizedName("activatorRail"));
            registerBlock(152, "redstone_block", new RedstoneBlock(Material.IRON, MapColor.FIRE).setHardness(5.0F).setUnlocalizedName("blockRedstone"));
        }

        return getBlockFromName(name);
    }

    public int getLightOpacity()
    {
        return this.lightOpacity;
    }

    /** The experience breaking the block gives; none unless a block says otherwise. */
    public int getExpDrop(int fortune, Random rand)
    {
        return 0;
    }

    /** The light the block gives off, 0 to 15. */
    public int getLightValue()
    {
        return this.lightValue;
    }
}
