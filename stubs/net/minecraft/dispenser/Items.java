// Stand-in for the game's item registry constants (one field per item, looked up in Item.registry); only the members the first commit calls.
package net.minecraft.dispenser;

import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemMapBase;
import net.minecraft.item.PackNames;
import net.minecraft.resources.ResourceLocation;

/**
 * One spelling per item: camelCase. Callers that spell an item in UPPER_CASE or snake_case are
 * pointed here.
 */
public class Items {
	static {
		// Registers the items on first use of this class, unlike the game's Items, which throws a
		// RuntimeException when it is touched before the bootstrap has run.
		Item.registerItems();
	}

	public static final Item woodenShovel = get("wooden_shovel");
	public static final Item woodenPickaxe = get("wooden_pickaxe");
	public static final Item woodenAxe = get("wooden_axe");
	public static final Item woodenSword = get("wooden_sword");
	public static final Item woodenHoe = get("wooden_hoe");
	public static final Item stoneShovel = get("stone_shovel");
	public static final Item stonePickaxe = get("stone_pickaxe");
	public static final Item stoneAxe = get("stone_axe");
	public static final Item stoneSword = get("stone_sword");
	public static final Item stoneHoe = get("stone_hoe");
	public static final Item ironShovel = get("iron_shovel");
	public static final Item ironPickaxe = get("iron_pickaxe");
	public static final Item ironAxe = get("iron_axe");
	public static final Item ironSword = get("iron_sword");
	public static final Item ironHoe = get("iron_hoe");
	public static final Item diamondShovel = get("diamond_shovel");
	public static final Item diamondPickaxe = get("diamond_pickaxe");
	public static final Item diamondAxe = get("diamond_axe");
	public static final Item diamondSword = get("diamond_sword");
	public static final Item diamondHoe = get("diamond_hoe");
	public static final Item goldenShovel = get("golden_shovel");
	public static final Item goldenPickaxe = get("golden_pickaxe");
	public static final Item goldenAxe = get("golden_axe");
	public static final Item goldenSword = get("golden_sword");
	public static final Item goldenHoe = get("golden_hoe");
	public static final Item apple = get("apple");
	public static final Item bow = get("bow");
	public static final Item arrow = get("arrow");
	public static final Item diamond = get("diamond");
	public static final Item emerald = get("emerald");
	public static final Item ironIngot = get("iron_ingot");
	public static final Item goldIngot = get("gold_ingot");
	public static final Item stick = get("stick");
	public static final Item lavaBucket = get("lava_bucket");
	public static final Item bucket = get("bucket");
	public static final Item waterBucket = get("water_bucket");
	public static final Item banner = get("banner");
	public static final Item glowstoneDust = get("glowstone_dust");
	public static final Item blazeRod = get("blaze_rod");
	public static final Item blazePowder = get("blaze_powder");
	public static final Item magmaCream = get("magma_cream");
	public static final Item netherStar = get("nether_star");
	public static final Item prismarineCrystals = get("prismarine_crystals");
	public static final Item redstone = get("redstone");
	public static final Item wheatSeeds = get("wheat_seeds");
	public static final Item wheat = get("wheat");
	public static final Item spawnEgg = get("spawn_egg");
	public static final Item painting = get("painting");
	public static final Item netherWart = get("nether_wart");
	public static final Item compass = get("compass");
	public static final Item potion = get("potion");
	public static final Item glassBottle = get("glass_bottle");
	public static final Item cauldron = get("cauldron");
	public static final Item book = get("book");
	public static final Item shears = get("shears");
	public static final Item coal = get("coal");
	public static final Item string = get("string");
	public static final Item feather = get("feather");
	public static final Item leatherHelmet = get("leather_helmet");
	public static final Item leatherChestplate = get("leather_chestplate");
	public static final Item leatherLeggings = get("leather_leggings");
	public static final Item leatherBoots = get("leather_boots");
	public static final Item ironHelmet = get("iron_helmet");
	public static final Item ironChestplate = get("iron_chestplate");
	public static final Item ironLeggings = get("iron_leggings");
	public static final Item ironBoots = get("iron_boots");
	public static final Item diamondHelmet = get("diamond_helmet");
	public static final Item diamondChestplate = get("diamond_chestplate");
	public static final Item diamondLeggings = get("diamond_leggings");
	public static final Item diamondBoots = get("diamond_boots");
	public static final Item goldenHelmet = get("golden_helmet");
	public static final Item goldenChestplate = get("golden_chestplate");
	public static final Item goldenLeggings = get("golden_leggings");
	public static final Item goldenBoots = get("golden_boots");
	public static final Item flint = get("flint");
	public static final Item flintAndSteel = get("flint_and_steel");
	public static final Item fireCharge = get("fire_charge");
	public static final Item enderPearl = get("ender_pearl");
	public static final Item experienceBottle = get("experience_bottle");
	public static final Item boat = get("boat");
	public static final Item skull = get("skull");
	public static final Item carrot = get("carrot");
	public static final Item pumpkinPie = get("pumpkin_pie");
	public static final Item cookie = get("cookie");
	public static final Item clock = get("clock");
	public static final Item chainmailHelmet = get("chainmail_helmet");
	public static final Item chainmailChestplate = get("chainmail_chestplate");
	public static final Item chainmailLeggings = get("chainmail_leggings");
	public static final Item chainmailBoots = get("chainmail_boots");
	public static final Item record13 = get("record_13");
	public static final Item recordCat = get("record_cat");
	public static final Item bread = get("bread");
	public static final Item gunpowder = get("gunpowder");
	public static final Item leather = get("leather");
	public static final Item paper = get("paper");
	public static final Item slimeBall = get("slime_ball");
	public static final Item snowball = get("snowball");
	public static final Item egg = get("egg");
	public static final Item dye = get("dye");
	public static final Item bone = get("bone");
	public static final Item ironHorseArmor = get("iron_horse_armor");
	public static final Item goldenHorseArmor = get("golden_horse_armor");
	public static final Item diamondHorseArmor = get("diamond_horse_armor");
	public static final Item saddle = get("saddle");
	public static final Item nameTag = get("name_tag");
	public static final Item lead = get("lead");
	public static final Item rottenFlesh = get("rotten_flesh");
	public static final Item sugar = get("sugar");
	public static final Item goldenApple = get("golden_apple");
	public static final Item goldenCarrot = get("golden_carrot");
	public static final Item carrotOnAStick = get("carrot_on_a_stick");
	public static final Item fishingRod = get("fishing_rod");
	public static final Item cake = get("cake");
	public static final Item milk = get("milk_bucket");
	public static final ItemMapBase filledMap = (ItemMapBase) get("filled_map");
	public static final Item goldNugget = get("gold_nugget");
	public static final Item writableBook = get("writable_book");
	public static final PackNames writtenBook = (PackNames) get("written_book");
	public static final Item map = get("map");
	public static final Item porkchop = get("porkchop");
	public static final Item cookedPorkchop = get("cooked_porkchop");
	public static final Item brick = get("brick");
	public static final Item clayBall = get("clay_ball");
	public static final Item fish = get("fish");
	public static final Item cookedFish = get("cooked_fish");
	public static final Item beef = get("beef");
	public static final Item cookedBeef = get("cooked_beef");
	public static final Item chicken = get("chicken");
	public static final Item cookedChicken = get("cooked_chicken");
	public static final Item enderEye = get("ender_eye");
	public static final Item potato = get("potato");
	public static final Item bakedPotato = get("baked_potato");
	public static final Item netherbrick = get("netherbrick");
	public static final Item quartz = get("quartz");
	public static final Item rabbit = get("rabbit");
	public static final Item cookedRabbit = get("cooked_rabbit");
	public static final Item mutton = get("mutton");
	public static final Item cookedMutton = get("cooked_mutton");
	public static final Item woodenRod = get("wooden_rod");
	public static final ItemEnchantedBook enchantedBook = (ItemEnchantedBook) get("enchanted_book");

	private static Item get(String name) {
		Item item = Item.registry.getObject(new ResourceLocation(name));
		if (item == null) {
			throw new IllegalStateException("Invalid Item requested: " + name);
		}
		return item;
	}
}
