package wellevia.client;

public class PaddingElement extends net.minecraft.client.glstate.vertex.VertexFormatElement
{
	/**
	 * The usage is always PADDING and type and count set the size. The given index is only kept in
	 * this subclass.
	 */
	public PaddingElement(int index, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType type, int count)
	{
		super(0, type, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, count);
		this.elementIndex = index;
	}

	// Index passed in by the caller; the base element itself always uses index 0.
	int elementIndex;
}
