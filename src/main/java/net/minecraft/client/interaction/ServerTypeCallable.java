package net.minecraft.client.interaction;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;

class ServerTypeCallable implements Callable
{
    private static final String lookupKey = "CL_00000886";
    final Minecraft server;

    ServerTypeCallable(Minecraft serverIn)
    {
        this.server = serverIn;
    }

    /**
     * The label depends only on whether the integrated server is running.
     */
    public String getServerType()
    {
        return !this.server.isIntegratedServerRunning() ? "Non-integrated multiplayer server" : "Integrated singleplayer server";
    }

    @Override
    public Object call()
    {
        return this.getServerType();
    }
}
