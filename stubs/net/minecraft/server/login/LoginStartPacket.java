// Stand-in for the game's login start packet (client to server: the profile that logs in).
package net.minecraft.server.login;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;

public class LoginStartPacket implements PacketHandler
{
    public GameProfile profile;

    public LoginStartPacket(GameProfile profile)
    {
        this.profile = profile;
    }

    public void readData(PacketBuffer buffer)
    {
        this.profile = new GameProfile(null, buffer.readString(16));
    }

    public void writeData(PacketBuffer buffer)
    {
        buffer.writeString(this.profile.getName());
    }

    public void handlePacket(ComponentConsumer listener)
    {
        ((LoginListener)listener).handle(this);
    }
}
