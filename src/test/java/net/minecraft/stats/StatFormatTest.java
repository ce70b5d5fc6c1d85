/*
 * Formats raw stat values through a distance formatter and a time formatter and checks which unit
 * each one picks.
 */
package net.minecraft.stats;

import static org.junit.Assert.assertEquals;

import net.minecraft.resources.TextComponent;

import org.junit.Test;

public class StatFormatTest {
    @Test
    public void distanceStatPicksTheLargestUnitAboveOneHalf() {
        Stat walked = new StatAchievement("stat.walkOneCm", new TextComponent("Distance Walked"), new DistanceFormatter()).register();
        // 60000 cm is 0.6 km, over one half, so km is used; 40000 cm is 0.4 km, so it drops to 400
        // m; 40 cm is 0.4 m, so it stays in cm.
        assertEquals("0.60 km", walked.format(60000));
        assertEquals("400.00 m", walked.format(40000));
        assertEquals("40 cm", walked.format(40));
    }

    @Test
    public void timeStatFallsBackToMinutesAtHalfAnHour() {
        Stat played = new StatAchievement("stat.playOneMinute", new TextComponent("Time Played"), new TimeFormatter());
        // 36000 is 30 minutes, exactly half an hour, which is not above one half, so minutes are
        // used.
        assertEquals("30.00 m", played.format(36000));
    }
}
