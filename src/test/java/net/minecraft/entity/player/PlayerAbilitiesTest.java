/*
 * Checks that writeAbilities and readAbilities carry the flying and building flags and the fly
 * speed. It also checks that a tag holding only the flying flag leaves mayBuild and walk speed at
 * the values a fresh object has.
 */
package net.minecraft.entity.player;

import static org.junit.Assert.*;

import net.minecraft.nbt.NbtCompound;

import org.junit.Test;

public class PlayerAbilitiesTest {
    @Test
    public void abilitiesSurviveAnNbtRoundTripAndOldSavesKeepDefaults() {
        PlayerAbilities saved = new PlayerAbilities();
        saved.flying = true;
        saved.mayfly = true;
        saved.mayBuild = false;
        saved.setFlySpeed(0.1F);
        NbtCompound tag = new NbtCompound();
        saved.writeAbilities(tag);

        PlayerAbilities loaded = new PlayerAbilities();
        loaded.readAbilities(tag);
        assertTrue(loaded.flying);
        assertTrue(loaded.mayfly);
        assertFalse(loaded.mayBuild);
        assertEquals(0.1F, loaded.getFlySpeed(), 0.0F);

        // A save without speeds or mayBuild keeps the current values of those.
        NbtCompound old = new NbtCompound();
        NbtCompound abilities = new NbtCompound();
        abilities.setBoolean("flying", true);
        old.setTag("abilities", abilities);
        PlayerAbilities fromOld = new PlayerAbilities();
        fromOld.readAbilities(old);
        assertTrue(fromOld.flying);
        assertTrue(fromOld.mayBuild);
        // A fresh PlayerAbilities has mayBuild true and walk speed 0.1, and reading the old tag
        // leaves both as they were.
        assertEquals(0.1F, fromOld.getWalkSpeed(), 0.0F);
    }
}
