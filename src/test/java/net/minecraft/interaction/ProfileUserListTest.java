/*
 * Checks ProfileUserList against a temporary folder. Entries added and removed are written to the
 * list's JSON file without a separate save, and each saved object carries the profile's uuid, name
 * and reason. Name lookup ignores case and returns the very profile that was added. An entry whose
 * date has passed stays in the list until getEntry looks it up and removes it.
 */
package net.minecraft.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.Date;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProfileUserListTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void banListFileHoldsTheEntriesAdded() throws Exception
    {
        File file = new File(this.folder.getRoot(), "banned-players.json");
        ProfileUserList list = new ProfileUserList(file);
        GameProfile alex = new GameProfile(UUID.fromString("ec561538-f3fd-461d-aff5-086b22154bce"), "Alex");
        GameProfile steve = new GameProfile(UUID.fromString("069a79f4-44e9-4726-a5be-fca90e38aaf5"), "Steve");
        list.addEntry(new ProfileUserListEntry(alex, null, "Griefing"));
        list.addEntry(new ProfileUserListEntry(steve, null, "Spam"));
        // Removing Steve must rewrite the file, leaving only Alex's entry.
        list.removeEntry(steve);

        // File is read as UTF-8 and must parse as a JSON array of entry objects.
        JsonArray saved = new JsonParser().parse(Files.toString(file, Charsets.UTF_8)).getAsJsonArray();
        assertEquals(1, saved.size());
        JsonObject entry = saved.get(0).getAsJsonObject();
        assertEquals(alex.getId().toString(), entry.get("uuid").getAsString());
        assertEquals("Alex", entry.get("name").getAsString());
        assertEquals("Griefing", entry.get("reason").getAsString());
        assertTrue(list.containsProfile(alex));
        // "aLEX" finds Alex, and assertSame requires the instance that was added, not a copy.
        assertSame(alex, list.getProfileByName("aLEX"));
        assertEquals("Alex", list.getNames()[0]);
    }

    @Test
    public void expiredEntryIsDroppedOnLookup()
    {
        ProfileUserList list = new ProfileUserList(new File(this.folder.getRoot(), "bans.json"));
        GameProfile profile = new GameProfile(UUID.randomUUID(), "Gone");
        // Date one second in the past, so the entry has already expired when added.
        list.addEntry(new ProfileUserListEntry(profile, new Date(System.currentTimeMillis() - 1000L), "Old"));

        // containsProfile does not check the date; the expired entry counts until getEntry has
        // run.
        assertTrue(list.containsProfile(profile));
        assertEquals(null, list.getEntry(profile));
        assertFalse(list.containsProfile(profile));
    }
}
