// Stand-in for the game's attribute type (a named value every living entity has, such as its speed).
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	String getAttributeUnlocalizedName();

	double getDefaultValue();

	double clampValue(double value);
}
