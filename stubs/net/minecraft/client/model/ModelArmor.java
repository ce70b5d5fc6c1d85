// Stand-in for the game's zombie model as ArmorModelSet builds its armour on it (a biped of the given size; the flag: a 64x32 texture rather than 64x64); only the members the first commit calls.
package net.minecraft.client.model;

public class ModelArmor extends ModelBiped {
	public ModelArmor(float modelSize, boolean halfHeightTexture) {
		super(modelSize, 0.0F, 64, halfHeightTexture ? 32 : 64);
	}
}
