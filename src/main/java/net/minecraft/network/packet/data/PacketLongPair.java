package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

/**
 * Two longs, always 16 bytes on the wire, read in the order written. The sign of leastBits carries
 * the evenLeast flag from the constructor.
 */
public class PacketLongPair implements net.minecraft.network.codec.PacketHandler {
    private long mostBits;
    private long leastBits;

    public PacketLongPair() {
    }

    /**
     * When evenLeast is true, leastBits is kept as given. Otherwise it is negated, so 5 becomes
     * -5.
     */
    public PacketLongPair(final long mostBits, final long leastBits, final boolean evenLeast) {
        this.mostBits = mostBits;
        this.leastBits = leastBits;
        if (!evenLeast) {
            // negated value; zero becomes -1 so the sign still carries the flag
            this.leastBits = -this.leastBits;
            // Long.MIN_VALUE negates to itself and stays negative.
            if (this.leastBits == 0L) {
                this.leastBits = -1L;
            }
        }
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.mostBits = buffer.readLong();
        this.leastBits = buffer.readLong();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeLong(this.mostBits);
        buffer.writeLong(this.leastBits);
    }

    public void accept(final PacketHandler handler) {
        handler.handle(this);
    }

    public long getMostBits() {
        return this.mostBits;
    }

    public long getLeastBits() {
        return this.leastBits;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        accept((PacketHandler) handler);
    }
}
