// Stand-in for the game's capability holder attached to a stack; only the members the first commit calls.
package net.minecraft.entity.painting;

public interface CapabilityProvider {
}
