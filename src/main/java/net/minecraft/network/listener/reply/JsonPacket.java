package net.minecraft.network.listener.reply;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.codec.PlayerSummary;
import net.minecraft.network.codec.PlayersTypeAdapter;
import net.minecraft.network.codec.ProtocolVersion;
import net.minecraft.network.codec.ProtocolVersionAdapter;
import net.minecraft.network.codec.ServerStatus;
import net.minecraft.network.codec.StatusTypeAdapter;
import net.minecraft.network.listener.ReplyListener;
import net.minecraft.resources.Component;
import net.minecraft.resources.ComponentTypeAdapter;
import net.minecraft.resources.ComponentTypeAdapterFactory;
import net.minecraft.resources.Style;
import net.minecraft.resources.StyleTypeAdapter;

public class JsonPacket implements PacketHandler {

   /**
    * One shared instance serves both read and write, so every adapter for status, players,
    * protocol version, components and styles must be registered here for the JSON to round-trip.
    */
   private static final Gson GSON = new GsonBuilder()
           .registerTypeAdapter(ProtocolVersion.class, new ProtocolVersionAdapter())
           .registerTypeAdapter(PlayerSummary.class, new PlayersTypeAdapter())
           .registerTypeAdapter(ServerStatus.class, new StatusTypeAdapter())
           .registerTypeHierarchyAdapter(Component.class, new ComponentTypeAdapter())
           .registerTypeHierarchyAdapter(Style.class, new StyleTypeAdapter())
           .registerTypeAdapterFactory(new ComponentTypeAdapterFactory())
           .create();

   private ServerStatus data;

   /**
    * Used for decoding; data stays null until read fills it.
    */
   public JsonPacket() {}

   public JsonPacket(ServerStatus data) {
      this.data = data;
   }

   @Override
   public void readData(PacketBuffer buf) {
      // Strings longer than 32767 characters fail to read, so the encoded status must fit that
      // limit.
      this.data = JsonPacket.GSON.fromJson(buf.readString(32767), ServerStatus.class);
   }

   @Override
   public void writeData(PacketBuffer buf) {
      // Gson writes a null data as the JSON text null.
      buf.writeString(JsonPacket.GSON.toJson(this.data));
   }

   public void applyTo(ReplyListener listener) {
      listener.handle(this);
   }

   public ServerStatus getData() {
      return this.data;
   }

   @Override
   public void handlePacket(ComponentConsumer listener) {
      // the listener is expected to be a ReplyListener
      this.applyTo((ReplyListener) listener);
   }
}
