package net.minecraft.network.codec;

import net.minecraft.resources.Component;

public class ServerStatus {
   private Component description;
   private PlayerSummary players;
   private ProtocolVersion version;
   private String favicon;

   public Component getDescription() {
      return this.description;
   }

   public void setDescription(Component description) {
      this.description = description;
   }

   public PlayerSummary getPlayers() {
      return this.players;
   }

   public void setPlayers(PlayerSummary players) {
      this.players = players;
   }

   public ProtocolVersion getVersion() {
      return this.version;
   }

   public void setVersion(ProtocolVersion version) {
      this.version = version;
   }

   public void setFavicon(String favicon) {
      this.favicon = favicon;
   }

   public String getFavicon() {
      return this.favicon;
   }
}
