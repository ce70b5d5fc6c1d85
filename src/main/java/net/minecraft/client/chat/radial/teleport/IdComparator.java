package net.minecraft.client.chat.radial.teleport;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

import net.minecraft.client.network.NetworkPlayerInfo;

/**
 * Orders player info by game profile id; compare throws ClassCastException for any other element
 * type
 */
class IdComparator implements Comparator
{
	public int compareIds(NetworkPlayerInfo first, NetworkPlayerInfo second)
	{
		return ComparisonChain.start().compare(first.getGameProfile().getId(), second.getGameProfile().getId()).result();
	}
	
	@Override
	public int compare(Object obj, Object obj2)
	{
		return compareIds((NetworkPlayerInfo)obj, (NetworkPlayerInfo)obj2);
	}
}
