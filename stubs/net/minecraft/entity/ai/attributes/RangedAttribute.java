// Stand-in for the game's attribute type bounded by a minimum and a maximum.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
	private final String name;
	private final double defaultValue;
	private final double minimumValue;
	private final double maximumValue;
	/** The attribute's name shown to people, and whether clients are told its value. */
	private String description;
	private boolean shouldWatch;

	/** parent: the attribute this one is a kind of, or null. */
	public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimumValue, double maximumValue) {
		this(name, defaultValue, minimumValue, maximumValue);
	}

	public RangedAttribute(String name, double defaultValue, double minimumValue, double maximumValue) {
		this.name = name;
		this.defaultValue = defaultValue;
		this.minimumValue = minimumValue;
		this.maximumValue = maximumValue;
	}

	public RangedAttribute setDescription(String description) {
		this.description = description;
		return this;
	}

	public RangedAttribute setShouldWatch(boolean shouldWatch) {
		this.shouldWatch = shouldWatch;
		return this;
	}

	@Override
	public String getAttributeUnlocalizedName() {
		return name;
	}

	@Override
	public double getDefaultValue() {
		return defaultValue;
	}

	@Override
	public double clampValue(double value) {
		return Math.max(minimumValue, Math.min(maximumValue, value));
	}
}
