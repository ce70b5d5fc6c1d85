// Stand-in for the game's cache of looked-up player profiles; only the members the first commit calls.
package net.minecraft.interaction;

public class PlayerProfileCache
{
}
