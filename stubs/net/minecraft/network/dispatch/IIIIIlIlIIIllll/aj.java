// Stand-in for the game's client-status packet (client to server: e.g. the player opened the inventory), as InvMove's spoof mode holds it back; nothing in the launcher's game sends it.
package net.minecraft.network.dispatch.IIIIIlIlIIIllll;

public class aj {
}
