package net.minecraft.world;

import net.minecraft.map.MapData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.profiler.Profiler;
import net.minecraft.i.mapcache.SaveHandler;
import net.minecraft.i.mapcache.WorldInfo;

/**
 * A world for another dimension that shares the parent's map storage and scoreboard and follows
 * the parent's border.
 */
public class SecondaryWorldServer extends WorldServer {
    private WorldServer parentWorld;

    public SecondaryWorldServer(MinecraftServer server, SaveHandler saveHandler, int dimension, WorldServer parent,
            Profiler profiler) {
        super(server, saveHandler, new WorldInfo(parent.getWorldInfo()), dimension, profiler);
        parentWorld = parent;
        // Every later change to the parent's border is pushed to this world's border.
        parent.getWorldBorder().addListener(new WorldBorderForwarder(this));
    }

    @Override
    protected void onWorldLoad() {
    }

    @Override
    public World initWorld() {
        // Storage must be taken from the parent first, because the map data lookup below reads
        // mapStorage.
        mapStorage = parentWorld.getMapStorage();
        scoreboard = parentWorld.getScoreboard();
        String name = MapData.getFileName(provider);
        MapData data = (MapData) mapStorage.getSave(MapData.class, name);

        // Data that is not found is created and registered under the same name. Found data is
        // reattached to this world.
        if (data == null) {
            mapData = new MapData(this);
            mapStorage.putSave(name, mapData);
        } else {
            mapData = data;
            mapData.setWorld(this);
        }

        return this;
    }
}
