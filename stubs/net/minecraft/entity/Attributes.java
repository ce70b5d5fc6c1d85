// Stand-in for the game's shared attributes of living entities (health, follow range, speed, attack damage); only the members the first commit calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class Attributes {
	public static final IAttribute MAX_HEALTH = new RangedAttribute("generic.maxHealth", 20.0D, 0.0D, 1024.0D);
	public static final IAttribute FOLLOW_RANGE = new RangedAttribute("generic.followRange", 32.0D, 0.0D, 2048.0D);
	public static final IAttribute MOVEMENT_SPEED = new RangedAttribute("generic.movementSpeed", 0.7D, 0.0D, 1024.0D);
	public static final IAttribute ATTACK_DAMAGE = new RangedAttribute("generic.attackDamage", 2.0D, 0.0D, 2048.0D);
}
