package net.minecraft.entity.passive;

import net.minecraft.entity.ai.MoveToEntityGoal;

class MateGoal extends MoveToEntityGoal {
    private AnimalEntity animal;

    public MateGoal(AnimalEntity animal, double d) {
        super(animal, d);
        this.animal = animal;
    }

    @Override
    public void tick() {
        super.tick();
        // Breeding is attempted on every tick, after the inherited movement step.
        animal.breed(entity);
    }
}
