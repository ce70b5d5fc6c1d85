package net.minecraft.client.renderer.tileentity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.BannerTileEntity;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntityEnderChest;
import net.minecraft.tileentity.TileEntitySkull;

public class ItemStackRenderer {
    /**
     * One shared instance. The dummy tile entities below are reused on every call, not created per
     * stack.
     */
    public static ItemStackRenderer instance = new ItemStackRenderer();
    private  ChestTileEntity chest = new ChestTileEntity(0);
    private  ChestTileEntity trappedChest = new ChestTileEntity(1);
    private  TileEntityEnderChest enderChest = new TileEntityEnderChest();
    private  BannerTileEntity banner =  new BannerTileEntity();
    private  TileEntitySkull skull = new TileEntitySkull();

    public void renderItem(ItemStack stack) {

        if (stack.getItem() == Items.banner) {
            // The shared banner is reloaded from each stack, so state from the previous stack is
            // overwritten.
            banner.loadFromItemStack(stack);
            BlockEntityRendererDispatcher.instance.renderTileEntityAt(banner, 0, 0, 0, 0);
        } else if (stack.getItem() == Items.skull) {
            GameProfile gameProfile = null;

            if (stack.hasTagCompound()) {
                NbtCompound nbttagcompound = stack.getTagCompound();

                // NBT type 10 is a compound and 8 is a string. A compound is read as a full
                // profile.
                if (nbttagcompound.hasKey("SkullOwner", 10)) {
                    gameProfile = NBTUtil.readGameProfile(nbttagcompound.getCompoundTag("SkullOwner"));
                } else if (nbttagcompound.hasKey("SkullOwner", 8) && nbttagcompound.getString("SkullOwner").length() > 0) {
                    gameProfile = new GameProfile(null, nbttagcompound.getString("SkullOwner"));
                    gameProfile = TileEntitySkull.updateGameProfile(gameProfile);
                    // The name-only profile is written back as a compound, so later calls take the
                    // compound branch instead.
                    nbttagcompound.removeTag("SkullOwner");
                    nbttagcompound.setTag("SkullOwner", NBTUtil.writeGameProfile(new NbtCompound(), gameProfile));
                }
            }

            if (TileEntitySkullRenderer.instance != null) {
                GlStateManager.pushMatrix();
                // Offset and double scale position the skull model within the item's render space.
                GlStateManager.translate(-0.5F, 0.0F, -0.5F);
                GlStateManager.scale(2, 2, 2);
                GlStateManager.enableLighting();
                TileEntitySkullRenderer.instance.renderSkull(0, 0, 0, Facing.UP, 0, stack.getMetadata(), gameProfile, -1);
                GlStateManager.popMatrix();
                GlStateManager.disableLighting();
            }
        } else {
            Block block = Block.getBlockFromItem(stack.getItem());

            if (block == Blocks.ENDER_CHEST) {
                BlockEntityRendererDispatcher.instance.renderTileEntityAt(enderChest, 0, 0, 0, 0);
            } else if (block == Blocks.TRAPPED_CHEST) {
                BlockEntityRendererDispatcher.instance.renderTileEntityAt(trappedChest, 0, 0, 0, 0);
            } else {
                BlockEntityRendererDispatcher.instance.renderTileEntityAt(chest, 0, 0, 0, 0);
            }
        }
    }
}
