// Stand-in for the game's fishing rod (the tree's ItemFishingRod is the pig-steering rod); only what the first commit uses.
package net.minecraft.item;

public class FishingRodItem extends Item {
	public FishingRodItem() {
		this.setMaxStackSize(1);
		this.setMaxDamage(64);
	}
}
