package net.minecraft.client.render.chunk;

/**
 * Kinds of work done on a chunk: a full rebuild or a transparency resort.
 */
public enum ChunkTaskType {
    REBUILD_CHUNK, RESORT_TRANSPARENCY
}
