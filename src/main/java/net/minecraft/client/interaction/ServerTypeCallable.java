package net.minecraft.client.interaction;

import java.util.concurrent.Callable;

class ServerTypeCallable implements Callable
{
    private static final String lookupKey = "CL_00000886";
    final Minecraft server;

    ServerTypeCallable(Minecraft serverIn)
    {
        this.server = serverIn;
    }

    /**
     * The label depends only on whether integratedServer.getServer() returns null.
     */
    public String getServerType()
    {
        return this.server.integratedServer.getServer() == null ? "Non-integrated multiplayer server" : "Integrated singleplayer server";
    }

    @Override
    public Object call()
    {
        return this.getServerType();
    }
}
