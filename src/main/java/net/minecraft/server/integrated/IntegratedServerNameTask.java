package net.minecraft.server.integrated;

import java.util.concurrent.Callable;

class IntegratedServerNameTask implements Callable
{
    private static final String classId = "CL_00001130";
    final IntegratedServer server;

    IntegratedServerNameTask(IntegratedServer server)
    {
        this.server = server;
    }

    /**
     * Returns the same fixed text on every call.
     */
    public String call()
    {
        return "Integrated Server (map_client.txt)";
    }
}
