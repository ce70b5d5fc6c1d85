// Stand-in for the game's armour stand armour model (the biped the armour worn by an armour stand is drawn on); only the members the first commit calls.
package net.minecraft.client.model;

public class ModelArmorStandArmor extends ModelBiped {
	public ModelArmorStandArmor(float modelSize) {
		super(modelSize, 0.0F, 64, 32);
	}
}
