package net.minecraft.crafting;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.StoneBrickBlock;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.DyeColor;
import net.minecraft.item.FishType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Single instance built when the class loads; the constructor fills the recipe table.
 */
public class SmeltingRecipes {
    private static final SmeltingRecipes instance = new SmeltingRecipes();
    /**
     * Keyed by input stack, which may carry the 32767 metadata wildcard, so lookups scan the
     * entries rather than hashing the query stack.
     */
    private Map smeltingMap = Maps.newHashMap();
    /**
     * Keyed by result stack. A result registered twice, such as charcoal from both log kinds,
     * keeps one entry with the later experience.
     */
    private Map experienceMap = Maps.newHashMap();

    public static SmeltingRecipes getInstance() {
        return instance;
    }

    private SmeltingRecipes() {
        this.addSmelting(Blocks.IRON_ORE, new ItemStack(Items.ironIngot), 0.7F);
        this.addSmelting(Blocks.GOLD_ORE, new ItemStack(Items.goldIngot), 1.0F);
        this.addSmelting(Blocks.DIAMOND_ORE, new ItemStack(Items.diamond), 1.0F);
        this.addSmelting(Blocks.SAND, new ItemStack(Blocks.GLASS), 0.1F);
        this.addSmelting(Items.porkchop, new ItemStack(Items.cookedPorkchop), 0.35F);
        this.addSmelting(Items.beef, new ItemStack(Items.cookedBeef), 0.35F);
        this.addSmelting(Items.chicken, new ItemStack(Items.cookedChicken), 0.35F);
        this.addSmelting(Items.rabbit, new ItemStack(Items.cookedRabbit), 0.35F);
        this.addSmelting(Items.mutton, new ItemStack(Items.cookedMutton), 0.35F);
        this.addSmelting(Blocks.COBBLESTONE, new ItemStack(Blocks.STONE), 0.1F);
        this.addSmelting(new ItemStack(Blocks.STONEBRICK, 1, StoneBrickBlock.DEFAULT_META), new ItemStack(Blocks.STONEBRICK, 1, StoneBrickBlock.CRACKED_META), 0.1F);
        this.addSmelting(Items.clayBall, new ItemStack(Items.brick), 0.3F);
        this.addSmelting(Blocks.CLAY, new ItemStack(Blocks.HARDENED_CLAY), 0.35F);
        this.addSmelting(Blocks.CACTUS, new ItemStack(Items.dye, 1, DyeColor.GREEN.getInvertedMeta()), 0.2F);
        this.addSmelting(Blocks.LOG, new ItemStack(Items.coal, 1, 1), 0.15F);
        this.addSmelting(Blocks.LOG2, new ItemStack(Items.coal, 1, 1), 0.15F);
        this.addSmelting(Blocks.EMERALD_ORE, new ItemStack(Items.emerald), 1.0F);
        this.addSmelting(Items.potato, new ItemStack(Items.bakedPotato), 0.35F);
        this.addSmelting(Blocks.NETHERRACK, new ItemStack(Items.netherbrick), 0.1F);
        this.addSmelting(new ItemStack(Blocks.SPONGE, 1, 1), new ItemStack(Blocks.SPONGE, 1, 0), 0.15F);
        // Only fish types that can be cooked get a recipe, and the cooked item keeps the raw
        // item's metadata.
        for (FishType value : FishType.values()) {
            if (value.canCook()) {
                this.addSmelting(new ItemStack(Items.fish, 1, value.getMetadata()), new ItemStack(Items.cookedFish, 1, value.getMetadata()), 0.35F);
            }
        }
        this.addSmelting(Blocks.COAL_ORE, new ItemStack(Items.coal), 0.1F);
        this.addSmelting(Blocks.REDSTONE_ORE, new ItemStack(Items.redstone), 0.7F);
        this.addSmelting(Blocks.LAPIS_ORE, new ItemStack(Items.dye, 1, DyeColor.BLUE.getInvertedMeta()), 0.2F);
        this.addSmelting(Blocks.QUARTZ_ORE, new ItemStack(Items.quartz), 0.2F);
    }

    public void addSmelting(Block input, ItemStack result, float experience) {
        this.addSmelting(net.minecraft.item.Item.getItemFromBlock(input), result, experience);
    }

    // Registers the item for any metadata (32767 is the wildcard)
    public void addSmelting(Item input, ItemStack result, float experience) {
        this.addSmelting(new ItemStack(input, 1, 32767), result, experience);
    }

    public void addSmelting(ItemStack input, ItemStack result, float experience) {
        // As with any map put, a key equal to an existing one replaces that entry.
        this.smeltingMap.put(input, result);
        this.experienceMap.put(result, experience);
    }

    /**
     * Returns the first matching key in hash-map order, so overlapping wildcard and exact keys
     * have no fixed winner. Returns null when nothing matches. The stored result itself is
     * returned, so changing it changes the table.
     */
    public ItemStack getSmeltingResult(ItemStack stack) {
        Iterator iterator = this.smeltingMap.entrySet().iterator();
        Map.Entry entry;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            entry = (Map.Entry) iterator.next();
        } while (!this.matchesItem(stack, (ItemStack) entry.getKey()));
        return (ItemStack) entry.getValue();
    }

    private boolean matchesItem(ItemStack stack, ItemStack key) {
        if (key.getItem() == stack.getItem() && (key.getMetadata() == 32767 || key.getMetadata() == stack.getMetadata())) {
            return true;
        }
        return false;
    }

    /**
     * Returns the live map, so edits to it affect later lookups.
     */
    public Map getSmeltingMap() {
        return this.smeltingMap;
    }

    /**
     * Expects the smelted result, not the input, because experience is keyed by result. Returns 0
     * when no entry matches.
     */
    public float getExperience(ItemStack stack) {
        Iterator iterator = this.experienceMap.entrySet().iterator();
        Map.Entry entry;
        do {
            if (!iterator.hasNext()) {
                return 0.0F;
            }
            entry = (Map.Entry) iterator.next();
        } while (!this.matchesItem(stack, (ItemStack) entry.getKey()));
        return (Float) entry.getValue();
    }
}
