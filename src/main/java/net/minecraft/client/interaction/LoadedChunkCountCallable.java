package net.minecraft.client.interaction;

import java.util.concurrent.Callable;

class LoadedChunkCountCallable implements Callable
{
    private static final String lookupKey = "CL_00000884";
    final Minecraft server;

    LoadedChunkCountCallable(Minecraft serverIn)
    {
        this.server = serverIn;
    }

    /**
     * Gives the size of loadedEntities, then its toString form, for example "2 total; [...]".
     */
    public String describeLoadedChunks()
    {
        return server.loadedEntities.size() + " total; " + server.loadedEntities.toString();
    }

    @Override
    public Object call()
    {
        return this.describeLoadedChunks();
    }
}
