// Stand-in for the game's vertex format element (one attribute of a vertex: its number type, what it is for, how many numbers); only the members the first commit calls.
package net.minecraft.client.glstate.vertex;

public class VertexFormatElement {
	public enum EnumType {
		FLOAT(4), UBYTE(1), BYTE(1), USHORT(2), SHORT(2), UINT(4), INT(4);

		private final int size;

		EnumType(int size) {
			this.size = size;
		}

		public int getSize() {
			return this.size;
		}
	}

	public enum EnumUsage {
		POSITION, NORMAL, COLOR, UV, PADDING
	}

	public static final VertexFormatElement ELEMENT_POSITION = new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.POSITION, 3);
	public static final VertexFormatElement ELEMENT_COLOR = new VertexFormatElement(0, EnumType.UBYTE, EnumUsage.COLOR, 4);
	public static final VertexFormatElement ELEMENT_TEXTURE = new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.UV, 2);
	public static final VertexFormatElement ELEMENT_LIGHTMAP = new VertexFormatElement(1, EnumType.SHORT, EnumUsage.UV, 2);
	public static final VertexFormatElement ELEMENT_NORMAL = new VertexFormatElement(0, EnumType.BYTE, EnumUsage.NORMAL, 3);
	public static final VertexFormatElement ELEMENT_PADDING = new VertexFormatElement(0, EnumType.BYTE, EnumUsage.PADDING, 1);

	private final int index;
	private final EnumType type;
	private final EnumUsage usage;
	private final int count;

	public VertexFormatElement(int index, EnumType type, EnumUsage usage, int count) {
		this.index = index;
		this.type = type;
		this.usage = usage;
		this.count = count;
	}

	public int getIndex() {
		return this.index;
	}

	public EnumUsage getUsage() {
		return this.usage;
	}

	public boolean isPositionElement() {
		return this.usage == EnumUsage.POSITION;
	}

	public int getElementCount() {
		return this.count;
	}

	/** Bytes this element takes in a vertex. */
	public int getSize() {
		return this.type.getSize() * this.count;
	}
}
