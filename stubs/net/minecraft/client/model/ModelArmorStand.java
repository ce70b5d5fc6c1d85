// Stand-in for the game's armour stand model (the stand's own body on the armour stand biped); only the members the first commit calls.
package net.minecraft.client.model;

public class ModelArmorStand extends ModelArmorStandArmor {
	public ModelArmorStand() {
		super(0.0F);
	}
}
