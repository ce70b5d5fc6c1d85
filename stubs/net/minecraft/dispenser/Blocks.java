// Stand-in for the game's Blocks (the registered block instances, one constant each); only the members the first commit calls.
package net.minecraft.dispenser;

import net.minecraft.block.Block;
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

public class Blocks
{
    public static final Block AIR = register(0, "air", new net.minecraft.block.BlockAir());
    public static final Block STONE = register(1, "stone", new Block(Material.ROCK));
    public static final Block GRASS = register(2, "grass", new Block(Material.GRASS));
    public static final Block DIRT = register(3, "dirt", new BlockDirt());
    public static final Block COBBLESTONE = register(4, "cobblestone", new Block(Material.ROCK));
    public static final Block BEDROCK = register(7, "bedrock", new Block(Material.ROCK));
    public static final Block FLOWING_WATER = register(8, "flowing_water", new Block(Material.WATER));
    public static final Block WATER = register(9, "water", new Block(Material.WATER));
    public static final Block SAND = register(12, "sand", new Block(Material.SAND));
    public static final Block GRAVEL = register(13, "gravel", new Block(Material.SAND));
    public static final Block LOG = register(17, "log", new BlockOldLog());
    public static final Block LEAVES = register(18, "leaves", new LeavesBlock());
    public static final Block FIRE = register(51, "fire", new Block(Material.FIRE));
    public static final Block FARMLAND = Block.registerBlocks("farmland");
    public static final Block CLAY = register(82, "clay", new Block(Material.CLAY));
    public static final Block NETHERRACK = register(87, "netherrack", new Block(Material.ROCK));
    public static final Block MELON = register(103, "melon_block", new Block(Material.GOURD));
    public static final BlockVine VINE = register(106, "vine", new BlockVine());
    public static final Block COCOA = register(127, "cocoa", new BlockCocoa());
    public static final Block WATERLILY = register(111, "waterlily", new Block(Material.PLANTS));
    public static final Block PLANKS = register(5, "planks", new Block(Material.WOOD));
    public static final Block BOOKSHELF = register(47, "bookshelf", new Block(Material.WOOD));
    public static final Block CHEST = register(54, "chest", new Block(Material.WOOD));
    public static final Block LADDER = register(65, "ladder", new net.minecraft.block.BlockLadder());
    public static final Block PUMPKIN = register(86, "pumpkin", new Block(Material.GOURD));
    public static final Block LIT_PUMPKIN = register(91, "lit_pumpkin", new Block(Material.GOURD));
    public static final Block OBSIDIAN = register(49, "obsidian", new Block(Material.ROCK));
    public static final Block SLIME_BLOCK = register(165, "slime", new Block(Material.CLAY));
    public static final Block WHEAT = Block.registerBlocks("wheat");
    public static final Block NOTEBLOCK = register(25, "noteblock", new Block(Material.WOOD));
    public static final Block PISTON_HEAD = register(34, "piston_head", new Block(Material.PISTON));
    public static final BlockPistonMoving PISTON_EXTENSION = (BlockPistonMoving)register(36, "piston_extension", new BlockPistonMoving());
    public static final Block REDSTONE_WIRE = register(55, "redstone_wire", new RedstoneWireBlock2());
    public static final Block GLOWSTONE = register(89, "glowstone", new Block(Material.GLASS));
    public static final RedstoneRepeaterBlock UNPOWERED_REPEATER = (RedstoneRepeaterBlock)register(93, "unpowered_repeater", new RedstoneRepeaterBlock(false));
    public static final RedstoneRepeaterBlock POWERED_REPEATER = (RedstoneRepeaterBlock)register(94, "powered_repeater", new RedstoneRepeaterBlock(true));
    public static final Block REDSTONE_BLOCK = Block.registerBlocks("redstone_block");
    public static final Block LOG2 = register(162, "log2", new BlockLog());
    public static final Block GOLDEN_RAIL = register(27, "golden_rail", new Block(Material.CIRCUITS));
    public static final Block BRICK_BLOCK = register(45, "brick_block", new Block(Material.ROCK));
    public static final Block DOUBLE_PLANT = register(175, "double_plant", new BlockDoublePlant());

    public static final Block TALLGRASS = register(31, "tallgrass", new BlockTallGrass());
    public static final BlockDeadBush DEAD_BUSH = register(32, "deadbush", new BlockDeadBush());
    public static final Block MOSSY_COBBLESTONE = register(48, "mossy_cobblestone", new Block(Material.ROCK));
    public static final Block MONSTER_EGG = register(97, "monster_egg", new MonsterEggBlock());
    public static final Block BROWN_MUSHROOM_BLOCK = register(99, "brown_mushroom_block", new Block(Material.WOOD));
    public static final Block RED_MUSHROOM_BLOCK = register(100, "red_mushroom_block", new Block(Material.WOOD));
    public static final Block MYCELIUM = register(110, "mycelium", new Block(Material.GRASS));
    public static final Block END_STONE = register(121, "end_stone", new Block(Material.ROCK));
    public static final Block EMERALD_ORE = register(129, "emerald_ore", new Block(Material.ROCK));
    public static final Block STAINED_HARDENED_CLAY = register(159, "stained_hardened_clay", new Block(Material.ROCK));
    public static final Block LEAVES2 = register(161, "leaves2", new Block(Material.LEAVES));
    /** Lava and the beacon give off full light. */
    public static final Block LAVA = register(11, "lava", new Block(Material.LAVA) { { this.setLightLevel(1.0F); } });
    public static final Block BEACON = register(138, "beacon", new Block(Material.GLASS) { { this.setLightLevel(1.0F); } });
    public static final Block HARDENED_CLAY = register(172, "hardened_clay", new Block(Material.ROCK));
    public static final Block GOLD_BLOCK = register(41, "gold_block", new Block(Material.IRON));
    public static final Block IRON_BLOCK = register(42, "iron_block", new Block(Material.IRON));
    public static final Block DIAMOND_BLOCK = register(57, "diamond_block", new Block(Material.IRON));
    public static final Block EMERALD_BLOCK = register(133, "emerald_block", new Block(Material.IRON));
    public static final Block LAPIS_BLOCK = register(22, "lapis_block", new Block(Material.ROCK));
    public static final Block COAL_BLOCK = register(173, "coal_block", new Block(Material.ROCK));
    public static final Block HAY_BLOCK = register(170, "hay_block", new Block(Material.GRASS));
    public static final Block WOOL = register(35, "wool", new Block(Material.CLOTH));
    public static final Block GLASS = register(20, "glass", new Block(Material.GLASS));
    public static final Block STAINED_GLASS = register(95, "stained_glass", new Block(Material.GLASS));
    public static final Block STAINED_GLASS_PANE = register(160, "stained_glass_pane", new Block(Material.GLASS));
    public static final Block YELLOW_FLOWER = register(37, "yellow_flower", new Block(Material.PLANTS));
    public static final Block RED_FLOWER = register(38, "red_flower", new Block(Material.PLANTS));
    public static final Block CARPET = Block.registerBlocks("carpet");
    public static final Block TRAPPED_CHEST = register(146, "trapped_chest", new Block(Material.WOOD));
    public static final Block TRIPWIRE = register(132, "tripwire", new Block(Material.CIRCUITS));
    public static final Block ENDER_CHEST = register(130, "ender_chest", new Block(Material.ROCK));
    public static final Block HOPPER = register(154, "hopper", new Block(Material.IRON));
    public static final Block WOODEN_DOOR = register(64, "wooden_door", new Block(Material.WOOD));
    public static final Block SANDSTONE = register(24, "sandstone", new Block(Material.ROCK));
    public static final Block RED_SANDSTONE = register(179, "red_sandstone", new Block(Material.ROCK));
    public static final Block QUARTZ_BLOCK = register(155, "quartz_block", new Block(Material.ROCK));
    public static final Block STONE_SLAB = register(44, "stone_slab", new Block(Material.ROCK));
    public static final Block IRON_DOOR = register(71, "iron_door", new Block(Material.IRON));
    public static final Block IRON_BARS = register(101, "iron_bars", new Block(Material.IRON));
    public static final Block GLASS_PANE = register(102, "glass_pane", new Block(Material.GLASS));
    public static final Block REDSTONE_TORCH = register(76, "redstone_torch", new Block(Material.CIRCUITS));
    public static final Block NETHER_BRICK_BLOCK = register(112, "nether_brick", new Block(Material.ROCK));
    public static final Block IRON_ORE = register(15, "iron_ore", new Block(Material.ROCK));
    public static final Block GOLD_ORE = register(14, "gold_ore", new Block(Material.ROCK));
    public static final Block DIAMOND_ORE = register(56, "diamond_ore", new Block(Material.ROCK));
    public static final Block COAL_ORE = register(16, "coal_ore", new Block(Material.ROCK));
    public static final Block REDSTONE_ORE = register(73, "redstone_ore", new Block(Material.ROCK));
    public static final Block LAPIS_ORE = register(21, "lapis_ore", new Block(Material.ROCK));
    public static final Block QUARTZ_ORE = register(153, "quartz_ore", new Block(Material.ROCK));
    public static final Block CACTUS = Block.registerBlocks("cactus");
    public static final Block TNT = register(46, "tnt", new net.minecraft.block.TntBlock());
    public static final Block SPONGE = register(19, "sponge", new Block(Material.CLOTH));
    public static final Block RED_SANDSTONE_BLOCK = register(200, "red_sandstone_block", new Block(Material.ROCK));
    public static final Block SLAB_BASE = register(201, "slab_base", new Block(Material.ROCK));
    public static final Block STONE_FOR_SLABS = register(202, "stone_for_slabs", new Block(Material.ROCK));
    public static final Block WOOD_BLOCK = register(203, "wood_block", new Block(Material.WOOD));
    public static final Block SPECIAL_BLOCK = register(204, "special_block", new Block(Material.GLASS));
    public static final Block STONEBRICK = register(98, "stonebrick", new StoneBrickBlock());
    public static final Block WEB = register(30, "web", new Block(Material.WEB));
    public static final Block BARRIER = register(166, "barrier", new Block(Material.GLASS));
    public static final Block NETHER_BRICK_FENCE = register(113, "nether_brick_fence", new Block(Material.ROCK));
    public static final Block NETHER_BRICK_STAIRS = register(114, "nether_brick_stairs", new Block(Material.ROCK));
    public static final net.minecraft.block.BuildingStoneBlock BUILDING_STONE = register(168, "prismarine", new net.minecraft.block.BuildingStoneBlock());
    /** Sea lantern, the light in the ocean monument's walls. */
    public static final Block ACCENT = register(169, "sea_lantern", new Block(Material.GLASS) { { this.setLightLevel(1.0F); } });

    private static <T extends Block> T register(int id, String name, T block)
    {
        Block.registerBlock(id, name, block);
        return block;
    }
}
