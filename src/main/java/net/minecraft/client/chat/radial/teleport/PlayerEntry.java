package net.minecraft.client.chat.radial.teleport;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.Random;

import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.radial.RadialMenu;
import net.minecraft.client.radial.RadialSlot;
import net.minecraft.resources.Component;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.TextComponent;

/**
 * Slot for one scoreboard team; selecting it opens a player page limited to the team's listed
 * members
 */
class PlayerEntry implements RadialSlot
{
	private final ScorePlayerTeam profile;
	private final ResourceLocation skin;
	private final List matches;
	final TeamTeleportMenu menu;
	
	public PlayerEntry(TeamTeleportMenu menu, ScorePlayerTeam profile)
	{
		this.menu = menu;
		this.profile = profile;
		matches = Lists.newArrayList();
		
		for(String member : (Collection<String>)profile.getMembers())
		{
			// Members without player info on the connection are left out, so matches only holds
			// listed players
			NetworkPlayerInfo info = Minecraft.getMinecraft().getNetHandler().getPlayerInfo(member);
			
			if(info != null)
			{
				this.matches.add(info);
			}
		}
		
		// the icon shows the skin of a randomly chosen online member
		if(!matches.isEmpty())
		{
			// A fresh Random per entry, so the face shown can differ each time the team menu is
			// built
			String name = ((NetworkPlayerInfo)matches.get(new Random().nextInt(matches.size()))).getGameProfile().getName();
			
			this.skin = net.minecraft.client.reflector.PlayerSkins.getSkinLocation(name);
			net.minecraft.client.reflector.PlayerSkins.loadSkin(skin, name);
		}
		else
		{
			// Teams with no listed member fall back to the default skin
			this.skin = net.minecraft.client.resources.DefaultSkins.getDefault();
		}
	}
	
	@Override
	public void onSelect(RadialMenu radialMenu)
	{
		radialMenu.openPage(new PlayerTeleportMenu(matches));
	}
	
	@Override
	public Component getLabel()
	{
		return new TextComponent(profile.getName());
	}
	
	@Override
	public void render(float alpha, int alpha2)
	{
		int i = -1;
		String s = FontRenderer.getFormatFromString(profile.getPrefix());
		
		// The colour code is read from the second character; a shorter prefix leaves i at -1 and
		// draws no background
		if(s.length() >= 2)
		{
			i = Minecraft.getMinecraft().fontRenderer.getColorCode(s.charAt(1));
		}
		
		// background tinted with the team prefix colour
		if(i >= 0)
		{
			// Channels are split out of i and scaled by alpha, e.g. i = 0x55FF55 at alpha 0.5
			// gives 0.167, 0.5, 0.167; alpha2 becomes bits 24-31
			DrawUtil.drawRect(1, 1, 15, 15, MathHelper.rgb((i >> 16 & 255) / 255F * alpha, (i >> 8 & 255) / 255F * alpha, (i & 255) / 255F * alpha) | alpha2 << 24);
		}
		
		Minecraft.getMinecraft().getTextureManager().bindTexture(skin);
		GlStateManager.color(alpha, alpha, alpha, alpha2 / 255F);
		// Face from u 8, v 8 of the 64x64 skin, drawn 12x12 at (2, 2); the hat layer at u 40 must
		// come after it to sit on top
		DrawUtil.drawTexturedRect(2, 2, 8F, 8F, 8, 8, 12, 12, 64F, 64F);
		DrawUtil.drawTexturedRect(2, 2, 40F, 8F, 8, 8, 12, 12, 64F, 64F);
	}
	
	@Override
	public boolean isRepeatable()
	{
		// A team with no listed member cannot be opened
		return !matches.isEmpty();
	}
}
