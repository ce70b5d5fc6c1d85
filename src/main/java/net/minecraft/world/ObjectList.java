package net.minecraft.world;

import java.util.ArrayList;

/**
 * A raw ArrayList with no added behaviour.
 */
class ObjectList extends ArrayList {
}
