package net.minecraft.server.integrated;

import com.mojang.authlib.GameProfile;

import java.net.SocketAddress;

import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.interaction.PlayerManager;

public class IntegratedPlayerList extends PlayerManager
{
    private NbtCompound playerData;

    public IntegratedPlayerList(IntegratedServer server)
    {
        super(server);
        this.setViewDistance(10);
    }

    protected void savePlayer(ServerPlayer player)
    {
        // The server owner's data is kept in memory as well
        if (player.getName().equals(this.getServer2().getServerOwner()))
        {
            // A fresh compound each time, so the previous owner snapshot is replaced, not merged.
            this.playerData = new NbtCompound();
            player.writeToNBT(this.playerData);
        }

        super.savePlayer(player);
    }

    public String checkLogin(SocketAddress address, GameProfile profile)
    {
        // Case-insensitive: a login using the owner's name is refused only while a player of that
        // name is online; otherwise the base check decides.
        return profile.getName().equalsIgnoreCase(this.getServer2().getServerOwner()) && this.getPlayerByName(profile.getName()) != null ? "That name is already taken." : super.checkLogin(address, profile);
    }

    public IntegratedServer getServer2()
    {
        return (IntegratedServer)super.getServer();
    }

    /**
     * Null until the owner has been saved at least once.
     */
    public NbtCompound getPlayerDataManager()
    {
        return this.playerData;
    }

    public MinecraftServer getServer()
    {
        return this.getServer2();
    }
}
