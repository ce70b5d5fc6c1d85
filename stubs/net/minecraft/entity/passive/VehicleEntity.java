// Stand-in for the game's marker of naturally spawning creatures (animals, monsters, water and ambient mobs).
package net.minecraft.entity.passive;

public interface VehicleEntity {
}
