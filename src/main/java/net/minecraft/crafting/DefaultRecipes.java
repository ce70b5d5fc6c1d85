package net.minecraft.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.block.DirtType;
import net.minecraft.block.WoodType;
import net.minecraft.block.QuartzVariant;
import net.minecraft.block.SandType;
import net.minecraft.block.SandType2;
import net.minecraft.block.BlockKind;
import net.minecraft.block.ItemRegistry;
import net.minecraft.block.StoneBrickBlock;
import net.minecraft.block.StoneSlabVariant;
import net.minecraft.block.RedSandstoneVariant;

public class DefaultRecipes {
   public void registerRecipes(CraftingManager craftingManager) {
      // In each shaped recipe, the pattern rows come first, followed by character and ingredient
      // pairs. Ingredients given as an ItemStack with a meta accept only that variant.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.CHEST), new Object[]{"###", "# #", "###", Character.valueOf('#'), net.minecraft.dispenser.Blocks.PLANKS});
      // This is a single-row, two-column shape: a chest beside a tripwire.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.TRAPPED_CHEST), new Object[]{"#-", Character.valueOf('#'), net.minecraft.dispenser.Blocks.CHEST, Character.valueOf('-'), net.minecraft.dispenser.Blocks.TRIPWIRE});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.ENDER_CHEST), new Object[]{"###", "#E#", "###", Character.valueOf('#'), net.minecraft.dispenser.Blocks.OBSIDIAN, Character.valueOf('E'), net.minecraft.dispenser.Items.enderEye});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.HOPPER), new Object[]{"###", "# #", "###", Character.valueOf('#'), net.minecraft.dispenser.Blocks.IRON_BLOCK});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.WOODEN_DOOR), new Object[]{"##", "##", Character.valueOf('#'), net.minecraft.dispenser.Blocks.PLANKS});
      // Sandstone and red sandstone differ only in the sand variant meta, so plain sand cannot
      // make red sandstone.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.SANDSTONE), new Object[]{"##", "##", Character.valueOf('#'), new ItemStack(net.minecraft.dispenser.Blocks.SAND, 1, SandType2.SAND.getId())});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.RED_SANDSTONE), new Object[]{"##", "##", Character.valueOf('#'), new ItemStack(net.minecraft.dispenser.Blocks.SAND, 1, SandType2.RED_SAND.getId())});
      // Only default-variant sandstone is accepted, so smooth or chiseled sandstone cannot be
      // turned into smooth again. Four blocks in give four out.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.SANDSTONE, 4, BlockKind.SMOOTH.getId()), new Object[]{"##", "##", Character.valueOf('#'), new ItemStack(net.minecraft.dispenser.Blocks.SANDSTONE, 1, BlockKind.DEFAULT.getId())});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.RED_SANDSTONE, 4, SandType.SMOOTH.getId()), new Object[]{"##", "##", Character.valueOf('#'), new ItemStack(net.minecraft.dispenser.Blocks.RED_SANDSTONE, 1, SandType.DEFAULT.getId())});
      // The chiseled variants come from two slabs of the matching type stacked vertically.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.SANDSTONE, 1, BlockKind.CHISELED.getId()), new Object[]{"#", "#", Character.valueOf('#'), new ItemStack(net.minecraft.dispenser.Blocks.STONE_FOR_SLABS, 1, StoneSlabVariant.SAND.getMetadata())});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.RED_SANDSTONE, 1, SandType.CHISELED.getId()), new Object[]{"#", "#", Character.valueOf('#'), new ItemStack(net.minecraft.dispenser.Blocks.RED_SANDSTONE_BLOCK, 1, RedSandstoneVariant.RED_SANDSTONE.getMetadata())});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.QUARTZ_BLOCK, 1, QuartzVariant.CHISELED.getMetadata()), new Object[]{"#", "#", Character.valueOf('#'), new ItemStack(net.minecraft.dispenser.Blocks.STONE_FOR_SLABS, 1, StoneSlabVariant.QUARTZ.getMetadata())});
      // Two default quartz blocks stacked make two pillar blocks, so the count is unchanged.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.QUARTZ_BLOCK, 2, QuartzVariant.LINES_Y.getMetadata()), new Object[]{"#", "#", Character.valueOf('#'), new ItemStack(net.minecraft.dispenser.Blocks.QUARTZ_BLOCK, 1, QuartzVariant.DEFAULT.getMetadata())});
      // Four stone of the plain variant give four slabs; the other stone variants do not match.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.STONE_SLAB, 4), new Object[]{"##", "##", Character.valueOf('#'), new ItemStack(net.minecraft.dispenser.Blocks.STONE, 1, ItemRegistry.STONE.getMetadata())});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.STONE_SLAB, 1, StoneBrickBlock.CHISELED_META), new Object[]{"#", "#", Character.valueOf('#'), new ItemStack(net.minecraft.dispenser.Blocks.STONE_FOR_SLABS, 1, StoneSlabVariant.SMOOTHBRICK.getMetadata())});
      // Shapeless recipes match their ingredients in any slot order.
      craftingManager.addShapelessRecipe(new ItemStack(net.minecraft.dispenser.Blocks.STONE_SLAB, 1, StoneBrickBlock.MOSSY_META), new Object[]{net.minecraft.dispenser.Blocks.STONE_SLAB, net.minecraft.dispenser.Blocks.SLAB_BASE});
      craftingManager.addShapelessRecipe(new ItemStack(net.minecraft.dispenser.Blocks.IRON_DOOR, 1), new Object[]{net.minecraft.dispenser.Blocks.IRON_BLOCK, net.minecraft.dispenser.Blocks.SLAB_BASE});
      // Six ingots or glass blocks give sixteen bars or panes.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.IRON_BARS, 16), new Object[]{"###", "###", Character.valueOf('#'), net.minecraft.dispenser.Items.ironIngot});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.GLASS_PANE, 16), new Object[]{"###", "###", Character.valueOf('#'), net.minecraft.dispenser.Blocks.GLASS});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.REDSTONE_TORCH, 1), new Object[]{" R ", "RGR", " R ", Character.valueOf('R'), net.minecraft.dispenser.Items.redstone, Character.valueOf('G'), net.minecraft.dispenser.Blocks.GLOWSTONE});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.BEACON, 1), new Object[]{"GGG", "GSG", "OOO", Character.valueOf('G'), net.minecraft.dispenser.Blocks.GLASS, Character.valueOf('S'), net.minecraft.dispenser.Items.netherStar, Character.valueOf('O'), net.minecraft.dispenser.Blocks.OBSIDIAN});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.NETHER_BRICK_BLOCK, 1), new Object[]{"NN", "NN", Character.valueOf('N'), net.minecraft.dispenser.Items.netherbrick});
      // Diorite, granite and andesite chain together: diorite is crafted first, and granite and
      // andesite each take a diorite.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.STONE, 2, ItemRegistry.DIORITE.getMetadata()), new Object[]{"CQ", "QC", Character.valueOf('C'), net.minecraft.dispenser.Blocks.IRON_BLOCK, Character.valueOf('Q'), net.minecraft.dispenser.Items.quartz});
      craftingManager.addShapelessRecipe(new ItemStack(net.minecraft.dispenser.Blocks.STONE, 1, ItemRegistry.GRANITE.getMetadata()), new Object[]{new ItemStack(net.minecraft.dispenser.Blocks.STONE, 1, ItemRegistry.DIORITE.getMetadata()), net.minecraft.dispenser.Items.quartz});
      craftingManager.addShapelessRecipe(new ItemStack(net.minecraft.dispenser.Blocks.STONE, 2, ItemRegistry.ANDESITE.getMetadata()), new Object[]{new ItemStack(net.minecraft.dispenser.Blocks.STONE, 1, ItemRegistry.DIORITE.getMetadata()), net.minecraft.dispenser.Blocks.IRON_BLOCK});
      // Two dirt and two gravel give four coarse dirt. Only plain dirt (meta) matches.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.DIRT, 4, DirtType.COARSE_DIRT.getMetadata()), new Object[]{"DG", "GD", Character.valueOf('D'), new ItemStack(net.minecraft.dispenser.Blocks.DIRT, 1, DirtType.DIRT.getMetadata()), Character.valueOf('G'), net.minecraft.dispenser.Blocks.GRAVEL});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.STONE, 4, ItemRegistry.DIORITE_SMOOTH.getMetadata()), new Object[]{"SS", "SS", Character.valueOf('S'), new ItemStack(net.minecraft.dispenser.Blocks.STONE, 1, ItemRegistry.DIORITE.getMetadata())});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.STONE, 4, ItemRegistry.GRANITE_SMOOTH.getMetadata()), new Object[]{"SS", "SS", Character.valueOf('S'), new ItemStack(net.minecraft.dispenser.Blocks.STONE, 1, ItemRegistry.GRANITE.getMetadata())});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.STONE, 4, ItemRegistry.ANDESITE_SMOOTH.getMetadata()), new Object[]{"SS", "SS", Character.valueOf('S'), new ItemStack(net.minecraft.dispenser.Blocks.STONE, 1, ItemRegistry.ANDESITE.getMetadata())});
      // Wooden rods give different wood blocks by count: four make the rough variant, nine make
      // bricks, and eight around black dye make the dark one.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.WOOD_BLOCK, 1, WoodType.ROUGH_META), new Object[]{"SS", "SS", Character.valueOf('S'), net.minecraft.dispenser.Items.woodenRod});
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.WOOD_BLOCK, 1, WoodType.BRICKS_META), new Object[]{"SSS", "SSS", "SSS", Character.valueOf('S'), net.minecraft.dispenser.Items.woodenRod});
      // Dye ingredients use the inverted meta, the same convention as the banner outputs.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.WOOD_BLOCK, 1, WoodType.DARK_META), new Object[]{"SSS", "SIS", "SSS", Character.valueOf('S'), net.minecraft.dispenser.Items.woodenRod, Character.valueOf('I'), new ItemStack(net.minecraft.dispenser.Items.dye, 1, net.minecraft.item.DyeColor.BLACK.getInvertedMeta())});
      // The result uses meta 0 explicitly.
      craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Blocks.SPECIAL_BLOCK, 1, 0), new Object[]{"SCS", "CCC", "SCS", Character.valueOf('S'), net.minecraft.dispenser.Items.woodenRod, Character.valueOf('C'), net.minecraft.dispenser.Items.coal});
   }
}
