package net.minecraft.enchantment;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobType;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.I18n;

public abstract class Enchantment {
	/**
	 * Must be declared before the constants below, because their constructors write into it and it
	 * would still be null otherwise.
	 */
	private static final Enchantment[] enchantmentsById = new Enchantment[256];
	
	public static final Enchantment[] enchantments;
	
	/**
	 * Declared before the constants for the same reason: each constructor adds itself to this map.
	 */
	private static final Map<ResourceLocation, Enchantment> enchantmentsByName = Maps.newHashMap();
	
	public static final Enchantment protection         = new ProtectionEnchantment(0, new ResourceLocation("protection"), 10, 0);
	public static final Enchantment fireProtection     = new ProtectionEnchantment(1, new ResourceLocation("fire_protection"), 5, 1);
	public static final Enchantment featherFalling     = new ProtectionEnchantment(2, new ResourceLocation("feather_falling"), 5, 2);
	public static final Enchantment blastProtection    = new ProtectionEnchantment(3, new ResourceLocation("blast_protection"), 2, 3);
	public static final Enchantment projectileProtection   = new ProtectionEnchantment(4, new ResourceLocation("projectile_protection"), 5, 4);
	public static final Enchantment respiration        = new RespirationEnchantment(5, new ResourceLocation("respiration"), 2);
	public static final Enchantment aquaAffinity       = new AquaAffinityEnchantment(6, new ResourceLocation("aqua_affinity"), 2);
	public static final Enchantment thorns             = new ThornsEnchantment(7, new ResourceLocation("thorns"), 1);
	public static final Enchantment depthStrider       = new DepthStriderEnchantment(8, new ResourceLocation("depth_strider"), 2);
	public static final Enchantment sharpness          = new DamageEnchantment(16, new ResourceLocation("sharpness"), 10, 0);
	public static final Enchantment smite              = new DamageEnchantment(17, new ResourceLocation("smite"), 5, 1);
	public static final Enchantment baneOfArthropods   = new DamageEnchantment(18, new ResourceLocation("bane_of_arthropods"), 5, 2);
	public static final Enchantment knockback          = new KnockbackEnchantment(19, new ResourceLocation("knockback"), 5);
	public static final Enchantment fireAspect         = new FireAspectEnchantment(20, new ResourceLocation("fire_aspect"), 2);
	public static final Enchantment looting            = new LootEnchantment(21, new ResourceLocation("looting"), 2, EnchantmentType.WEAPON);
	public static final Enchantment efficiency         = new EfficiencyEnchantment(32, new ResourceLocation("efficiency"), 10);
	public static final Enchantment silkTouch          = new UntouchingEnchantment(33, new ResourceLocation("silk_touch"), 1);
	public static final Enchantment unbreaking         = new UnbreakingEnchantment(34, new ResourceLocation("unbreaking"), 5);
	public static final Enchantment fortune            = new LootEnchantment(35, new ResourceLocation("fortune"), 2, EnchantmentType.DIGGER);
	public static final Enchantment power              = new PowerEnchantment(48, new ResourceLocation("power"), 10);
	public static final Enchantment punch              = new PunchEnchantment(49, new ResourceLocation("punch"), 2);
	public static final Enchantment flame              = new FlameEnchantment(50, new ResourceLocation("flame"), 2);
	public static final Enchantment infinity           = new InfinityEnchantment(51, new ResourceLocation("infinity"), 1);
	public static final Enchantment luckOfTheSea       = new LootEnchantment(61, new ResourceLocation("luck_of_the_sea"), 2, EnchantmentType.FISHING_ROD);
	public static final Enchantment lure               = new LureEnchantment(62, new ResourceLocation("lure"), 2, EnchantmentType.FISHING_ROD);
	public final int            enchantmentId;
	private final int           weight;
	public EnchantmentType type;
	protected String            name;
	
	// Collects all registered enchantments into a compact array without gaps
	static {
		List list = Lists.newArrayList();
		Enchantment[] registered = enchantmentsById;
		int length = registered.length;
		
		for (int index = 0; index < length; ++index) {
			Enchantment enchantment = registered[index];
			
			if (enchantment != null) {
				list.add(enchantment);
			}
		}
		
		enchantments = (Enchantment[]) list.toArray(new Enchantment[list.size()]);
	}
	
	/**
	 * Returns null for a negative id, an id of 256 or more, or an id that nothing registered.
	 */
	public static Enchantment getEnchantmentById(int id) {
		return id >= 0 && id < enchantmentsById.length ? enchantmentsById[id] : null;
	}
	
	/**
	 * Registration happens in the constructor, so every subclass instance takes a slot. Ids must
	 * lie in 0..255, or the array write throws. A repeated id throws before anything is stored. A
	 * repeated name replaces the earlier map entry.
	 */
	protected Enchantment(int enchantmentId, ResourceLocation resourceLocation, int weight, EnchantmentType type) {
		this.enchantmentId = enchantmentId;
		this.weight = weight;
		this.type = type;
		
		if (enchantmentsById[enchantmentId] != null) {
			throw new IllegalArgumentException("Duplicate enchantment id!");
		}
		enchantmentsById[enchantmentId] = this;
		enchantmentsByName.put(resourceLocation, this);
	}
	
	public static Enchantment getEnchantmentByName(String name) {
		return enchantmentsByName.get(new ResourceLocation(name));
	}
	
	/**
	 * This is the map's live key view, not a copy.
	 */
	public static Set<ResourceLocation> getEnchantmentNames() {
		return enchantmentsByName.keySet();
	}
	
	public int getWeight() {
		return weight;
	}
	
	public int getMinLevel() {
		return 1;
	}
	
	public int getMaxLevel() {
		return 1;
	}
	
	/**
	 * Default window: level 1 gives 11..16.
	 */
	public int getMinEnchantability(int level) {
		return 1 + level * 10;
	}
	
	public int getMaxEnchantability(int level) {
		return getMinEnchantability(level) + 5;
	}
	
	public int calcModifierDamage(int level, DamageSource source) {
		return 0;
	}
	
	public float calcDamageByCreature(int level, MobType creatureType) {
		return 0.0F;
	}
	
	/**
	 * By default only the same enchantment is excluded; subclasses may narrow this.
	 */
	public boolean canApplyTogether(Enchantment other) {
		return this != other;
	}
	
	/**
	 * Returns this so it can be chained. The stored name has no "enchantment." prefix; getName
	 * adds it.
	 */
	public Enchantment setName(String name) {
		this.name = name;
		return this;
	}
	
	public String getName() {
		return "enchantment." + name;
	}
	
	/**
	 * The level is translated as a key too, e.g. level 3 looks up "enchantment.level.3".
	 */
	public String getTranslatedName(int level) {
		String translated = I18n.translate(getName());
		return translated + " " + I18n.translate("enchantment.level." + level);
	}
	
	/**
	 * Relies on type being set; it is public and non-final, so reassigning it changes which items
	 * qualify.
	 */
	public boolean canApply(ItemStack stack) {
		return type.canApply(stack.getItem());
	}
	
	public void onUserHurt(LivingBase user, Entity target, int level) {}
	
	public void onTargetHurt(LivingBase user, Entity target, int level) {}
}
