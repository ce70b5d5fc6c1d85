package net.minecraft.entity.ai.goal;

/**
 * Pairs a goal with the priority used by GoalSelector; a lower number wins conflicts.
 */
class PrioritizedGoal {
    public Goal goal;
    public int priority;
    final GoalSelector goalSelector;

    public PrioritizedGoal(GoalSelector goalSelector, int priority, Goal goal) {
        this.goalSelector = goalSelector;
        this.priority = priority;
        this.goal = goal;
    }
}
