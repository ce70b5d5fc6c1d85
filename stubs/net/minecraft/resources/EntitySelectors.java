// Stand-in for the game's entity predicates used to pick targets; only the members the first commit calls.
package net.minecraft.resources;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;

public class EntitySelectors {
	/** Entities that may be picked at all: those alive (the stand-in has no spectators). */
	public static final Predicate SELECTABLE = new Predicate() {
		@Override
		public boolean apply(Object entity) {
			return ((Entity) entity).isEntityAlive();
		}
	};

	/** Entities that hold an inventory (a minecart with a chest) and are alive. */
	public static final Predicate ENTITY_SELECTOR = new Predicate() {
		@Override
		public boolean apply(Object entity) {
			return entity instanceof net.minecraft.inventory.ItemInventory && ((Entity) entity).isEntityAlive();
		}
	};

	/** Entities that may be attacked: alive, and no player whose abilities make it invulnerable. */
	public static final Predicate ATTACKABLE = new Predicate() {
		@Override
		public boolean apply(Object entity) {
			return ((Entity) entity).isEntityAlive() && !(entity instanceof Player && ((Player) entity).abilities.invulnerable);
		}
	};
}
