// Stand-in for the game's server-side play handler of one player's connection; only the members the first commit calls.
package net.minecraft.network.codec;

public class ChannelManager implements ComponentConsumer
{
    public final Connection network;
    private net.minecraft.server.MinecraftServer server;
    private net.minecraft.entity.player.ServerPlayer player;

    public ChannelManager(Connection network)
    {
        this.network = network;
    }

    /** The play handler of a player joining the server: it listens on the connection and is the player's connection. */
    public ChannelManager(net.minecraft.server.MinecraftServer server, Connection network, net.minecraft.entity.player.ServerPlayer player)
    {
        this(network);
        this.server = server;
        this.player = player;
        player.connection = this;
        network.setListener(this);
    }

    /** A chat line of the player, on the server thread: a command ("/...") runs through the command manager for the player, other text goes to everyone as the player's chat. */
    public void processChatMessage(net.minecraft.network.play.client.C01PacketChatMessage packet)
    {
        PacketThreadGuard.ensureOnThread(packet, this, this.server);

        if (packet.message.startsWith("/"))
        {
            this.server.getCommandManager().executeCommand(this.player, packet.message);
        }
        else
        {
            this.server.getPlayerList().sendMessageWithFlag(new net.minecraft.resources.ListComponent("chat.type.text", this.player.getDisplayName(), packet.message), false);
        }
    }

    /** A movement packet of the player, on the server thread: a moving one places the player; the fall is judged from the height change and the packet's on-ground flag, then the player's living tick runs (its health sent back when it changed). */
    public void processPlayer(net.minecraft.network.codec.play.server.ServerboundMovePlayerPacket packet)
    {
        PacketThreadGuard.ensureOnThread(packet, this, this.server);
        double lastY = this.player.posY;

        if (packet.moving)
        {
            this.player.setPosition(packet.x, packet.y, packet.z);
        }

        if (packet.rotating)
        {
            this.player.rotationYaw = packet.yaw;
            this.player.rotationPitch = packet.pitch;
        }

        this.player.onGround = packet.onGround;
        this.player.handleFalling(this.player.posY - lastY, packet.onGround);
        this.player.syncAndTickLiving();
    }

    /** The connection closed: the player leaves the server. */
    public void accept(net.minecraft.resources.Component reason)
    {
        this.server.getPlayerList().removePlayer(this.player);
    }

    /** Places the player there (the server's word on where it stands). */
    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch)
    {
        this.player.setPositionAndRotation(x, y, z, yaw, pitch);
    }

    public void sendPacket(PacketHandler packet)
    {
        this.network.sendPacket(packet);
    }

    public void disconnect(String reason)
    {
        this.network.disconnect(new net.minecraft.resources.TextComponent(reason));
    }
}
