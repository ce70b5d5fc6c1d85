package net.minecraft.world.chunk;

/**
 * Passed to Chunk.getTileEntity as its create mode.
 */
public enum UpdateMode {
    IMMEDIATE,
    QUEUED,
    CHECK
}
