package net.minecraft.client.model;

import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;
import net.minecraft.resources.Vec3;

public class TexturedQuad
{
    public PositionTextureVertex[] vertices;
    public int vertexCount;
    private boolean invertNormal;
    private static final String CLASS_TAG = "CL_00000850";
    
    public TexturedQuad(PositionTextureVertex[] vertices) {
        this.vertices = vertices;
        this.vertexCount = vertices.length;
    }
    
    /**
     * Maps corners as 0=(u2,v1), 1=(u1,v1), 2=(u1,v2), 3=(u2,v2), so vertices must arrive in that
     * order. Pixels become fractions of the texture, e.g. u2=16 on a 64-wide texture gives 0.25.
     */
    public TexturedQuad(PositionTextureVertex[] vertices, int u1, int v1, int u2, int v2, float texWidth, float texHeight) {
        this(vertices);
        // Both offsets evaluate to 0, so corners sit exactly on pixel edges.
        final float uOffset = 0.0f / texWidth;
        final float vOffset = 0.0f / texHeight;
        vertices[0] = vertices[0].withTexturePos(u2 / texWidth - uOffset, v1 / texHeight + vOffset);
        vertices[1] = vertices[1].withTexturePos(u1 / texWidth + uOffset, v1 / texHeight + vOffset);
        vertices[2] = vertices[2].withTexturePos(u1 / texWidth + uOffset, v2 / texHeight - vOffset);
        vertices[3] = vertices[3].withTexturePos(u2 / texWidth - uOffset, v2 / texHeight - vOffset);
    }
    
    /**
     * Builds a new reversed array rather than swapping in place. Reversing the winding also flips
     * the normal that render derives from the first three vertices.
     */
    public void flipVertices() {
        final PositionTextureVertex[] flipped = new PositionTextureVertex[this.vertices.length];
        for (int i = 0; i < this.vertices.length; ++i) {
            flipped[i] = this.vertices[this.vertices.length - i - 1];
        }
        this.vertices = flipped;
    }
    
    /**
     * Reads exactly four vertices, so the quad must hold at least four. Each vertex carries the
     * quad's normal.
     */
    public void render(final ChunkRenderBuffer worldRenderer, final float scale) {
        // face normal from two edges of the quad
        final Vec3 edgeA = this.vertices[1].pos.subtract(this.vertices[0].pos);
        final Vec3 edgeB = this.vertices[1].pos.subtract(this.vertices[2].pos);
        // The operand order sets which way the face points; swapping edgeB and edgeA flips the
        // normal.
        final Vec3 normal = edgeB.crossProduct(edgeA).normalize();
        float normalX = (float)normal.xCoord;
        float normalY = (float)normal.yCoord;
        float normalZ = (float)normal.zCoord;
        if (this.invertNormal) {
            normalX = -normalX;
            normalY = -normalY;
            normalZ = -normalZ;
        }
        // Each begin is paired with the draw below; the format depends on whether shaders are
        // active.
        if (app.proximity.GameAccess.isShaders()) {
            worldRenderer.begin(7, wellevia.client.ShaderVertexFormats.ENTITY_FORMAT);
        }
        else {
            worldRenderer.begin(7, DefaultVertexFormats.POSITION_TEX_NORMAL);
        }
        for (int i = 0; i < 4; ++i) {
            final PositionTextureVertex vertex = this.vertices[i];
            worldRenderer.pos(vertex.pos.xCoord * scale, vertex.pos.yCoord * scale, vertex.pos.zCoord * scale).tex(vertex.texU, vertex.texV).normal(normalX, normalY, normalZ).endVertex();
        }
        RenderSystem.getInstance().draw();
    }
}
