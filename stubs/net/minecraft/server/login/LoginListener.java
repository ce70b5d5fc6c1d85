// Stand-in for the game's server login handler, on the in-process channel only (the single-player client's, which needs no encryption): the login start logs that profile in on the server thread.
package net.minecraft.server.login;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.Connection;
import net.minecraft.network.codec.PacketThreadGuard;
import net.minecraft.resources.Component;
import net.minecraft.server.MinecraftServer;

public class LoginListener implements ComponentConsumer
{
    private final MinecraftServer server;
    private final Connection connection;

    public LoginListener(MinecraftServer server, Connection connection)
    {
        this.server = server;
        this.connection = connection;
    }

    public void handle(LoginStartPacket packet)
    {
        PacketThreadGuard.ensureOnThread(packet, this, this.server);
        this.server.getPlayerList().playerLogin(this.connection, this.server.getPlayerList().createPlayer(packet.profile));
    }

    public void accept(Component reason)
    {
    }
}
