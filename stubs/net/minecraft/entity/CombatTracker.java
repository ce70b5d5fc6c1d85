// Stand-in for the game's combat tracker (when a living entity's fight began and ended, and what its death message says); only the members the first commit calls.
package net.minecraft.entity;

import net.minecraft.resources.Component;
import net.minecraft.resources.ListComponent;

public class CombatTracker {
	private final LivingBase fighter;
	private int combatStartTime;
	private int combatEndTime;

	public CombatTracker(LivingBase fighter) {
		this.fighter = fighter;
	}

	/** The stand-in keeps no damage entries, so the message is the generic one with the fighter's name. */
	public Component getDeathMessage() {
		return new ListComponent("death.attack.generic", this.fighter.getDisplayName());
	}

	public int getCombatDuration() {
		return this.combatEndTime - this.combatStartTime;
	}

	public void reset() {
		this.combatStartTime = this.combatEndTime = this.fighter.ticksExisted;
	}
}
