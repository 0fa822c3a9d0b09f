// Stand-in for Minecraft's GoalSelector (class_1355); not the game's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1355 {
    private final List<PrioritizedGoal> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new PrioritizedGoal(priority, goal));
        goals.sort(Comparator.comparingInt(entry -> entry.priority));
    }

    /** Drops the goal without stopping it. */
    public void method_6280(class_1352 goal) {
        // The game's GoalSelector stops a running goal before removing it.
        goals.removeIf(entry -> entry.goal == goal);
    }

    public List<PrioritizedGoal> method_35115() {
        return List.copyOf(goals);
    }

    /** In priority order: stops a running goal that may not continue, starts one that can, ticks the running ones. */
    public void method_6275() {
        // No control flags here: unlike the game, goals never block one another.
        for (PrioritizedGoal entry : new ArrayList<>(goals)) {
            if (entry.running && !entry.goal.method_6266()) {
                entry.running = false;
                entry.goal.method_6270();
            } else if (!entry.running && entry.goal.method_6264()) {
                entry.running = true;
                entry.goal.method_6269();
            }
            if (entry.running) {
                entry.goal.method_6268();
            }
        }
    }

    public static final class PrioritizedGoal {
        public final int priority;
        public final class_1352 goal;
        private boolean running;

        PrioritizedGoal(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
