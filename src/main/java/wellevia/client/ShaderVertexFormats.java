/*
 * Defines the vertex layouts used for shader rendering of terrain, items and entities, as
 * VertexFormat objects built from a fixed sequence of elements. The three create methods return a
 * new format on each call, ENTITY_FORMAT holds one entity layout built when the class loads, and
 * applyTerrainFormat rewrites an existing format in place instead of making a new one. Every
 * layout has the same nine elements in the same order with the same types and counts; they differ
 * only in whether the color slot and the second-UV slot carry data or are declared as padding.
 */
package wellevia.client;

public class ShaderVertexFormats {
    /**
     * Stride in 4-byte words: with 4-byte floats, 2-byte shorts and 1-byte bytes the terrain
     * layout is 12 (position) + 4 (color) + 8 (UV) + 4 (second UV) + 3 + 1 (normal and pad) + 8 +
     * 8 + 8 (padding) = 56 bytes, and 56 / 4 = 14.
     */
    public static final int TERRAIN_STRIDE = 14;
    public static final int ITEM_STRIDE = 8;
    public static final int ENTITY_STRIDE = 10;
    public static final int PARTICLE_STRIDE = 12;
    /**
     * Created once during class initialization by createEntityFormat, so every user of this field
     * shares one instance; call createEntityFormat directly when a separate object is needed.
     */
    public static final net.minecraft.client.glstate.vertex.VertexFormat ENTITY_FORMAT = createEntityFormat();

    public static net.minecraft.client.glstate.vertex.VertexFormat createTerrainFormat() {
        // The order of the adds is the order of the elements within each vertex, so each element's
        // offset is the total size of the elements added before it and reordering the adds moves
        // every later offset.
        net.minecraft.client.glstate.vertex.VertexFormat vertexformat = new net.minecraft.client.glstate.vertex.VertexFormat();
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.POSITION, 3));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.UBYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.COLOR, 4));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.UV, 2));
        // Second UV set with element index 1, stored as two shorts; it is the only element in the
        // class with a nonzero index, and it is the slot the other layouts fill with padding.
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(1, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.UV, 2));
        // Three normal bytes followed by one padding byte fill four bytes, so the float padding
        // after them starts on a 4-byte boundary, at byte 32 in this layout.
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.BYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.NORMAL, 3));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.BYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 1));
        // The two floats and two groups of four shorts after the normal are declared as padding:
        // they reserve 8 + 8 + 8 = 24 bytes per vertex without giving them a position, color, UV
        // or normal usage.
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 2));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 4));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 4));
        return vertexformat;
    }

    public static net.minecraft.client.glstate.vertex.VertexFormat createItemFormat() {
        net.minecraft.client.glstate.vertex.VertexFormat vertexformat = new net.minecraft.client.glstate.vertex.VertexFormat();
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.POSITION, 3));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.UBYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.COLOR, 4));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.UV, 2));
        // Two shorts of padding stand where createTerrainFormat has its second UV set, so the item
        // layout has the same size and offsets as the terrain one but no second UV element.
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 2));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.BYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.NORMAL, 3));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.BYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 1));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 2));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 4));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 4));
        return vertexformat;
    }

    public static net.minecraft.client.glstate.vertex.VertexFormat createEntityFormat() {
        net.minecraft.client.glstate.vertex.VertexFormat vertexformat = new net.minecraft.client.glstate.vertex.VertexFormat();
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.POSITION, 3));
        // Color is declared as four padding bytes, so entity vertices keep the color slot's size
        // and every later element keeps the same offset as in the other layouts, but no color
        // element is present.
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.UBYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 4));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.UV, 2));
        // As in the item layout, the second UV slot is padding too, leaving position, UV and
        // normal as the only elements with a data usage.
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 2));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.BYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.NORMAL, 3));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.BYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 1));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 2));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 4));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 4));
        return vertexformat;
    }

    // Clears the given format and refills it with the extended shader layout.
    public static void applyTerrainFormat(net.minecraft.client.glstate.vertex.VertexFormat vertexformat) {
        // Removing the existing elements first means the result does not depend on what the format
        // held before; without clear() the nine elements below would be appended after the old
        // ones.
        vertexformat.clear();
        // The element sequence is identical to createItemFormat, including padding in the second
        // UV slot, so a format passed here ends up matching the item layout rather than the one
        // from createTerrainFormat.
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.POSITION, 3));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.UBYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.COLOR, 4));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.UV, 2));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 2));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.BYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.NORMAL, 3));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.BYTE, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 1));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.FLOAT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 2));
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 4));
        // Last of the nine adds; callers holding a reference to this format see the new layout as
        // soon as the method returns, since the object is changed in place.
        vertexformat.add(new net.minecraft.client.glstate.vertex.VertexFormatElement(0, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumType.SHORT, net.minecraft.client.glstate.vertex.VertexFormatElement.EnumUsage.PADDING, 4));
    }
}
