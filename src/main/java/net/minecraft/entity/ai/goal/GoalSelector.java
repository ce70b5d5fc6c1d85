package net.minecraft.entity.ai.goal;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.profiler.Profiler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Runs goals by priority. A lower number wins: a running goal with a lower or equal number and a
 * shared flag bit blocks a start. A running goal with a higher number blocks only if it is not
 * interruptable.
 */
public class GoalSelector {
    private static final Logger LOGGER = LogManager.getLogger();
    private List availableGoals = Lists.newArrayList();
    private List runningGoals = Lists.newArrayList();
    private final Profiler profiler;
    private int tickCount;
    private int tickRate = 3;

    public GoalSelector(Profiler profiler) {
        this.profiler = profiler;
    }

    public void addGoal(int priority, Goal goal) {
        availableGoals.add(new PrioritizedGoal(this, priority, goal));
    }

    /**
     * Removes every entry for this goal, stopping it first if it is running.
     */
    public void removeGoal(Goal goal) {
        Iterator iterator = availableGoals.iterator();
        while (iterator.hasNext()) {
            PrioritizedGoal prioritizedGoal = (PrioritizedGoal) iterator.next();
            Goal taskGoal = prioritizedGoal.goal;
            if (taskGoal == goal) {
                if (runningGoals.contains(prioritizedGoal)) {
                    taskGoal.stop();
                    runningGoals.remove(prioritizedGoal);
                }
                iterator.remove();
            }
        }
    }

    public void tick() {
        profiler.startSection("goalSetup");
        // Starting is reconsidered only every third tick (0, 3, 6, ...). Other ticks only stop
        // running goals that can no longer continue.
        if (tickCount++ % tickRate == 0) {

            for (PrioritizedGoal prioritizedGoal : (List<PrioritizedGoal>) availableGoals) {
                if (runningGoals.contains(prioritizedGoal)) {
                    if (!canStartGoal(prioritizedGoal) || !canUseGoal(prioritizedGoal)) {

                        prioritizedGoal.goal.stop();
                        runningGoals.remove(prioritizedGoal);

                    } else {
                        continue;
                    }
                }
                // A goal stopped just above falls through to here and may be started again in the
                // same pass.
                if (!canStartGoal(prioritizedGoal) || !prioritizedGoal.goal.canUse()) {
                    continue;
                }
                prioritizedGoal.goal.start();

                runningGoals.add(prioritizedGoal);

            }
        } else {
            Iterator iterator = runningGoals.iterator();
            while (iterator.hasNext()) {
                PrioritizedGoal prioritizedGoal = (PrioritizedGoal) iterator.next();
                if (!canUseGoal(prioritizedGoal)) {

                    prioritizedGoal.goal.stop();
                    iterator.remove();
                }
            }
        }
        profiler.endSection();
        profiler.startSection("goalTick");

        // Running goals tick every tick, not only on setup ticks.
        for (PrioritizedGoal prioritizedGoal : (List<PrioritizedGoal>) runningGoals) {

            prioritizedGoal.goal.tick();
        }
        profiler.endSection();
    }

    private boolean canUseGoal(PrioritizedGoal prioritizedGoal) {
        return prioritizedGoal.goal.canContinueToUse();
    }

    private boolean canStartGoal(PrioritizedGoal prioritizedGoal) {
        for (PrioritizedGoal other : (List<PrioritizedGoal>) availableGoals) {
            if (other == prioritizedGoal) {
                continue;
            }
            if (prioritizedGoal.priority >= other.priority) {
                if (!areFlagsCompatible(prioritizedGoal, other) && runningGoals.contains(other)) {
                    return false;
                }
            } else if (!other.goal.isInterruptable() && runningGoals.contains(other)) {
                return false;
            }
        }
        return true;
    }

    private boolean areFlagsCompatible(PrioritizedGoal prioritizedGoal, PrioritizedGoal other) {
        // Flags act as bitmasks, and any shared bit is a conflict. For example, 4 and 5 conflict,
        // while 3 and 4 do not.
        if ((prioritizedGoal.goal.getFlags() & other.goal.getFlags()) == 0) {
            return true;
        }
        return false;
    }
}
