// Stand-in for the game's world border packet actions; only the members the first commit calls.
package net.minecraft.network.packet.data;

public enum BorderPacketType {
    SET_SIZE,
    LERP_SIZE,
    SET_CENTER,
    INITIALIZE,
    SET_WARNING_TIME,
    SET_WARNING_BLOCKS;
}
