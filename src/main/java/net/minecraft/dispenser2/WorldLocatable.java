package net.minecraft.dispenser2;

import net.minecraft.world.World;

/**
 * A position that also exposes the world it lies in.
 */
public interface WorldLocatable extends PositionProvider {

    World getWorld();
}
