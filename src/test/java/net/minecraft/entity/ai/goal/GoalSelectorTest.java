/*
 * Checks how GoalSelector chooses between goals by priority and flag bits. FlagGoal's canUse
 * returns a field the test sets, and its start, stop and tick record what the selector did. The
 * lower priority number wins: the goal at 1 replaces the goal at 5 because both have bit 4. A goal
 * with only bit 2 runs beside them.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.profiler.Profiler;

import org.junit.Test;

public class GoalSelectorTest {
    /**
     * A goal controlled entirely from the test: wanted decides canUse, running shows the goal was
     * started and not yet stopped, and ticks counts calls to tick.
     */
    static class FlagGoal extends Goal {
        boolean wanted;
        boolean running;
        int ticks;

        FlagGoal(int flags) {
            setFlags(flags);
        }

        @Override
        public boolean canUse() {
            return wanted;
        }

        @Override
        public void start() {
            running = true;
        }

        @Override
        public void stop() {
            running = false;
        }

        @Override
        public void tick() {
            ticks++;
        }
    }

    @Test
    public void higherPriorityGoalTakesOverAndStopsTheOtherOnSharedFlag() {
        GoalSelector selector = new GoalSelector(new Profiler());
        FlagGoal urgent = new FlagGoal(1 | 4);
        FlagGoal idle = new FlagGoal(4);
        selector.addGoal(1, urgent);
        selector.addGoal(5, idle);

        idle.wanted = true;
        selector.tick();
        assertTrue(idle.running);
        // The selector ticked the goal in the same call that started it.
        assertEquals(1, idle.ticks);

        // The urgent goal becomes usable; starting is reconsidered on every third tick.
        urgent.wanted = true;
        selector.tick();
        selector.tick();
        assertFalse(urgent.running);
        // Goals were started on the first and fourth calls, not on the second or third.
        selector.tick();
        assertTrue(urgent.running);
        assertFalse(idle.running);
        // idle was ticked on calls one to three and stopped on the fourth before it could tick.
        assertEquals(3, idle.ticks);

        // A goal without a shared flag bit runs beside it.
        FlagGoal free = new FlagGoal(2);
        free.wanted = true;
        selector.addGoal(9, free);
        // Three calls reach the next goal-starting call, the seventh.
        selector.tick();
        selector.tick();
        selector.tick();
        assertTrue(free.running);
        assertTrue(urgent.running);
        assertFalse(idle.running);
    }
}
