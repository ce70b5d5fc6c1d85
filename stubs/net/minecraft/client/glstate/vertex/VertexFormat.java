// Stand-in for the game's vertex format (which attributes a vertex carries, in order, and its size in bytes); only the members the first commit calls.
package net.minecraft.client.glstate.vertex;

import java.util.ArrayList;
import java.util.List;

public class VertexFormat {
	public boolean hasColor;
	public boolean hasTexture;
	private final List<VertexFormatElement> elements = new ArrayList<VertexFormatElement>();
	private int nextOffset;

	/** An empty format that add() fills. */
	public VertexFormat() {
	}

	public VertexFormat(boolean hasColor, boolean hasTexture) {
		this.hasColor = hasColor;
		this.hasTexture = hasTexture;
	}

	public VertexFormat add(VertexFormatElement element) {
		this.elements.add(element);
		this.nextOffset += element.getSize();
		this.hasColor |= element.getUsage() == VertexFormatElement.EnumUsage.COLOR;
		this.hasTexture |= element.getUsage() == VertexFormatElement.EnumUsage.UV && element.getIndex() == 0;
		return this;
	}

	public void clear() {
		this.elements.clear();
		this.nextOffset = 0;
		this.hasColor = false;
		this.hasTexture = false;
	}

	public List<VertexFormatElement> getElements() {
		return this.elements;
	}

	/** The size of one vertex in bytes. */
	public int getNextOffset() {
		return this.nextOffset;
	}
}
