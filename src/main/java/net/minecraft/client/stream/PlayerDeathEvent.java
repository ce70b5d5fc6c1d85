package net.minecraft.client.stream;

import net.minecraft.entity.LivingBase;

public class PlayerDeathEvent
extends TelemetryEvent {
    public PlayerDeathEvent(LivingBase player, LivingBase killer) {
        super("player_death");
        // Either side may be null, and its parameter is then left out instead of being added
        // empty.
        if (player != null) {
            this.addParameter("player", player.getName());
        }
        if (killer != null) {
            this.addParameter("killer", killer.getName());
        }
    }
}
