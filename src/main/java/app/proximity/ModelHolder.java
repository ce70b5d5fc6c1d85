/*
 * Holds a ChunkTask together with a RenderChunkInfo built from it on demand. setData drops any
 * view already built, so the next getView always wraps the latest data.
 */
package app.proximity;

public class ModelHolder {
    private net.minecraft.client.render.chunk.ChunkTask data;
    private net.minecraft.client.glstate.RenderChunkInfo view;

    public ModelHolder() {
        this.data = null;
        this.view = null;
    }

    public net.minecraft.client.render.chunk.ChunkTask getData() {
        return this.data;
    }

    public void setData(final net.minecraft.client.render.chunk.ChunkTask data) {
        this.data = data;
        this.view = null;
    }

    // Created lazily from the current data
    public net.minecraft.client.glstate.RenderChunkInfo getView() {
        if (this.view == null) {
            this.view = new net.minecraft.client.glstate.RenderChunkInfo(this.data, null, 0);
        }
        return this.view;
    }
}
