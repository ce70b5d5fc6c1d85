// Stand-in for the game's ender chest tile entity (the chest whose contents are each player's own); only the members the first commit calls.
package net.minecraft.tileentity;

public class TileEntityEnderChest extends TileEntity {
}
