package net.minecraft.world.preset;

import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;
import net.minecraft.i.mapcache.SaveHandler;
import net.minecraft.i.mapcache.WorldInfo;

/**
 * A server world whose info is overwritten with one shared settings object whenever it is
 * constructed.
 */
public class DefaultWorld extends WorldServer {
   // fixed seed, so every world of this kind is generated the same way
   private static final long seedHash = "North Carolina".hashCode();
   public static final WorldSettings defaultSettings = new WorldSettings(seedHash, GameType.SURVIVAL, true, false, WorldType.DEFAULT).enableBonusChest();

   public DefaultWorld(MinecraftServer server, SaveHandler saveHandler, WorldInfo info, int dimension, Profiler profiler) {
      super(server, saveHandler, info, dimension, profiler);
      // Must follow the super call, which sets up worldInfo; every instance applies the same
      // shared settings object.
      this.worldInfo.applySettings(defaultSettings);
   }
}
