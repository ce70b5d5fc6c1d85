// Stand-in for the game's Blocks (the registered block instances, one constant each); only the members the first commit calls.
package net.minecraft.dispenser;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.DropBlock;
import net.minecraft.block.QuartzBlock;
import net.minecraft.block.RedSandstoneBlock;
import net.minecraft.block.SandBlock;
import net.minecraft.block.TypedBlock;
import net.minecraft.block.TextInputField;
import net.minecraft.block.BlockCocoa;
import net.minecraft.block.BlockDeadBush;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.MonsterEggBlock;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPistonMoving;
import net.minecraft.block.BlockVine;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.RedstoneRepeaterBlock;
import net.minecraft.block.RedstoneWireBlock2;
import net.minecraft.block.StoneBrickBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.Facing;

/**
 * Unlike the game's Blocks, which only looks each name up in a block registry filled beforehand,
 * this stub builds most blocks itself and registers them with their id and name as the class
 * loads, in field order. Many are plain Blocks of one material with none of the game block's own
 * behaviour, and stone is the only one given a hardness.
 */
public class Blocks
{
    public static final Block AIR = register(0, "air", new net.minecraft.block.BlockAir());
    public static final Block STONE = register(1, "stone", new Block(Material.ROCK) { { this.setHardness(1.5F); } });
    public static final Block GRASS = Block.registerBlocks("grass");
    public static final Block DIRT = register(3, "dirt", new BlockDirt());
    public static final Block COBBLESTONE = register(4, "cobblestone", new Block(Material.ROCK));
    public static final Block BEDROCK = register(7, "bedrock", new Block(Material.ROCK));
    public static final Block FLOWING_WATER = register(8, "flowing_water", new TextInputField(Material.WATER) { { this.setLightOpacity(3); } });
    public static final Block WATER = register(9, "water", new TextInputField(Material.WATER) { { this.setLightOpacity(3); } });
    public static final Block SAND = register(12, "sand", new net.minecraft.block.SandBlock2());
    public static final Block GRAVEL = register(13, "gravel", new Block(Material.SAND));
    public static final Block LOG = register(17, "log", new BlockOldLog());
    public static final Block LEAVES = register(18, "leaves", new LeavesBlock());
    public static final net.minecraft.block.BlockFire FIRE = register(51, "fire", new net.minecraft.block.BlockFire() { });
    /**
     * Fire's flammability table names these blocks, and the block fire burns on for ever, only by these placeholders:
     * nothing in the tree tells which blocks they are, so each is none (null) and gives no block a value.
     */
    public static final Block flammableBlock01 = null, flammableBlock02 = null, flammableBlock03 = null, flammableBlock04 = null, flammableBlock05 = null,
        flammableBlock06 = null, flammableBlock07 = null, flammableBlock08 = null, flammableBlock09 = null, flammableBlock10 = null,
        flammableBlock11 = null, flammableBlock12 = null, flammableBlock13 = null, flammableBlock14 = null, flammableBlock15 = null,
        flammableBlock16 = null, flammableBlock17 = null, flammableBlock18 = null, flammableBlock19 = null, lowFlammableBlock1 = null,
        lowFlammableBlock2 = null, lowFlammableBlock3 = null, midFlammableBlock1 = null, midFlammableBlock2 = null, midFlammableBlock3 = null,
        midFlammableBlock4 = null, highFlammableBlock1 = null, highFlammableBlock2 = null, highFlammableBlock3 = null, highFlammableBlock4 = null,
        highFlammableBlock5 = null, highFlammableBlock6 = null, highFlammableBlock7 = null, highFlammableBlock8 = null, infiniteBurn = null;
    public static final Block FARMLAND = Block.registerBlocks("farmland");
    public static final Block POTATOES = Block.registerBlocks("potatoes");
    public static final Block CARROTS = Block.registerBlocks("carrots");
    /** The bed: its foot and head blocks face the way it was laid; occupied is kept as the door's open. */
    public static final Block BED = register(26, "bed", new Block(Material.CLOTH)
    {
        @Override protected net.minecraft.block.state.BlockState createBlockState() { return new net.minecraft.block.state.BlockState(this, BlockDoor.FACING, BlockDoor.OPEN, net.minecraft.block.BlockProperties.PISTON_TYPE); }
        /** Facing in the low two bits, occupied 4, the head 8. */
        @Override public int getMetaFromState(NodeAttributes state) { return ((Facing)state.getSortKey(BlockDoor.FACING)).getHorizontalIndex() | ((Boolean)state.getSortKey(BlockDoor.OPEN) ? 4 : 0) | (state.getSortKey(net.minecraft.block.BlockProperties.PISTON_TYPE) == net.minecraft.block.PistonPartType.HEAD ? 8 : 0); }
        // The game reads occupied from bit 4 only for the head and works out the foot's from its
        // head; this stub reads it for both. Meta 13 (8 + 4 + 1) gives the head, occupied,
        // horizontal index 1.
        @Override public NodeAttributes getStateFromMeta(int meta) { return this.getBlockState().withValue(BlockDoor.FACING, Facing.getHorizontal(meta & 3)).withValue(BlockDoor.OPEN, (meta & 4) != 0).withValue(net.minecraft.block.BlockProperties.PISTON_TYPE, (meta & 8) != 0 ? net.minecraft.block.PistonPartType.HEAD : net.minecraft.block.PistonPartType.FOOT); }
    });
    /** The block the tamed animal's seat goal (TamedMoveToBlockGoal) takes outright beside the chest and the bed's foot: nothing in the tree tells which it is, so it is none (null). */
    public static final Block tamedSeatBlock = null;
    /** The two blocks no mob spawns on (MobSpawner.canCreatureSpawnAt): nothing in the tree tells which they are, so they are none (null). */
    public static final Block UNSPAWNABLE_BLOCK_1 = null;
    public static final Block UNSPAWNABLE_BLOCK_2 = null;
    public static final Block CLAY = register(82, "clay", new Block(Material.CLAY));
    public static final Block NETHERRACK = register(87, "netherrack", new DropBlock());
    public static final Block MELON = register(103, "melon_block", new Block(Material.GOURD));
    public static final BlockVine VINE = register(106, "vine", new BlockVine());
    public static final Block COCOA = register(127, "cocoa", new BlockCocoa());
    public static final Block WATERLILY = register(111, "waterlily", new Block(Material.PLANTS));
    public static final Block PLANKS = register(5, "planks", new Block(Material.WOOD));
    public static final Block BOOKSHELF = register(47, "bookshelf", new Block(Material.WOOD));
    public static final Block CHEST = Block.registerBlocks("chest");
    public static final Block LADDER = register(65, "ladder", new net.minecraft.block.BlockLadder());
    public static final Block PUMPKIN = register(86, "pumpkin", new net.minecraft.block.GolemBlock() { });
    public static final net.minecraft.block.BlockPortal PORTAL = register(90, "portal", new net.minecraft.block.BlockPortal());
    public static final Block LIT_PUMPKIN = register(91, "lit_pumpkin", new net.minecraft.block.GolemBlock() { });
    public static final Block OBSIDIAN = register(49, "obsidian", new Block(Material.ROCK));
    public static final Block SLIME_BLOCK = register(165, "slime", new Block(Material.CLAY));
    public static final Block WHEAT = Block.registerBlocks("wheat");
    /**
     * The game's note block keeps its pitch in a tile entity and plays when powered or hit; here
     * it is a plain wood-material block.
     */
    public static final Block NOTEBLOCK = register(25, "noteblock", new Block(Material.WOOD));
    public static final Block PISTON_HEAD = register(34, "piston_head", new Block(Material.PISTON));
    public static final BlockPistonMoving PISTON_EXTENSION = (BlockPistonMoving)register(36, "piston_extension", new BlockPistonMoving());
    public static final Block REDSTONE_WIRE = register(55, "redstone_wire", new RedstoneWireBlock2());
    public static final Block GLOWSTONE = register(89, "glowstone", new Block(Material.GLASS) { { this.setLightLevel(1.0F); } });
    public static final RedstoneRepeaterBlock UNPOWERED_REPEATER = (RedstoneRepeaterBlock)register(93, "unpowered_repeater", new RedstoneRepeaterBlock(false));
    public static final RedstoneRepeaterBlock POWERED_REPEATER = (RedstoneRepeaterBlock)register(94, "powered_repeater", new RedstoneRepeaterBlock(true));
    public static final Block REDSTONE_BLOCK = Block.registerBlocks("redstone_block");
    public static final Block LOG2 = register(162, "log2", new BlockLog());
    public static final Block GOLDEN_RAIL = Block.registerBlocks("golden_rail");
    public static final Block RAIL = Block.registerBlocks("rail");
    public static final Block ACTIVATOR_RAIL = Block.registerBlocks("activator_rail");
    public static final Block DETECTOR_RAIL = register(28, "detector_rail", new net.minecraft.block.BlockRailDetector().setUnlocalizedName("detectorRail"));
    public static final Block BRICK_BLOCK = register(45, "brick_block", new Block(Material.ROCK));
    public static final Block DOUBLE_PLANT = register(175, "double_plant", new BlockDoublePlant());

    public static final Block TALLGRASS = register(31, "tallgrass", new BlockTallGrass());
    public static final BlockDeadBush DEAD_BUSH = register(32, "deadbush", new BlockDeadBush());
    public static final Block MOSSY_COBBLESTONE = register(48, "mossy_cobblestone", new Block(Material.ROCK));
    public static final Block MONSTER_EGG = register(97, "monster_egg", new MonsterEggBlock());
    public static final Block BROWN_MUSHROOM_BLOCK = register(99, "brown_mushroom_block", new Block(Material.WOOD));
    public static final Block RED_MUSHROOM_BLOCK = register(100, "red_mushroom_block", new Block(Material.WOOD));
    public static final Block MYCELIUM = register(110, "mycelium", new Block(Material.GRASS));
    public static final Block BROWN_MUSHROOM = Block.registerBlocks("brown_mushroom");
    public static final Block RED_MUSHROOM = Block.registerBlocks("red_mushroom");
    public static final Block END_STONE = register(121, "end_stone", new Block(Material.ROCK));
    public static final Block EMERALD_ORE = register(129, "emerald_ore", new Block(Material.ROCK));
    public static final Block STAINED_HARDENED_CLAY = register(159, "stained_hardened_clay", new net.minecraft.block.StainedClayBlock());
    /**
     * The game's second leaves block decays and has its own wood types; this is a plain block of
     * the leaves material.
     */
    public static final Block LEAVES2 = register(161, "leaves2", new Block(Material.LEAVES));
    /** Lava and the beacon give off full light. */
    public static final Block LAVA = register(11, "lava", new TextInputField(Material.LAVA) { { this.setLightLevel(1.0F); } });
    /**
     * The game's beacon gets its tile entity as a container block; this stub instead sets a new
     * one in onBlockAdded.
     */
    public static final Block BEACON = register(138, "beacon", new Block(Material.GLASS) { { this.setLightLevel(1.0F); } @Override public void onBlockAdded(net.minecraft.world.World world, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state) { world.setTileEntity(pos, new net.minecraft.tileentity.TileEntityBeacon()); } });
    public static final Block HARDENED_CLAY = register(172, "hardened_clay", new Block(Material.ROCK));
    public static final Block GOLD_BLOCK = register(41, "gold_block", new Block(Material.IRON));
    public static final Block IRON_BLOCK = register(42, "iron_block", new Block(Material.IRON));
    public static final Block DIAMOND_BLOCK = register(57, "diamond_block", new Block(Material.IRON));
    public static final Block EMERALD_BLOCK = register(133, "emerald_block", new Block(Material.IRON));
    public static final Block LAPIS_BLOCK = register(22, "lapis_block", new Block(Material.ROCK));
    public static final Block COAL_BLOCK = register(173, "coal_block", new Block(Material.ROCK));
    public static final Block HAY_BLOCK = register(170, "hay_block", new Block(Material.GRASS));
    public static final Block SNOW_LAYER = register(78, "snow_layer", new Block(Material.CARPET));
    public static final Block SNOW = register(80, "snow", new Block(Material.SNOW));
    public static final Block SOUL_SAND = register(88, "soul_sand", new Block(Material.SAND));
    public static final Block FURNACE = register(61, "furnace", new net.minecraft.block.BlockFurnace());
    public static final Block ENCHANTING_TABLE = register(116, "enchanting_table", new net.minecraft.block.BlockEnchantmentTable());
    public static final Block WOOL = register(35, "wool", new Block(Material.CLOTH));
    public static final Block GLASS = register(20, "glass", new Block(Material.GLASS));
    public static final Block STAINED_GLASS = register(95, "stained_glass", new Block(Material.GLASS));
    public static final Block STAINED_GLASS_PANE = register(160, "stained_glass_pane", new Block(Material.GLASS));
    public static final Block YELLOW_FLOWER = register(37, "yellow_flower", new Block(Material.PLANTS));
    public static final Block RED_FLOWER = register(38, "red_flower", new Block(Material.PLANTS));
    public static final Block CARPET = Block.registerBlocks("carpet");
    public static final Block TRAPPED_CHEST = Block.registerBlocks("trapped_chest");
    public static final Block TRIPWIRE = register(132, "tripwire", new net.minecraft.block.BlockTripWire().setUnlocalizedName("tripWire"));
    public static final net.minecraft.block.BlockTripWireHook TRIPWIRE_HOOK = register(131, "tripwire_hook", new net.minecraft.block.BlockTripWireHook());
    public static final Block ENDER_CHEST = register(130, "ender_chest", new Block(Material.ROCK));
    /**
     * The game's hopper moves items through its tile entity; here it is a plain iron-material
     * block.
     */
    public static final Block HOPPER = register(154, "hopper", new Block(Material.IRON));
    public static final Block WOODEN_DOOR = register(64, "wooden_door", new BlockDoor(Material.WOOD));
    public static final Block SANDSTONE = register(24, "sandstone", new TypedBlock());
    public static final Block RED_SANDSTONE = register(179, "red_sandstone", new SandBlock());
    public static final Block DOUBLE_RED_SANDSTONE_SLAB = register(181, "double_stone_slab2", new RedSandstoneBlock() { @Override public boolean isDouble() { return true; } });
    public static final Block RED_SANDSTONE_SLAB = register(182, "stone_slab2", new RedSandstoneBlock() { @Override public boolean isDouble() { return false; } });
    public static final Block QUARTZ_BLOCK = register(155, "quartz_block", new QuartzBlock());
    /**
     * The game's stone slab at this id is a half slab with stone variants; here it is a plain
     * rock-material block.
     */
    public static final Block STONE_SLAB = register(44, "stone_slab", new Block(Material.ROCK));
    public static final Block IRON_DOOR = register(71, "iron_door", new BlockDoor(Material.IRON));
    /**
     * The game's bars and panes join to their neighbours; here both are plain blocks with none of
     * that.
     */
    public static final Block IRON_BARS = register(101, "iron_bars", new Block(Material.IRON));
    public static final Block GLASS_PANE = register(102, "glass_pane", new Block(Material.GLASS));
    public static final Block REDSTONE_TORCH = register(76, "redstone_torch", new Block(Material.CIRCUITS));
    public static final Block REDSTONE_LAMP = register(123, "redstone_lamp", new net.minecraft.block.ToggleableBlock(false).setUnlocalizedName("redstoneLight"));
    public static final Block LIT_REDSTONE_LAMP = register(124, "lit_redstone_lamp", new net.minecraft.block.ToggleableBlock(true).setUnlocalizedName("redstoneLight"));
    public static final Block NETHER_BRICK_BLOCK = register(112, "nether_brick", new Block(Material.ROCK));
    public static final Block IRON_ORE = register(15, "iron_ore", new Block(Material.ROCK));
    public static final Block GOLD_ORE = register(14, "gold_ore", new Block(Material.ROCK));
    public static final Block DIAMOND_ORE = register(56, "diamond_ore", new Block(Material.ROCK));
    public static final Block COAL_ORE = register(16, "coal_ore", new Block(Material.ROCK));
    public static final Block REDSTONE_ORE = register(73, "redstone_ore", new Block(Material.ROCK));
    public static final Block LAPIS_ORE = register(21, "lapis_ore", new Block(Material.ROCK));
    public static final Block QUARTZ_ORE = register(153, "quartz_ore", new Block(Material.ROCK));
    public static final Block CACTUS = Block.registerBlocks("cactus");
    public static final Block REEDS = Block.registerBlocks("reeds");
    public static final Block JUKEBOX = Block.registerBlocks("jukebox");
    public static final Block TORCH = Block.registerBlocks("torch");
    public static final Block MOB_SPAWNER = Block.registerBlocks("mob_spawner");
    public static final net.minecraft.block.DaylightDetector DETECTOR = register(151, "daylight_detector", new net.minecraft.block.DaylightDetector(false));
    public static final net.minecraft.block.DaylightDetector INVERTED_DETECTOR = register(178, "daylight_detector_inverted", new net.minecraft.block.DaylightDetector(true));
    public static final Block TNT = register(46, "tnt", new net.minecraft.block.TntBlock());
    public static final Block DISPENSER = register(23, "dispenser", new net.minecraft.block.DispenserBlock());
    public static final Block SPONGE = register(19, "sponge", new Block(Material.CLOTH));
    public static final Block RED_SANDSTONE_BLOCK = register(200, "red_sandstone_block", new Block(Material.ROCK));
    public static final Block SLAB_BASE = register(201, "slab_base", new Block(Material.ROCK));
    public static final Block STONE_FOR_SLABS = register(202, "stone_for_slabs", new net.minecraft.block.WoodSlab() { @Override public boolean isDouble() { return false; } });
    /** The double stone slab (the stone slab class is the first commit's WoodSlab). */
    public static final Block DOUBLE_WOOD_SLAB = register(43, "double_stone_slab", new net.minecraft.block.WoodSlab() { @Override public boolean isDouble() { return true; } });
    /** The wooden slab by plank type, single and double. */
    public static final Block SLAB = register(126, "wooden_slab", new net.minecraft.block.BlockSlab2() { @Override public boolean isDouble() { return false; } });
    public static final Block DOUBLE_SLAB = register(125, "double_wooden_slab", new net.minecraft.block.BlockSlab2() { @Override public boolean isDouble() { return true; } });
    public static final Block WOOD_BLOCK = register(203, "wood_block", new Block(Material.WOOD));
    public static final Block SPECIAL_BLOCK = register(204, "special_block", new Block(Material.GLASS));
    public static final Block STONEBRICK = register(98, "stonebrick", new StoneBrickBlock());
    public static final Block WEB = register(30, "web", new Block(Material.WEB));
    public static final Block STANDING_BANNER = register(176, "standing_banner", new net.minecraft.block.BlockBanner.Standing());
    public static final Block WALL_BANNER = register(177, "wall_banner", new net.minecraft.block.BlockBanner.Wall());
    public static final Block END_PORTAL = register(119, "end_portal", new Block(Material.PORTAL));
    public static final Block END_PORTAL_FRAME = register(120, "end_portal_frame", new net.minecraft.block.BlockEndPortalFrame());
    public static final Block BARRIER = register(166, "barrier", new Block(Material.GLASS));
    public static final Block NETHER_BRICK_FENCE = register(113, "nether_brick_fence", new net.minecraft.block.BlockFence(Material.ROCK));
    public static final Block NETHER_BRICK_STAIRS = register(114, "nether_brick_stairs", new Block(Material.ROCK));
    public static final Block FENCE = register(85, "fence", new net.minecraft.block.BlockFence(Material.WOOD));
    public static final Block COBBLESTONE_WALL = register(139, "cobblestone_wall", new net.minecraft.block.BlockWall(COBBLESTONE).setUnlocalizedName("cobbleWall"));
    public static final Block OAK_STAIRS = register(53, "oak_stairs", new net.minecraft.block.StairsBlock(Material.WOOD));
    public static final Block STONE_STAIRS = register(67, "stone_stairs", new net.minecraft.block.StairsBlock(Material.ROCK));
    public static final Block SANDSTONE_STAIRS = register(128, "sandstone_stairs", new net.minecraft.block.StairsBlock(Material.ROCK));
    public static final Block SPRUCE_STAIRS = register(134, "spruce_stairs", new Block(Material.WOOD));
    public static final Block CRAFTING_TABLE = Block.registerBlocks("crafting_table");
    public static final Block CAKE = Block.registerBlocks("cake");
    public static final Block CAULDRON = register(118, "cauldron", new net.minecraft.block.BlockCauldron().setUnlocalizedName("cauldron"));
    public static final Block FLOWER_POT = register(140, "flower_pot", new net.minecraft.block.FlowerPotBlock());
    public static final net.minecraft.block.BuildingStoneBlock BUILDING_STONE = register(168, "prismarine", new net.minecraft.block.BuildingStoneBlock());
    public static final net.minecraft.block.BlockStandingSign STANDING_SIGN = register(63, "standing_sign", new net.minecraft.block.BlockStandingSign(Material.WOOD));
    public static final Block WALL_SIGN = register(68, "wall_sign", new net.minecraft.block.BlockWallSign());
    public static final net.minecraft.block.BlockSkull SKULL = register(144, "skull", new net.minecraft.block.BlockSkull());
    /**
     * The game's command block holds a tile entity and runs its command when powered; here it is a
     * plain iron-material block that does neither.
     */
    public static final Block COMMAND_BLOCK = register(137, "command_block", new Block(Material.IRON));
    /** Sea lantern, the light in the ocean monument's walls. */
    public static final Block ACCENT = register(169, "sea_lantern", new Block(Material.GLASS) { { this.setLightLevel(1.0F); } });

    private static <T extends Block> T register(int id, String name, T block)
    {
        Block.registerBlock(id, name, block);
        return block;
    }
}
