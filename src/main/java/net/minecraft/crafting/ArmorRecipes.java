package net.minecraft.crafting;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.dispenser.Items;

public class ArmorRecipes {
    /**
     * Each shape pattern[i] makes the pieces in ingredients[i + 1], so both arrays must keep the
     * same piece order.
     */
    private String[][] pattern = {{"XXX", "X X"}, {"X X", "XXX", "XXX"}, {"XXX", "X X", "X X"}, {"X X", "X X"}};
    // first row holds the materials, each following row the pieces crafted from the material in the same column
    private Item[][] ingredients = {{Items.leather, Items.ironIngot, Items.diamond, Items.goldIngot},
                                    {Items.leatherHelmet, Items.ironHelmet, Items.diamondHelmet, Items.goldenHelmet},
                                    {Items.leatherChestplate, Items.ironChestplate, Items.diamondChestplate, Items.goldenChestplate},
                                    {Items.leatherLeggings, Items.ironLeggings, Items.diamondLeggings, Items.goldenLeggings},
                                    {Items.leatherBoots, Items.ironBoots, Items.diamondBoots, Items.goldenBoots}};


    public void addRecipes(CraftingManager manager) {
        for (int column = 0; column < this.ingredients[0].length; ++column) {
            Item item = this.ingredients[0][column];

            // Starts at the material row's successor, so pattern needs at least ingredients.length
            // - 1 shapes.
            for (int row = 0; row < this.ingredients.length - 1; ++row) {
                Item item1 = this.ingredients[row + 1][column];
                // 'X' in every shape stands for this column's material; e.g. column 0, row 0 makes
                // firstHelmet from {"XXX", "X X"}.
                manager.addShapedRecipe(new ItemStack(item1), this.pattern[row], Character.valueOf('X'), item);
            }
        }
    }
}
