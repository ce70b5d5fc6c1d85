package net.minecraft.client.interaction;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

class LoadedChunkCountCallable implements Callable
{
    private static final String lookupKey = "CL_00000884";
    final Minecraft server;

    LoadedChunkCountCallable(Minecraft serverIn)
    {
        this.server = serverIn;
    }

    /**
     * Gives the size of the world's loadedEntityList, then its toString form, for example "2 total; [...]".
     */
    public String describeLoadedChunks()
    {
        return server.world.loadedEntityList.size() + " total; " + server.world.loadedEntityList.toString();
    }

    @Override
    public Object call()
    {
        return this.describeLoadedChunks();
    }
}
