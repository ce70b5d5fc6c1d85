// Stand-in for the game's two-block-tall plant kinds (the metadata of each); only the members the first commit calls.
package net.minecraft.block;

public enum DoublePlantType {
	SUNFLOWER,
	SYRINGA,
	GRASS,
	FERN,
	ROSE,
	PAEONIA;

	public int getMeta() {
		return this.ordinal();
	}
}
