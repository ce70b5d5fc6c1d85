// Stand-in for the game's indirect entity damage (dealt through a thrown or shot entity, whose shooter the entity itself names).
package net.minecraft.resources;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends DamageSource {
	public EntityDamageSourceIndirect(String damageType, Entity projectile) {
		super(damageType, projectile);
		this.setProjectile();
	}
}
