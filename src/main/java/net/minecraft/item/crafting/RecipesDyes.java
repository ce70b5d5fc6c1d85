package net.minecraft.item.crafting;

import net.minecraft.block.DoublePlantType;
import net.minecraft.block.DyeItems;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.crafting.CraftingManager;
import net.minecraft.item.ItemStack;

/**
 * Registers the dye, wool, clay, glass, pane and carpet colour recipes with the given manager.
 */
public class RecipesDyes {
	public void addRecipes(CraftingManager craftingmanager) {
		// Blocks count colours by metadata 0-15 while dye metadata runs the other way, so block
		// meta b always pairs with dye meta 15 - b. For i = 0, dye 15 turns wool into wool meta 0,
		// and dye 0 turns eight hardened clay into clay meta 15.
		for (int i = 0; i < 16; i++) {
			// The wool ingredient is always meta 0, so only that wool is recoloured here; other
			// coloured wool is not an input.
			craftingmanager.addShapelessRecipe(new ItemStack(Blocks.WOOL, 1, i), new ItemStack(Items.dye, 1, 15 - i), new ItemStack(Item.getItemFromBlock(Blocks.WOOL), 1, 0));
			craftingmanager.addShapedRecipe(new ItemStack(Blocks.STAINED_HARDENED_CLAY, 8, 15 - i), "###", "#X#", "###", Character.valueOf('#'), new ItemStack(Blocks.HARDENED_CLAY), Character.valueOf('X'), new ItemStack(Items.dye, 1, i));
			craftingmanager.addShapedRecipe(new ItemStack(Blocks.STAINED_GLASS, 8, 15 - i), "###", "#X#", "###", Character.valueOf('#'), new ItemStack(Blocks.GLASS), Character.valueOf('X'), new ItemStack(Items.dye, 1, i));
			// Two rows of three stained glass give sixteen panes, and the pane keeps the glass
			// meta unchanged.
			craftingmanager.addShapedRecipe(new ItemStack(Blocks.STAINED_GLASS_PANE, 16, i), "###", "###", Character.valueOf('#'), new ItemStack(Blocks.STAINED_GLASS, 1, i));
		}

		// Every dye output below is keyed through getInvertedMeta(), matching the reversed dye
		// numbering used in the loop above.
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 1, DyeColor.YELLOW.getInvertedMeta()), new ItemStack(Blocks.YELLOW_FLOWER, 1, DyeItems.DANDELION.getMetadata()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 1, DyeColor.RED.getInvertedMeta()), new ItemStack(Blocks.RED_FLOWER, 1, DyeItems.POPPY.getMetadata()));
		// One bone yields three white dye.
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 3, DyeColor.WHITE.getInvertedMeta()), Items.bone);
		// In each mix the output count equals the number of dyes consumed, so mixing neither gains
		// nor loses dye. For example, red + white gives 2 pink.
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.PINK.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.RED.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.WHITE.getInvertedMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.ORANGE.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.RED.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.YELLOW.getInvertedMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.LIME.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.GREEN.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.WHITE.getInvertedMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.GRAY.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.BLACK.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.WHITE.getInvertedMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.SILVER.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.GRAY.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.WHITE.getInvertedMeta()));
		// Silver and magenta have several routes. The longer ones skip an intermediate dye: black
		// + white + white gives 3 silver directly instead of going through gray first.
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 3, DyeColor.SILVER.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.BLACK.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.WHITE.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.WHITE.getInvertedMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.LIGHT_BLUE.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.BLUE.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.WHITE.getInvertedMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.CYAN.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.BLUE.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.GREEN.getInvertedMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.PURPLE.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.BLUE.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.RED.getInvertedMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.MAGENTA.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.PURPLE.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.PINK.getInvertedMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 3, DyeColor.MAGENTA.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.BLUE.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.RED.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.PINK.getInvertedMeta()));
		// Blue + red + red + white gives 4 magenta, again one output per dye used.
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 4, DyeColor.MAGENTA.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.BLUE.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.RED.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.RED.getInvertedMeta()), new ItemStack(Items.dye, 1, DyeColor.WHITE.getInvertedMeta()));
		// A single flower gives one dye; the two-block plants further down give two.
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 1, DyeColor.LIGHT_BLUE.getInvertedMeta()), new ItemStack(Blocks.RED_FLOWER, 1, DyeItems.BLUE_ORCHID.getMetadata()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 1, DyeColor.MAGENTA.getInvertedMeta()), new ItemStack(Blocks.RED_FLOWER, 1, DyeItems.ALLIUM.getMetadata()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 1, DyeColor.SILVER.getInvertedMeta()), new ItemStack(Blocks.RED_FLOWER, 1, DyeItems.HOUSTONIA.getMetadata()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 1, DyeColor.RED.getInvertedMeta()), new ItemStack(Blocks.RED_FLOWER, 1, DyeItems.RED_TULIP.getMetadata()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 1, DyeColor.ORANGE.getInvertedMeta()), new ItemStack(Blocks.RED_FLOWER, 1, DyeItems.ORANGE_TULIP.getMetadata()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 1, DyeColor.SILVER.getInvertedMeta()), new ItemStack(Blocks.RED_FLOWER, 1, DyeItems.WHITE_TULIP.getMetadata()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 1, DyeColor.PINK.getInvertedMeta()), new ItemStack(Blocks.RED_FLOWER, 1, DyeItems.PINK_TULIP.getMetadata()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 1, DyeColor.SILVER.getInvertedMeta()), new ItemStack(Blocks.RED_FLOWER, 1, DyeItems.OXEYE_DAISY.getMetadata()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.YELLOW.getInvertedMeta()), new ItemStack(Blocks.DOUBLE_PLANT, 1, DoublePlantType.SUNFLOWER.getMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.MAGENTA.getInvertedMeta()), new ItemStack(Blocks.DOUBLE_PLANT, 1, DoublePlantType.SYRINGA.getMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.RED.getInvertedMeta()), new ItemStack(Blocks.DOUBLE_PLANT, 1, DoublePlantType.ROSE.getMeta()));
		craftingmanager.addShapelessRecipe(new ItemStack(Items.dye, 2, DyeColor.PINK.getInvertedMeta()), new ItemStack(Blocks.DOUBLE_PLANT, 1, DoublePlantType.PAEONIA.getMeta()));
		// Two wool side by side give three carpet of the same meta, with no inversion.
		for (int i = 0; i < 16; i++) {
			craftingmanager.addShapedRecipe(new ItemStack(Blocks.CARPET, 3, i), "##", Character.valueOf('#'), new ItemStack(Blocks.WOOL, 1, i));
		}

	}
}
