package net.minecraft.entity.passive;

import net.minecraft.entity.ai.MoveToEntityGoal;

class MateGoal extends MoveToEntityGoal {
    private Animal animal;

    public MateGoal(Animal animal, double d) {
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
