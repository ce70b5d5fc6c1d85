package net.minecraft.resources;

import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.server.MinecraftServer;

import java.util.Iterator;

public class ScoreComponent extends BaseComponent {
    private final String name;
    private final String objective;
    private String value;

    public ScoreComponent(String name, String objective) {
        this.value = "";
        this.name = name;
        this.objective = objective;
    }

    public String getName() {
        return this.name;
    }

    public String getObjective() {
        return this.objective;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getUnformattedText() {
        MinecraftServer server = MinecraftServer.getServer();
        // Refreshes only while a server is running and the cached value is empty; otherwise the
        // cached text is returned unchanged.
        if (server != null && server.isRunning() && TextInputField.isNullOrEmpty(this.value)) {
            Scoreboard scoreboard = server.getWorldServerForDimension(0).getScoreboard();
            ScoreObjective scoreObjective = scoreboard.getObjective(this.objective);
            // A name with no score for this objective clears the cached text.
            if (scoreboard.hasObjective(this.name, scoreObjective)) {
                Score score = scoreboard.getValueFromObjective(this.name, scoreObjective);
                // Refreshing stores into value, so reading the text changes this component's
                // state.
                this.setValue(String.format("%d", new Object[]{score.getScorePoints()}));
            } else {
                this.value = "";
            }
        }

        return this.value;
    }

    /**
     * The cached value and style are carried over, and siblings are copied through copyComponent
     * rather than shared.
     */
    public ScoreComponent copy() {
        ScoreComponent copy = new ScoreComponent(this.name, this.objective);
        copy.setValue(this.value);
        copy.setStyle(this.getStyle().copy());
        Iterator iterator = this.getSiblings().iterator();

        while(iterator.hasNext()) {
            Component sibling = (Component)iterator.next();
            copy.append(sibling.copyComponent());
        }

        return copy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScoreComponent)) {
            return false;
        } else {
            ScoreComponent otherScore = (ScoreComponent)other;
            // The cached value plays no part; only name, objective and the superclass state decide
            // equality.
            return this.name.equals(otherScore.name) && this.objective.equals(otherScore.objective) && super.equals(other);
        }
    }

    @Override
    public String toString() {
        return "ScoreComponent{name=\'" + this.name + '\'' + "objective=\'" + this.objective + '\'' + ", siblings=" + this.siblings + ", style=" + this.getStyle() + '}';
    }

    @Override
    public Component copyComponent() {
        return this.copy();
    }
}
