package net.minecraft.client.render.chunk;

/**
 * Stages a compile task moves through; finish() always forces DONE.
 */
public enum CompileStatus {

    PENDING, COMPILING, UPLOADING, DONE
    
}
