package net.minecraft.item;

import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Items;
import net.minecraft.stats.StatList;
import net.minecraft.entity.player.Player;
import net.minecraft.world.World;
import net.minecraft.i.mapcache.EntityTrackerRegistry;

public class ItemEmptyMap extends ItemMapBase {
	protected ItemEmptyMap() {
		setCreativeTab(ItemGroup.MISC);
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemStackIn, World worldIn, Player playerIn) {
		// The metadata is the world's next unique "map" id, so the data key below becomes, for
		// example, "map_3" for id 3.
		ItemStack itemStackIn1 = new ItemStack(Items.filledMap, 1, worldIn.getUniqueDataId("map"));
		String s = "map_" + itemStackIn1.getMetadata();
		EntityTrackerRegistry mapdata = new EntityTrackerRegistry(s);
		worldIn.setItemData(s, mapdata);
		// The scale must be set before calculateMapCenter, which takes it as an argument.
		mapdata.scale = 0;
		mapdata.calculateMapCenter(playerIn.posX, playerIn.posZ, mapdata.scale);
		mapdata.dimension = (byte) worldIn.provider.getDimensionId();
		mapdata.markDirty();
		// One empty map is used even in creative mode.
		--itemStackIn.count;
		// When the last empty map is used, the filled map replaces the held stack and no stat is
		// recorded.
		if (itemStackIn.count <= 0)
			return itemStackIn1;
		// Remaining empty maps stay in hand; the new map goes to the inventory or is dropped
		if (!playerIn.inventory.addItemStackToInventory(itemStackIn1.copy()))
			playerIn.dropItem(itemStackIn1, false);
		playerIn.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
		return itemStackIn;
	}
}
