// Stand-in for the game's combat event kinds (a fight begins, a fight ends, the fighter died).
package net.minecraft.network.packet.data;

public enum CombatEventType {
    ENTER_COMBAT,
    END_COMBAT,
    ENTITY_DIED;
}
