package net.minecraft.client.chat.radial.teleport;

import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.util.Collection;
import java.util.List;

import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.chat.IconTexture;
import net.minecraft.client.Minecraft;
import net.minecraft.client.radial.RadialMenu;
import net.minecraft.client.radial.RadialSlot;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;
import net.minecraft.world.GameType;

/**
 * Both the slot that opens this page and the page itself, listing the non-spectator players in
 * profile id order
 */
public class PlayerTeleportMenu implements RadialSlot, net.minecraft.client.radial.RadialPage
{
	private static final Ordering ordering = Ordering.from(new IdComparator());
	private final List entries = Lists.newArrayList();
	
	public PlayerTeleportMenu()
	{
		// Lists every player known to the connection; the other constructor sorts the copy by
		// profile id again
		this(ordering.sortedCopy(Minecraft.getMinecraft().getNetHandler().getPlayerInfoMap()));
	}
	
	public PlayerTeleportMenu(Collection collection)
	{
		// Sorting by id gives the same set of players the same slot order each time the page is
		// built
		for(NetworkPlayerInfo info : (List<NetworkPlayerInfo>)ordering.sortedCopy(collection))
		{
			// spectators are not offered as teleport targets
			if(info.getGameMode() != GameType.SPECTATOR)
			{
				entries.add(new net.minecraft.client.radial.PlayerSlot(info.getGameProfile()));
			}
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
		return new TextComponent("Select a player to teleport to");
	}
	
	@Override
	public void onSelect(RadialMenu radialMenu)
	{
		radialMenu.openPage(this);
	}
	
	@Override
	public Component getLabel()
	{
		return new TextComponent("Teleport to player");
	}
	
	@Override
	public void render(float alpha, int alpha2)
	{
		Minecraft.getMinecraft().getTextureManager().bindTexture(IconTexture.LOCATION);
		// Draws the 16x16 icon at u 0, v 0 of the 256x256 icon sheet
		DrawUtil.drawTexturedRect(0, 0, 0F, 0F, 16, 16, 256F, 256F);
	}
	
	@Override
	public boolean isRepeatable()
	{
		// Only repeatable while at least one non-spectator player is listed
		return !entries.isEmpty();
	}
}
