package net.minecraft.interaction;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

/**
 * Keys are profile ids as strings, so getKey throws ClassCastException for anything but a
 * GameProfile.
 */
public class ProfileUserList extends UserList {
   public ProfileUserList(File file) {
      super(file);
   }

   @Override
   protected UserListEntry createEntry(JsonObject entryData) {
      return new ProfileUserListEntry(entryData);
   }

   public boolean containsProfile(GameProfile profile) {
      return this.containsKey(profile);
   }

   /**
    * Returns profile names, not the id keys the base class would list.
    */
   @Override
   public String[] getNames() {
      String[] names = new String[this.getEntries().size()];
      int i = 0;

      for (ProfileUserListEntry entry : (Collection<ProfileUserListEntry>) this.getEntries().values()) {
         names[i++] = ((GameProfile)entry.getValue()).getName();
      }

      return names;
   }

   protected String getProfileKey(GameProfile profile) {
      return profile.getId().toString();
   }

   /**
    * Linear, case-insensitive scan returning the first match, or null when none matches.
    */
   public GameProfile getProfileByName(String name) {
      Iterator iterator = this.getEntries().values().iterator();

      ProfileUserListEntry entry;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         entry = (ProfileUserListEntry)iterator.next();
      } while(!name.equalsIgnoreCase(((GameProfile)entry.getValue()).getName()));

      return (GameProfile)entry.getValue();
   }

   @Override
   protected String getKey(Object obj) {
      return this.getProfileKey((GameProfile)obj);
   }
}
