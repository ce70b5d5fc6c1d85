// Stand-in for the game's CraftingManager (the recipe list: the registrars fill it, a grid is looked up in it); only the members the first commit calls.
package net.minecraft.crafting;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.RecipesDyes;
import net.minecraft.world.World;

public class CraftingManager {
	private static final CraftingManager instance = new CraftingManager();
	private final List<CraftingRecipe> recipes = Lists.newArrayList();

	public static CraftingManager getInstance() {
		return instance;
	}

	private CraftingManager() {
		new ToolRecipes().registerRecipes(this);
		new MiscRecipes().registerRecipes(this);
		new StorageRecipes().registerRecipes(this);
		new DefaultRecipes().registerRecipes(this);
		new RecipesDyes().addRecipes(this);
		new ArmorRecipes().addRecipes(this);
		this.addRecipe(new ArmorDyeRecipe());
		this.addRecipe(new BookCloningRecipe());
		this.addRecipe(new BookDuplicateRecipe());
		this.addRecipe(new MapExtendRecipe());
		this.addRecipe(new ItemRepairRecipe());
		new DyeRecipeRegistrar().registerRecipes(this);
	}

	/**
	 * The pattern rows (Strings or one String[]) come first, then pairs of a character and its
	 * ingredient (Item, Block for any metadata, or ItemStack); other characters are empty cells.
	 */
	public ShapedRecipe addShapedRecipe(ItemStack result, Object... args) {
		String pattern = "";
		int index = 0;
		int width = 0;
		int height = 0;
		if (args[index] instanceof String[]) {
			for (String row : (String[]) args[index++]) {
				++height;
				width = row.length();
				pattern = pattern + row;
			}
		} else {
			while (args[index] instanceof String) {
				String row = (String) args[index++];
				++height;
				width = row.length();
				pattern = pattern + row;
			}
		}

		Map<Character, ItemStack> keys = Maps.newHashMap();
		for (; index < args.length; index += 2) {
			Character key = (Character) args[index];
			ItemStack ingredient = null;
			if (args[index + 1] instanceof Item) {
				ingredient = new ItemStack((Item) args[index + 1]);
			} else if (args[index + 1] instanceof Block) {
				ingredient = new ItemStack((Block) args[index + 1], 1, 32767);
			} else if (args[index + 1] instanceof ItemStack) {
				ingredient = (ItemStack) args[index + 1];
			}
			keys.put(key, ingredient);
		}

		ItemStack[] cells = new ItemStack[width * height];
		for (int i = 0; i < width * height; ++i) {
			char key = pattern.charAt(i);
			cells[i] = keys.containsKey(key) ? keys.get(key).copy() : null;
		}

		ShapedRecipe recipe = new ShapedRecipe(width, height, cells, result);
		this.recipes.add(recipe);
		return recipe;
	}

	/** Each ingredient is an ItemStack, an Item or a Block. */
	public void addShapelessRecipe(ItemStack result, Object... ingredients) {
		List<ItemStack> stacks = Lists.newArrayList();
		for (Object ingredient : ingredients) {
			if (ingredient instanceof ItemStack) {
				stacks.add(((ItemStack) ingredient).copy());
			} else if (ingredient instanceof Item) {
				stacks.add(new ItemStack((Item) ingredient));
			} else if (ingredient instanceof Block) {
				stacks.add(new ItemStack((Block) ingredient));
			} else {
				throw new IllegalArgumentException("Invalid shapeless recipe: unknown type " + ingredient.getClass().getName() + "!");
			}
		}
		this.recipes.add(new ShapelessRecipe(result, stacks));
	}

	public void addRecipe(CraftingRecipe recipe) {
		this.recipes.add(recipe);
	}

	/** The first recipe that matches the grid makes the result; null when none does. */
	public ItemStack findMatchingRecipe(InventoryCrafting grid, World world) {
		for (CraftingRecipe recipe : this.recipes) {
			if (recipe.matches(grid, world)) {
				return recipe.assemble(grid);
			}
		}
		return null;
	}

	/** What the matching recipe leaves in the grid; without one, the grid's stacks as they are. */
	public ItemStack[] getRemainingItems(InventoryCrafting grid, World world) {
		for (CraftingRecipe recipe : this.recipes) {
			if (recipe.matches(grid, world)) {
				return recipe.getRemainingItems(grid);
			}
		}
		ItemStack[] stacks = new ItemStack[grid.getSize()];
		for (int i = 0; i < stacks.length; ++i) {
			stacks[i] = grid.getStack(i);
		}
		return stacks;
	}

	public List<CraftingRecipe> getRecipeList() {
		return this.recipes;
	}
}
