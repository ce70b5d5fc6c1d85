// Stand-in for the game's player list packet actions; only the members the first commit calls.
package net.minecraft.network.packet.data;

public enum PlayerListAction {
    ADD_PLAYER,
    UPDATE_GAME_MODE,
    UPDATE_LATENCY,
    REMOVE_PLAYER;
}
