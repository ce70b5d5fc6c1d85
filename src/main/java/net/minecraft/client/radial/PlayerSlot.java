package net.minecraft.client.radial;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.reflector.PlayerSkins;
import net.minecraft.network.dispatch.packet.StatusPacket;
import net.minecraft.resources.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.TextComponent;

/**
 * Shows a player's head and name; running it sends a StatusPacket carrying the profile's id.
 */
public class PlayerSlot implements RadialSlot
{
    private final GameProfile profile;
    private final ResourceLocation skinTexture;

    public PlayerSlot(GameProfile profile)
    {
        this.profile = profile;
        // Skin lookup and loading start at construction, keyed by profile name, before the slot
        // first renders.
        this.skinTexture = PlayerSkins.getSkinLocation(profile.getName());
        PlayerSkins.loadSkin(this.skinTexture, profile.getName());
    }

    @Override
    public void onSelect(RadialMenu menu)
    {
        Minecraft.getMinecraft().getNetHandler().sendPacket(new StatusPacket(this.profile.getId()));
    }

    @Override
    public Component getLabel()
    {
        return new TextComponent(this.profile.getName());
    }

    @Override
    public void render(float tint, int alpha)
    {
        Minecraft.getMinecraft().getTextureManager().bindTexture(this.skinTexture);
        // alpha runs 0 to 255; for example, 128 gives about half opacity.
        GlStateManager.color(1.0F, 1.0F, 1.0F, (float)alpha / 255.0F);
        // Head front, then its overlay layer, from the 64x64 skin
        DrawUtil.drawTexturedRect(2, 2, 8.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
        DrawUtil.drawTexturedRect(2, 2, 40.0F, 8.0F, 8, 8, 12, 12, 64.0F, 64.0F);
    }

    @Override
    public boolean isRepeatable()
    {
        // Repeatable, so every press after the first sends another packet.
        return true;
    }
}
