package net.minecraft.interaction;

import com.mojang.authlib.GameProfile;

import java.util.Date;

/**
 * Holds a cached game profile and its date; list refers to the owning cache.
 */
class ProfileEntry {
   private final GameProfile profile;
   final Date date;
   final PlayerProfileCache list;

   ProfileEntry(PlayerProfileCache cache, GameProfile profile, Date date) {
      this.list = cache;
      this.profile = profile;
      this.date = date;
   }

   public GameProfile getProfile() {
      return this.profile;
   }

   public Date getDate() {
      return this.date;
   }
}
