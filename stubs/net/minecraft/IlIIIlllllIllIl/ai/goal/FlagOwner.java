// Stand-in for the game's mob kind whose spawn group data is a FlagPair (the group's two flags); only the type the first commit names.
package net.minecraft.IlIIIlllllIllIl.ai.goal;

class FlagOwner {
}
