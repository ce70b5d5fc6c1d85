package net.minecraft.block;

public abstract class AxisBlock extends Block {
	
	public static final net.minecraft.block.properties.PropertyEnum AXIS = net.minecraft.block.properties.PropertyEnum.create("axis", net.minecraft.resources.Axis.class);

	/**
	 * This constructor takes the map colour from the material; use the other one to override it.
	 */
	protected AxisBlock(net.minecraft.block.material.Material material) {
		super(material, material.getMapColor());
	}

	protected AxisBlock(net.minecraft.block.material.Material material, net.minecraft.block.material.MapColor mapColor) {
		super(material, mapColor);
	}

}
