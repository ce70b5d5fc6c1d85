// Stand-in for the game's attribute map (a living entity's attribute values, by attribute and by name); only the members the first commit calls.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<IAttribute, AttributeInstance> attributes = new HashMap<IAttribute, AttributeInstance>();
	private final Map<String, AttributeInstance> attributesByName = new HashMap<String, AttributeInstance>();

	public AttributeInstance registerAttribute(IAttribute attribute) {
		AttributeInstance instance = new AttributeInstance(attribute);
		this.attributes.put(attribute, instance);
		this.attributesByName.put(attribute.getAttributeUnlocalizedName(), instance);
		instance.map = this;
		return instance;
	}

	/** Null when the entity does not have the attribute. */
	public AttributeInstance getAttributeInstance(IAttribute attribute) {
		return this.attributes.get(attribute);
	}

	public AttributeInstance getAttributeInstanceByName(String name) {
		return this.attributesByName.get(name);
	}

	/** Attributes whose base value changed since the set was last cleared. */
	final java.util.Set<AttributeInstance> dirtyAttributes = new java.util.HashSet<AttributeInstance>();

	public java.util.Set<AttributeInstance> getDirtyAttributes() {
		return this.dirtyAttributes;
	}

	/** The attributes clients are told of: all of them. */
	public java.util.Collection<AttributeInstance> getWatchedAttributes() {
		return this.attributes.values();
	}
}
