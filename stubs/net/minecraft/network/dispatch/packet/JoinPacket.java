// Stand-in for the game's client settings packet that PacketDispatcher takes (the client's language, chat visibility, chat colours and shown skin parts); only the members the first commit calls.
package net.minecraft.network.dispatch.packet;

import net.minecraft.entity.player.EnumChatVisibility;

public class JoinPacket
{
    private final String language;
    private final EnumChatVisibility chatVisibility;
    private final boolean chatColors;
    private final int modelParts;

    public JoinPacket(String language, EnumChatVisibility chatVisibility, boolean chatColors, int modelParts)
    {
        this.language = language;
        this.chatVisibility = chatVisibility;
        this.chatColors = chatColors;
        this.modelParts = modelParts;
    }

    public String getLanguage()
    {
        return this.language;
    }

    public EnumChatVisibility getChatVisibility()
    {
        return this.chatVisibility;
    }

    public boolean isChatColors()
    {
        return this.chatColors;
    }

    /** One bit per skin part the player shows. */
    public int getModelParts()
    {
        return this.modelParts;
    }
}
