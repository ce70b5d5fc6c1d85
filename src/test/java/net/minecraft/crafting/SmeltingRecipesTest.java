package net.minecraft.crafting;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.FishType;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class SmeltingRecipesTest {
	@Test
	public void smeltingGivesTheResultAndItsExperience() {
		SmeltingRecipes recipes = SmeltingRecipes.getInstance();
		ItemStack ingot = recipes.getSmeltingResult(new ItemStack(Blocks.IRON_ORE));
		assertSame(Items.ironIngot, ingot.getItem());
		assertEquals(0.7F, recipes.getExperience(ingot), 0.0F);
		// The log is registered for any metadata and gives charcoal (coal of metadata 1).
		ItemStack charcoal = recipes.getSmeltingResult(new ItemStack(Blocks.LOG, 1, 3));
		assertEquals(1, charcoal.getMetadata());
		// Only the cookable fish kinds are registered, each keeping its metadata.
		assertEquals(FishType.SALMON.getMetadata(), recipes.getSmeltingResult(new ItemStack(Items.fish, 1, FishType.SALMON.getMetadata())).getMetadata());
		assertNull(recipes.getSmeltingResult(new ItemStack(Items.fish, 1, FishType.PUFFERFISH.getMetadata())));
		assertEquals(0.0F, recipes.getExperience(new ItemStack(Items.diamondSword)), 0.0F);
	}
}
