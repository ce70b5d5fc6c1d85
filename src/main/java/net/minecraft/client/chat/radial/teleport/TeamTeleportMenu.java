package net.minecraft.client.chat.radial.teleport;

import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.chat.IconTexture;
import net.minecraft.client.Minecraft;
import net.minecraft.client.radial.RadialMenu;
import net.minecraft.client.radial.RadialSlot;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;

/**
 * Page with one PlayerEntry per scoreboard team
 */
public class TeamTeleportMenu implements RadialSlot, net.minecraft.client.radial.RadialPage
{
	private final List entries = Lists.newArrayList();
	
	public TeamTeleportMenu()
	{
		// Entries are built once here, so teams added or removed later need a new menu
		for(ScorePlayerTeam team : (Collection<ScorePlayerTeam>)Minecraft.getMinecraft().world.getScoreboard().getTeams())
		{
			// Every team gets an entry, even one with no listed members
			this.entries.add(new PlayerEntry(this, team));
		}
	}
	
	@Override
	public List getSlots()
	{
		return entries;
	}
	
	@Override
	public Component getTitle()
	{
		return new TextComponent("Select a team to teleport to");
	}
	
	@Override
	public void onSelect(RadialMenu radialMenu)
	{
		radialMenu.openPage(this);
	}
	
	@Override
	public Component getLabel()
	{
		return new TextComponent("Teleport to team member");
	}
	
	@Override
	public void render(float alpha, int alpha2)
	{
		Minecraft.getMinecraft().getTextureManager().bindTexture(IconTexture.LOCATION);
		// Icon at u 16, beside the player menu icon at u 0 on the same sheet
		DrawUtil.drawTexturedRect(0, 0, 16F, 0F, 16, 16, 256F, 256F);
	}
	
	@Override
	public boolean isRepeatable()
	{
		// True when any team has a listed member; false when there are no teams
		for(RadialSlot slot : (List<RadialSlot>)entries)
		{
			if(slot.isRepeatable())
			{
				return true;
			}
		}
		
		return false;
	}
}
