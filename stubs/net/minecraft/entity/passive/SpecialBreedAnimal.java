// Stand-in for the game's kind of animal whose breeding counts for an achievement of its own.
package net.minecraft.entity.passive;

public interface SpecialBreedAnimal {
}
