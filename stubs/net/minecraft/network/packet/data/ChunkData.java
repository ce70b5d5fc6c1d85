// Stand-in for the game's extracted chunk data (a chunk's section mask and its packed section data as a chunk packet carries them); only the members the first commit calls.
package net.minecraft.network.packet.data;

public class ChunkData
{
    /** Bit n set when section n (blocks y 16n to 16n + 15) is in the data. */
    public int bitMask;
    public byte[] data;
}
