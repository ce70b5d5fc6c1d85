// Stand-in for the game's potion kinds (by id); only the members the first commit calls.
package net.minecraft.potion;

public class Potion {
	public static final Potion REGENERATION = new Potion(10);
	public static final Potion NAUSEA = new Potion(9);
	public static final Potion JUMP = new Potion(8);
	public static final Potion HUNGER = new Potion(17);
	public static final Potion POISON = new Potion(19);
	public static final Potion WITHER = new Potion(20);
	public final int id;

	private Potion(int id) {
		this.id = id;
	}
}
