package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class FlagController {

    private MobEntity world;

    protected boolean active;

    public FlagController(MobEntity mob) {
        world = mob;
    }

    public void activate() {
        active = true;
    }

    public void deactivate() {
        // Reports whether activate was called since the last deactivate, then resets the flag.
        world.setControlFlag(active);
        active = false;
    }
}
