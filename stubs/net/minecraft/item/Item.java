// Stand-in for the game's Item (an item type: its limits, names and the hooks a stack calls on it); only the members the first commit calls.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.HitResult;
import net.minecraft.resources.I18n;
import net.minecraft.resources.RegistryNamespaced;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.World;

public class Item {
	private String potionEffect;
	public static final RegistryNamespaced<Item> registry = new RegistryNamespaced<Item>();
	private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<Block, Item>();
	protected static final Random itemRand = new Random();
	protected static final UUID itemModifierUUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected int maxStackSize = 64;
	private int maxDamage;
	protected boolean hasSubtypes;
	private String unlocalizedName;
	private Item containerItem;
	private ItemGroup creativeTab;

	/**
	 * Registers the game's items under their ids and names, and an item form for every block
	 * registered in Blocks that has none yet. Runs once; later calls return at once.
	 */
	public static void registerItems() {
		if (registry.iterator().hasNext()) {
			return;
		}
		Set shovelBlocks = Sets.newHashSet(Blocks.GRASS, Blocks.DIRT, Blocks.SAND, Blocks.GRAVEL);
		Set pickaxeBlocks = Sets.newHashSet(Blocks.STONE, Blocks.COBBLESTONE);
		registerItem(256, "iron_shovel", new ItemTool(1.0F, ToolMaterial.IRON, shovelBlocks).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("shovelIron"));
		registerItem(257, "iron_pickaxe", new ItemTool(2.0F, ToolMaterial.IRON, pickaxeBlocks).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("pickaxeIron"));
		registerItem(258, "iron_axe", new EffectiveTool(ToolMaterial.IRON).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("hatchetIron"));
		// Foods such as apple, bread, the meats and carrot are plain Item here, with a use
		// duration of 0 and no use action, so they cannot be eaten; the game registers them as
		// food items that restore hunger.
		registerItem(260, "apple", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("apple"));
		registerItem(261, "bow", new ItemBow().setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("bow"));
		registerItem(262, "arrow", new Item().setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("arrow"));
		registerItem(264, "diamond", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("diamond"));
		registerItem(265, "iron_ingot", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("ingotIron"));
		registerItem(266, "gold_ingot", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("ingotGold"));
		registerItem(267, "iron_sword", new ItemSword(ToolMaterial.IRON).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("swordIron"));
		registerItem(268, "wooden_sword", new ItemSword(ToolMaterial.WOOD).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("swordWood"));
		registerItem(269, "wooden_shovel", new ItemTool(1.0F, ToolMaterial.WOOD, shovelBlocks).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("shovelWood"));
		registerItem(270, "wooden_pickaxe", new ItemTool(2.0F, ToolMaterial.WOOD, pickaxeBlocks).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("pickaxeWood"));
		registerItem(271, "wooden_axe", new EffectiveTool(ToolMaterial.WOOD).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("hatchetWood"));
		registerItem(272, "stone_sword", new ItemSword(ToolMaterial.STONE).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("swordStone"));
		registerItem(273, "stone_shovel", new ItemTool(1.0F, ToolMaterial.STONE, shovelBlocks).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("shovelStone"));
		registerItem(274, "stone_pickaxe", new ItemTool(2.0F, ToolMaterial.STONE, pickaxeBlocks).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("pickaxeStone"));
		registerItem(275, "stone_axe", new EffectiveTool(ToolMaterial.STONE).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("hatchetStone"));
		registerItem(276, "diamond_sword", new ItemSword(ToolMaterial.EMERALD).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("swordDiamond"));
		registerItem(277, "diamond_shovel", new ItemTool(1.0F, ToolMaterial.EMERALD, shovelBlocks).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("shovelDiamond"));
		registerItem(278, "diamond_pickaxe", new ItemTool(2.0F, ToolMaterial.EMERALD, pickaxeBlocks).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("pickaxeDiamond"));
		registerItem(279, "diamond_axe", new EffectiveTool(ToolMaterial.EMERALD).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("hatchetDiamond"));
		registerItem(280, "stick", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("stick"));
		registerItem(283, "golden_sword", new ItemSword(ToolMaterial.GOLD).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("swordGold"));
		registerItem(284, "golden_shovel", new ItemTool(1.0F, ToolMaterial.GOLD, shovelBlocks).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("shovelGold"));
		registerItem(285, "golden_pickaxe", new ItemTool(2.0F, ToolMaterial.GOLD, pickaxeBlocks).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("pickaxeGold"));
		registerItem(286, "golden_axe", new EffectiveTool(ToolMaterial.GOLD).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("hatchetGold"));
		// These hoes are plain Item with the tool's durability, and their onItemUse returns false,
		// so they till nothing, unlike the game's hoes, which turn grass and dirt into farmland.
		registerItem(290, "wooden_hoe", new Item().setMaxStackSize(1).setMaxDamage(ToolMaterial.WOOD.getMaxUses()).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("hoeWood"));
		registerItem(291, "stone_hoe", new Item().setMaxStackSize(1).setMaxDamage(ToolMaterial.STONE.getMaxUses()).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("hoeStone"));
		registerItem(292, "iron_hoe", new Item().setMaxStackSize(1).setMaxDamage(ToolMaterial.IRON.getMaxUses()).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("hoeIron"));
		registerItem(293, "diamond_hoe", new Item().setMaxStackSize(1).setMaxDamage(ToolMaterial.EMERALD.getMaxUses()).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("hoeDiamond"));
		registerItem(294, "golden_hoe", new Item().setMaxStackSize(1).setMaxDamage(ToolMaterial.GOLD.getMaxUses()).setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("hoeGold"));
		registerItem(295, "wheat_seeds", new ItemSeeds(Blocks.WHEAT, Blocks.FARMLAND).setUnlocalizedName("seeds"));
		registerItem(296, "wheat", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("wheat"));
		registerItem(321, "painting", new Item().setCreativeTab(ItemGroup.DECORATIONS).setUnlocalizedName("painting"));
		registerItem(383, "spawn_egg", new Item().setCreativeTab(ItemGroup.MISC).setUnlocalizedName("monsterPlacer"));
		registerItem(325, "bucket", new ItemFlintAndSteel(Blocks.AIR).setMaxStackSize(16).setUnlocalizedName("bucket"));
		registerItem(326, "water_bucket", new ItemFlintAndSteel(Blocks.WATER).setUnlocalizedName("bucketWater"));
		registerItem(327, "lava_bucket", new ItemFlintAndSteel(Blocks.LAVA).setUnlocalizedName("bucketLava"));
		registerItem(331, "redstone", new Item().setCreativeTab(ItemGroup.REDSTONE).setUnlocalizedName("redstone"));
		registerItem(345, "compass", new Item().setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("compass"));
		registerItem(372, "nether_wart", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("netherStalkSeeds"));
		registerItem(374, "glass_bottle", new Item().setCreativeTab(ItemGroup.BREWING).setUnlocalizedName("glassBottle"));
		registerItem(373, "potion", new ItemPotion().setMaxStackSize(1).setCreativeTab(ItemGroup.BREWING).setUnlocalizedName("potion"));
		registerItem(388, "emerald", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("emerald"));
		registerItem(340, "book", new Item().setCreativeTab(ItemGroup.MISC).setUnlocalizedName("book"));
		registerItem(359, "shears", new ItemShears().setUnlocalizedName("shears"));
		registerItem(348, "glowstone_dust", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("yellowDust"));
		registerItem(369, "blaze_rod", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("blazeRod"));
		registerItem(377, "blaze_powder", new Item().setCreativeTab(ItemGroup.BREWING).setUnlocalizedName("blazePowder"));
		registerItem(378, "magma_cream", new Item().setCreativeTab(ItemGroup.BREWING).setUnlocalizedName("magmaCream"));
		registerItem(399, "nether_star", new ItemHasEffect().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("netherStar"));
		registerItem(410, "prismarine_crystals", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("prismarineCrystals"));
		registerItem(403, "enchanted_book", new ItemEnchantedBook().setMaxStackSize(1).setUnlocalizedName("enchantedBook"));

		registerItem(263, "coal", new ItemCoal().setUnlocalizedName("coal"));
		registerItem(287, "string", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("string"));
		registerItem(288, "feather", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("feather"));
		registerItem(298, "leather_helmet", new ItemArmor(ArmorMaterial.LEATHER, 0).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("helmetCloth"));
		registerItem(299, "leather_chestplate", new ItemArmor(ArmorMaterial.LEATHER, 1).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("chestplateCloth"));
		registerItem(300, "leather_leggings", new ItemArmor(ArmorMaterial.LEATHER, 2).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("leggingsCloth"));
		registerItem(301, "leather_boots", new ItemArmor(ArmorMaterial.LEATHER, 3).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("bootsCloth"));
		registerItem(306, "iron_helmet", new ItemArmor(ArmorMaterial.IRON, 0).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("helmetIron"));
		registerItem(307, "iron_chestplate", new ItemArmor(ArmorMaterial.IRON, 1).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("chestplateIron"));
		registerItem(308, "iron_leggings", new ItemArmor(ArmorMaterial.IRON, 2).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("leggingsIron"));
		registerItem(309, "iron_boots", new ItemArmor(ArmorMaterial.IRON, 3).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("bootsIron"));
		registerItem(310, "diamond_helmet", new ItemArmor(ArmorMaterial.DIAMOND, 0).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("helmetDiamond"));
		registerItem(311, "diamond_chestplate", new ItemArmor(ArmorMaterial.DIAMOND, 1).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("chestplateDiamond"));
		registerItem(312, "diamond_leggings", new ItemArmor(ArmorMaterial.DIAMOND, 2).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("leggingsDiamond"));
		registerItem(313, "diamond_boots", new ItemArmor(ArmorMaterial.DIAMOND, 3).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("bootsDiamond"));
		registerItem(314, "golden_helmet", new ItemArmor(ArmorMaterial.GOLD, 0).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("helmetGold"));
		registerItem(315, "golden_chestplate", new ItemArmor(ArmorMaterial.GOLD, 1).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("chestplateGold"));
		registerItem(316, "golden_leggings", new ItemArmor(ArmorMaterial.GOLD, 2).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("leggingsGold"));
		registerItem(317, "golden_boots", new ItemArmor(ArmorMaterial.GOLD, 3).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("bootsGold"));
		registerItem(318, "flint", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("flint"));
		// flint_and_steel is a plain Item here: it lights nothing, wears down on no use and stacks
		// to 64, whereas the game's flint and steel stacks to one and sets fire on the clicked
		// face.
		registerItem(259, "flint_and_steel", new Item().setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("flintAndSteel"));
		registerItem(385, "fire_charge", new Item().setCreativeTab(ItemGroup.MISC).setUnlocalizedName("fireball"));
		registerItem(332, "snowball", new ItemSnowball().setUnlocalizedName("snowball"));
		registerItem(344, "egg", new ItemEgg().setUnlocalizedName("egg"));
		registerItem(346, "fishing_rod", new FishingRodItem().setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("fishingRod"));
		registerItem(384, "experience_bottle", new Item().setCreativeTab(ItemGroup.MISC).setUnlocalizedName("expBottle"));
		registerItem(333, "boat", new Item().setMaxStackSize(1).setCreativeTab(ItemGroup.TRANSPORTATION).setUnlocalizedName("boat"));
		registerItem(368, "ender_pearl", new ItemEnderPearl().setCreativeTab(ItemGroup.MISC).setUnlocalizedName("enderPearl"));
		registerItem(334, "leather", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("leather"));
		registerItem(339, "paper", new Item().setCreativeTab(ItemGroup.MISC).setUnlocalizedName("paper"));
		registerItem(341, "slime_ball", new Item().setCreativeTab(ItemGroup.MISC).setUnlocalizedName("slimeball"));
		registerItem(351, "dye", new ItemDye().setUnlocalizedName("dyePowder"));
		registerItem(352, "bone", new Item().setCreativeTab(ItemGroup.MISC).setUnlocalizedName("bone"));
		registerItem(358, "filled_map", new ItemMapBase().setUnlocalizedName("map"));
		registerItem(371, "gold_nugget", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("goldNugget"));
		registerItem(386, "writable_book", new Item().setMaxStackSize(1).setCreativeTab(ItemGroup.MISC).setUnlocalizedName("writingBook"));
		registerItem(387, "written_book", new PackNames().setMaxStackSize(16).setUnlocalizedName("writtenBook"));
		registerItem(395, "map", new ItemEmptyMap().setUnlocalizedName("emptyMap"));
		registerItem(319, "porkchop", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("porkchopRaw"));
		registerItem(320, "cooked_porkchop", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("porkchopCooked"));
		registerItem(336, "brick", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("brick"));
		registerItem(337, "clay_ball", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("clay"));
		registerItem(349, "fish", new Item().setHasSubtypes(true).setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("fish"));
		registerItem(350, "cooked_fish", new Item().setHasSubtypes(true).setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("fish"));
		registerItem(363, "beef", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("beefRaw"));
		registerItem(364, "cooked_beef", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("beefCooked"));
		registerItem(365, "chicken", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("chickenRaw"));
		registerItem(366, "cooked_chicken", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("chickenCooked"));
		registerItem(416, "armor_stand", new HangingEntityItem().setUnlocalizedName("armorStand"));
		registerItem(425, "banner", new BannerItem().setUnlocalizedName("banner"));
		registerItem(381, "ender_eye", new ItemEnderEye().setUnlocalizedName("eyeOfEnder"));
		registerItem(392, "potato", new ItemSeedFood(1, 0.3F, Blocks.POTATOES, Blocks.FARMLAND).setUnlocalizedName("potato"));
		registerItem(393, "baked_potato", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("potatoBaked"));
		registerItem(2256, "record_13", new Item().setCreativeTab(ItemGroup.MISC).setUnlocalizedName("record"));
		registerItem(2257, "record_cat", new Item().setCreativeTab(ItemGroup.MISC).setUnlocalizedName("record"));
		registerItem(297, "bread", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("bread"));
		registerItem(289, "gunpowder", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("sulphur"));
		registerItem(405, "netherbrick", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("netherbrick"));
		registerItem(406, "quartz", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("netherquartz"));
		registerItem(411, "rabbit", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("rabbitRaw"));
		registerItem(412, "cooked_rabbit", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("rabbitCooked"));
		registerItem(423, "mutton", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("muttonRaw"));
		registerItem(424, "cooked_mutton", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("muttonCooked"));
		registerItem(450, "wooden_rod", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("woodenRod"));
		registerItem(417, "iron_horse_armor", new ItemHorseArmor().setUnlocalizedName("horsearmormetal"));
		registerItem(418, "golden_horse_armor", new ItemHorseArmor().setUnlocalizedName("horsearmorgold"));
		registerItem(419, "diamond_horse_armor", new ItemHorseArmor().setUnlocalizedName("horsearmordiamond"));
		registerItem(329, "saddle", new Item().setMaxStackSize(1).setCreativeTab(ItemGroup.TRANSPORTATION).setUnlocalizedName("saddle"));
		registerItem(421, "name_tag", new Item().setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("nameTag"));
		registerItem(420, "lead", new Item().setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("leash"));
		registerItem(367, "rotten_flesh", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("rottenFlesh"));
		registerItem(353, "sugar", new Item().setCreativeTab(ItemGroup.MATERIALS).setUnlocalizedName("sugar"));
		registerItem(322, "golden_apple", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("appleGold"));
		registerItem(396, "golden_carrot", new Item().setCreativeTab(ItemGroup.BREWING).setUnlocalizedName("carrotGolden"));
		registerItem(398, "carrot_on_a_stick", new ItemFishingRod().setUnlocalizedName("carrotOnAStick"));
		registerItem(335, "milk_bucket", new ItemDrink().setUnlocalizedName("milk"));
		registerItemBlock(355, "bed", Blocks.BED, new DoorItem().setMaxStackSize(1).setUnlocalizedName("bed"));
		registerItem(354, "cake", new Item().setMaxStackSize(1).setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("cake"));
		registerItem(323, "sign", new ItemSign().setUnlocalizedName("sign"));
		registerItem(391, "carrot", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("carrots"));
		registerItem(400, "pumpkin_pie", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("pumpkinPie"));
		registerItem(357, "cookie", new Item().setCreativeTab(ItemGroup.FOOD).setUnlocalizedName("cookie"));
		registerItem(347, "clock", new Item().setCreativeTab(ItemGroup.TOOLS).setUnlocalizedName("clock"));
		registerItem(302, "chainmail_helmet", new ItemArmor(ArmorMaterial.CHAIN, 0).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("helmetChain"));
		registerItem(303, "chainmail_chestplate", new ItemArmor(ArmorMaterial.CHAIN, 1).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("chestplateChain"));
		registerItem(304, "chainmail_leggings", new ItemArmor(ArmorMaterial.CHAIN, 2).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("leggingsChain"));
		registerItem(305, "chainmail_boots", new ItemArmor(ArmorMaterial.CHAIN, 3).setCreativeTab(ItemGroup.COMBAT).setUnlocalizedName("bootsChain"));
		registerItemBlock(397, "skull", Blocks.SKULL, new ItemSkull().setUnlocalizedName("skull"));

		registerItemBlock(Blocks.WOODEN_DOOR, new ItemDoor(Blocks.WOODEN_DOOR).setUnlocalizedName("doorOak"));
		registerItemBlock(Blocks.IRON_DOOR, new ItemDoor(Blocks.IRON_DOOR).setUnlocalizedName("doorIron"));
		registerItemBlock(Blocks.STONE, new SubtypeItem(Blocks.STONE, Blocks.STONE, new ItemNameFunction()));
		registerItemBlock(Blocks.PLANKS, new SubtypeItem(Blocks.PLANKS, Blocks.PLANKS, new DyeNameFunction()));
		registerItemBlock(Blocks.LOG, new SubtypeItem(Blocks.LOG, Blocks.LOG, new DyeStackNameFunction()));
		registerItemBlock(Blocks.TALLGRASS, new ItemGrass(Blocks.TALLGRASS, Blocks.TALLGRASS, new BlockNameFunction()));
		registerItemBlock(Blocks.DOUBLE_PLANT, new ItemMultiTexture(Blocks.DOUBLE_PLANT, true).setSubNames(new String[] {"sunflower", "syringa", "grass", "fern", "rose", "paeonia"}));
		registerItemBlock(Blocks.STONE_FOR_SLABS, new ItemSlab(Blocks.STONE_FOR_SLABS));
		registerItemBlock(Blocks.SLAB, new SubtypeItem(Blocks.SLAB, Blocks.SLAB, new DyeNameFunction()));
		registerItemBlock(Blocks.YELLOW_FLOWER, new SubtypeItem(Blocks.YELLOW_FLOWER, Blocks.YELLOW_FLOWER, new YellowDyeNameFunction()));
		registerItemBlock(Blocks.RED_FLOWER, new SubtypeItem(Blocks.RED_FLOWER, Blocks.RED_FLOWER, new RedDyeNameFunction()));
		// The game gives blocks their item forms one by one in a fixed list, so some blocks have
		// none; this stub instead gives an ItemTileEntityBlock to every block in Block.REGISTRY
		// that still lacks an item, under that block's own id and name.
		for (Block block : Block.REGISTRY) {
			if (getItemFromBlock(block) == null) {
				registerItemBlock(block, new ItemTileEntityBlock(block));
			}
		}
	}

	public static void registerItemBlock(Block block, Item item) {
		registerItemBlock(Block.getIdFromBlock(block), Block.REGISTRY.getNameForObject(block).toString(), block, item);
	}

	public static void registerItem(int id, String name, Item item) {
		registry.register(id, new ResourceLocation(name), item);
	}

	private static void registerItemBlock(int id, String name, Block block, Item item) {
		registerItem(id, name, item);
		BLOCK_TO_ITEM.put(block, item);
	}

	public static int getIdFromItem(Item item) {
		return item == null ? 0 : registry.getId(item);
	}

	public static Item getItemById(int id) {
		return registry.getById(id);
	}

	public static Item getItemFromBlock(Block block) {
		return BLOCK_TO_ITEM.get(block);
	}

	/** A registered name first, then a number read as an id. */
	public static Item getByNameOrId(String name) {
		Item item = registry.getObject(new ResourceLocation(name));
		if (item == null) {
			try {
				return getItemById(Integer.parseInt(name));
			} catch (NumberFormatException e) {
				return null;
			}
		}
		return item;
	}

	/** Set on items that brew into potions; null for the rest. */
	public Item setPotionEffect(String effect) {
		this.potionEffect = effect;
		return this;
	}

	public boolean isPotionIngredient(ItemStack stack) {
		return this.potionEffect != null;
	}

	public Item setMaxStackSize(int size) {
		this.maxStackSize = size;
		return this;
	}

	public int getItemStackLimit() {
		return this.maxStackSize;
	}

	public Item setMaxDamage(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int getMaxDamage() {
		return this.maxDamage;
	}

	/** Whether the item is a map, whose data is sent to the player holding it. */
	public boolean isMap() {
		return false;
	}

	public boolean isDamageable() {
		return this.maxDamage > 0 && !this.hasSubtypes;
	}

	public Item setHasSubtypes(boolean hasSubtypes) {
		this.hasSubtypes = hasSubtypes;
		return this;
	}

	public boolean hasSubtypes() {
		return this.hasSubtypes;
	}

	public Item setUnlocalizedName(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String getUnlocalizedName() {
		return "item." + this.unlocalizedName;
	}

	public String getUnlocalizedName(ItemStack stack) {
		return "item." + this.unlocalizedName;
	}

	public String getItemStackDisplayName(ItemStack stack) {
		return I18n.translate(this.getUnlocalizedName(stack) + ".name").trim();
	}

	public Item setCreativeTab(ItemGroup tab) {
		this.creativeTab = tab;
		return this;
	}

	public ItemGroup getCreativeTab() {
		return this.creativeTab;
	}

	/** The stacks this item shows in a creative tab: one of metadata 0. */
	public void getSubItems(Item item, ItemGroup tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public Item setContainerItem(Item containerItem) {
		this.containerItem = containerItem;
		return this;
	}

	public Item getContainerItem() {
		return this.containerItem;
	}

	public boolean hasContainerItem() {
		return this.containerItem != null;
	}

	/** The colour the stack is tinted with in that render pass: white, no tint. */
	public int getColor(ItemStack stack, int renderPass) {
		return 16777215;
	}

	/** The metadata of the block a stack of this item with that damage places. */
	public int getMetadata(int damage) {
		return 0;
	}

	/**
	 * The block the player looks at within 5 blocks of its eyes (liquids only when asked), with the side
	 * the look enters it by; null when there is none.
	 */
	protected HitResult rayTrace(World world, Player player, boolean useLiquids) {
		// The game traces the look against each block's exact bounds and, for a server player,
		// uses that player's reach; this stub steps 0.01 blocks at a time up to a fixed 5 and
		// counts the first non-air cell as a whole cube, so partial blocks such as slabs are hit
		// anywhere in their cell and the hit point lies up to 0.01 inside the block rather than on
		// its face.
		double yaw = Math.toRadians(player.rotationYaw), pitch = Math.toRadians(player.rotationPitch);
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		double x = player.posX, y = player.posY + player.getEyeHeight(), z = player.posZ;
		BlockPos last = new BlockPos(x, y, z);
		for (double d = 0.0D; d <= 5.0D; d += 0.01D) {
			BlockPos pos = new BlockPos(x + dx * d, y + dy * d, z + dz * d);
			if (pos.equals(last)) {
				continue;
			}
			net.minecraft.block.material.Material material = world.getBlockState(pos).getOwner().getMaterial();
			if (material != net.minecraft.block.material.Material.AIR && (useLiquids || !material.isLiquid())) {
				// When one step enters a cell that differs on two or three axes at once, the side
				// is taken from x first, then y, then z, whereas the game's trace reports the face
				// actually crossed.
				Facing side = pos.getX() != last.getX() ? (dx > 0 ? Facing.WEST : Facing.EAST) : pos.getY() != last.getY() ? (dy > 0 ? Facing.DOWN : Facing.UP) : (dz > 0 ? Facing.NORTH : Facing.SOUTH);
				return new HitResult(new net.minecraft.resources.Vec3(x + dx * d, y + dy * d, z + dz * d), side, pos);
			}
			last = pos;
		}
		return null;
	}

	public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ) {
		return false;
	}

	/** How many ticks the item is used for when held down; 0 for an item that is not used over time. */
	public int getMaxItemUseDuration(ItemStack stack) {
		return 0;
	}

	public float getStrVsBlock(ItemStack stack, Block block) {
		return 1.0F;
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
		return stack;
	}

	public ItemStack useItemRightClick(ItemStack stack, World world, Player player) {
		return stack;
	}

	public ItemStack onItemUseFinish(ItemStack stack, World world, Player player) {
		return stack;
	}

	public void onPlayerStoppedUsing(ItemStack stack, World world, Player player, int timeLeft) {
	}

	public void onUpdate(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	public boolean updateItemStackNBT(net.minecraft.nbt.NbtCompound tag) {
		return false;
	}

	public boolean interactWithEntity(ItemStack stack, LivingBase target, Player player) {
		return false;
	}

	/** The item was used to hit the target; true when that used it. A plain item is not used by hitting. */
	public boolean hitEntity(ItemStack stack, LivingBase target, LivingBase attacker) {
		return false;
	}

	public boolean useOnBlock(ItemStack stack, World world, Block block, BlockPos pos, Player player) {
		return false;
	}

	public boolean canHarvestBlock(Block block) {
		return false;
	}

	public boolean canAttackEntity(ItemStack stack, Player player, LivingBase target) {
		return false;
	}

	public int getEnchantability() {
		return 0;
	}

	public int getEnchantability(ItemStack stack) {
		return this.getEnchantability();
	}

	public UseAction getItemUseAction(ItemStack stack) {
		return UseAction.NONE;
	}

	public void addInformation(ItemStack stack, Player player, List tooltip, boolean advanced) {
	}

	public boolean isTool(ItemStack stack) {
		return this.getItemStackLimit() == 1 && this.isDamageable();
	}

	public boolean isEnchantable(ItemStack stack) {
		return this.isTool(stack);
	}

	public EnumRarity getRarity(ItemStack stack) {
		return stack.hasEnchantments() ? EnumRarity.RARE : EnumRarity.COMMON;
	}

	public boolean hasEffect(ItemStack stack) {
		return stack.hasEnchantments();
	}

	public Multimap getAttributeModifiers() {
		return HashMultimap.create();
	}

	/** Held like a tool, not flat like a plain item. */
	public boolean isFull3D() {
		return false;
	}

	/** Drawn turned round when held (a rod's line end forward). */
	public boolean shouldRotateAroundWhenRendering() {
		return false;
	}
}
