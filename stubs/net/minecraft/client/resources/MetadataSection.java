// Stand-in for the game's parsed section of a pack's pack.mcmeta.
package net.minecraft.client.resources;

public interface MetadataSection {
}
