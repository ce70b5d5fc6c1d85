package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class AiLookAtNearest extends AiLookAtEntity {

    public AiLookAtNearest(MobEntity mob, Class targetClass, float range, float chance) {
        super(mob, targetClass, range, chance);
        // Flags 3 replace the parent's 2, so this goal also claims bit 1, which movement goals
        // such as AiWander use.
        setFlags(3);
    }

}
