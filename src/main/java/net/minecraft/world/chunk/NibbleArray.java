package net.minecraft.world.chunk;

/**
 * 4096 four-bit values, packed two per byte into 2048 bytes.
 */
public class NibbleArray {
    private final byte[] data;

    public NibbleArray() {
        this.data = new byte[2048];
    }

    public NibbleArray(byte[] data) {
        // The array is kept by reference, so writes and getData share it with the caller.
        this.data = data;

        if (data.length != 2048)
        {
            throw new IllegalArgumentException("ChunkNibbleArrays should be 2048 bytes not: " + data.length);
        }
    }

    public int get(int x, int y, int z) {
        return get(index(x, y, z));
    }

    public void set(int x, int y, int z, int value) {
        set(index(x, y, z), value);
    }

    private int index(int x, int y, int z) {
        // x sits in bits 0-3, z in bits 4-7 and y in bits 8 and up, so x and z must stay in 0-15.
        // For example, (1,2,3) gives 3*256+2*16+1 = 801, which is the high nibble of byte 400.
        return y << 8 | z << 4 | x;
    }

    /**
     * Returns a number between 0 and 15 which represents the
     * contents of the element in the array at the index.
     */
    public int get(int index) {
        int byteIndex = byteIndex(index);

        // An even index reads the low nibble and an odd index reads the high one. The 0x0F mask
        // after the shift drops the sign bits of the signed byte.
        return isLowNibble(index) ? data[byteIndex] & 0x0F : data[byteIndex] >> 4 & 0x0F;
    }

    /**
     * Sets the element at the index to the lower 4 bits of the value.
     */
    public void set(int index, int value) {
        int byteIndex = byteIndex(index);

        if (isLowNibble(index)) {
            // Keeps the neighbouring nibble in the same byte intact.
            data[byteIndex] = (byte) ((data[byteIndex] & 0xF0) | (value & 0x0F));
        } else {
            data[byteIndex] = (byte) ((data[byteIndex] & 0x0F) | ((value & 0x0F) << 4));
        }

    }

    private boolean isLowNibble(int i) {
        return (i & 1) == 0;
    }

    private int byteIndex(int i) {
        return i >> 1;
    }

    public byte[] getData() {
        return this.data;
    }

}
