// Stand-in for the game's DamageSource (what hurt an entity, and how armour and enchantments treat it); only the members the first commit calls.
package net.minecraft.resources;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource FALL = new DamageSource("fall");
	public static final DamageSource drown = new DamageSource("drown").setUnblockable();
	public static final DamageSource CACTUS = new DamageSource("cactus");
	public static final DamageSource OUT_OF_WORLD = new DamageSource("outOfWorld").setUnblockable();
	public static final DamageSource SUFFOCATION = new DamageSource("inWall").setUnblockable();
	public static final DamageSource BURN = new DamageSource("onFire").setUnblockable();
	public final String damageType;
	private boolean unblockable;
	private boolean fireDamage;
	private boolean explosion;
	private boolean projectile;
	private Entity entity;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}

	/** Damage dealt through that entity. */
	protected DamageSource(String damageType, Entity entity) {
		this(damageType);
		this.entity = entity;
	}

	/** Thorns hurt back from the wearer, as magic. */
	public static DamageSource causeThornsDamage(Entity wearer) {
		DamageSource source = new DamageSource("thorns");
		source.entity = wearer;
		return source;
	}

	/** A mob's melee hit. */
	public static DamageSource causeMobDamage(Entity attacker) {
		DamageSource source = new DamageSource("mob");
		source.entity = attacker;
		return source;
	}

	/** Magic sent by the source entity on behalf of the indirect one. */
	public static DamageSource causeIndirectMagicDamage(Entity source, Entity indirect) {
		return new DamageSource("indirectMagic", source);
	}

	/** A player's melee hit. */
	public static DamageSource causePlayerDamage(Entity attacker) {
		DamageSource source = new DamageSource("player");
		source.entity = attacker;
		return source;
	}

	/** Nothing shields from it, not even protection enchantments. */
	public DamageSource setUnblockable() {
		this.unblockable = true;
		return this;
	}

	public DamageSource setFireDamage() {
		this.fireDamage = true;
		return this;
	}

	public DamageSource setExplosion() {
		this.explosion = true;
		return this;
	}

	public DamageSource setProjectile() {
		this.projectile = true;
		return this;
	}

	public boolean isUnblockable() {
		return this.unblockable;
	}

	public boolean isFireDamage() {
		return this.fireDamage;
	}

	public boolean isExplosion() {
		return this.explosion;
	}

	public boolean isProjectile() {
		return this.projectile;
	}

	public Entity getEntity() {
		return this.entity;
	}
}
