// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Set<Entry> running = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.add(new Entry(priority, goal)); }

    /**
     * Running goals get no tick, and a clashing higher-priority goal starts alongside rather than
     * stopping it, unlike Minecraft.
     */
    public void tick() {
        for (Entry entry : List.copyOf(running)) {
            if (!entry.goal.m_8045_() && running.remove(entry)) entry.goal.m_8041_();
        }
        for (Entry entry : goals) {
            if (!running.contains(entry) && entry.goal.m_8036_() && running.stream().noneMatch(other ->
                    other.priority <= entry.priority && !Collections.disjoint(other.goal.flags, entry.goal.flags))) {
                running.add(entry);
                entry.goal.m_8056_();
            }
        }
    }

    private record Entry(int priority, Goal goal) { }
}
