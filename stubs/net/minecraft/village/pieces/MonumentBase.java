// Stand-in for the game's ocean monument building piece (the monument's outer shell, from which its rooms are laid out); the first commit only registers its class.
package net.minecraft.village.pieces;

public abstract class MonumentBase extends BaseStructurePiece
{
}
