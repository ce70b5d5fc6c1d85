package net.minecraft.network.codec;

import com.mojang.authlib.GameProfile;

public class PlayerSummary {
   private final int max;
   private final int online;
   private GameProfile[] sample;

   public PlayerSummary(int max, int online) {
      this.max = max;
      this.online = online;
   }

   public int getMax() {
      return this.max;
   }

   public int getOnline() {
      return this.online;
   }

   public GameProfile[] getSample() {
      return this.sample;
   }

   public void setSample(GameProfile[] sample) {
      this.sample = sample;
   }
}
