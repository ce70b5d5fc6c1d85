// Stand-in for the game's server network system (the server's endpoints and the connections they accept); the first commit's compiled callers name only its type.
package net.minecraft.network.codec;

public class NetworkManager
{
}
