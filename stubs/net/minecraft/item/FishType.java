// Stand-in for the game's ItemFishFood.FishType (the kinds of raw fish, and which of them cook); only the members the first commit calls.
package net.minecraft.item;

public enum FishType {
	COD(true),
	SALMON(true),
	CLOWNFISH(false),
	PUFFERFISH(false);

	private final boolean cookable;

	FishType(boolean cookable) {
		this.cookable = cookable;
	}

	public int getMetadata() {
		return this.ordinal();
	}

	public boolean canCook() {
		return this.cookable;
	}
}
