// Stand-in for the game's attribute value of one entity (a base value and the modifiers applied to it); only the members the first commit calls.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private final IAttribute attribute;
	private double baseValue;
	/** The map it was registered in, told when the base value changes. */
	AttributeMap map;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

	public AttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.getDefaultValue();
	}

	public IAttribute getAttribute() {
		return this.attribute;
	}

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double value) {
		this.baseValue = value;
		if (this.map != null) {
			this.map.dirtyAttributes.add(this);
		}
	}

	public void applyModifier(AttributeModifier modifier) {
		modifiers.put(modifier.getId(), modifier);
	}

	public void removeModifier(AttributeModifier modifier) {
		modifiers.remove(modifier.getId());
	}

	/**
	 * The base value plus every operation-0 amount, then grown by each operation-1 amount times that
	 * sum, then multiplied by one plus each operation-2 amount; clamped to the attribute's range.
	 */
	public double getAttributeValue() {
		double sum = baseValue;
		for (AttributeModifier modifier : modifiers.values()) {
			if (modifier.getOperation() == 0) {
				sum += modifier.getAmount();
			}
		}
		double value = sum;
		for (AttributeModifier modifier : modifiers.values()) {
			if (modifier.getOperation() == 1) {
				value += sum * modifier.getAmount();
			}
		}
		for (AttributeModifier modifier : modifiers.values()) {
			if (modifier.getOperation() == 2) {
				value *= 1.0D + modifier.getAmount();
			}
		}
		return attribute.clampValue(value);
	}
}
