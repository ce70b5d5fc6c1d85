package net.minecraft.item;

import com.mojang.authlib.GameProfile;

import java.util.List;

import net.minecraft.block.BlockSkull;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.I18n;
import net.minecraft.resources.MathHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySkull;
import net.minecraft.world.World;

public class ItemSkull extends Item {
    /**
     * Stack metadata indexes this array; index 3 is the player skull, whose owner comes from the
     * SkullOwner tag.
     */
    private static final String[] skullTypes = new String[] { "skeleton", "wither", "zombie", "char", "creeper" };

    public ItemSkull() {
        this.setCreativeTab(ItemGroup.DECORATIONS);
        this.setMaxDamage(0);
        this.setHasSubtypes(true);
    }

	@Override
    public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ) {
        if (side == Facing.DOWN) {
            return false;
        }
        // A block that is replaceable in place takes the skull itself; otherwise its material must
        // be solid and the skull goes in the neighbouring space.
        if (!world.getBlockState(pos).getOwner().isReplaceable(world, pos)) {
            if (!world.getBlockState(pos).getOwner().getMaterial().isSolid()) {
                return false;
            }
            pos = pos.offset(side);
        }
        if (!player.canPlayerEdit(pos, side, stack)) {
            return false;
        }
        if (!Blocks.SKULL.canPlaceBlockAt(world, pos)) {
            return false;
        }
        // Only the server sets the block and consumes the item; the client still returns true.
        if (!world.isRemote) {
            world.setBlockState(pos, Blocks.SKULL.getBlockState().withValue(BlockSkull.FACING, side), 3);
            // Skulls on a side face keep rotation 0, since their direction comes from FACING.
            int rotation = 0;
            // Example: yaw -90 gives floor(-4.0 + 0.5) = -4, and the mask maps it to 12; yaw 350
            // gives 16, which wraps to 0.
            if (side == Facing.UP) {
                // map the player's yaw onto one of 16 skull rotations
                rotation = MathHelper.floor((double)(player.rotationYaw * 16.0f / 360.0f) + 0.5) & 15;
            }
            TileEntity tileEntity = world.getTileEntity(pos);
            if (tileEntity instanceof TileEntitySkull) {
                TileEntitySkull skull = (TileEntitySkull)tileEntity;
                if (stack.getMetadata() == 3) {
                    GameProfile profile = null;
                    if (stack.hasTagCompound()) {
                        NbtCompound tag = stack.getTagCompound();
                        // Tag type 10 is a compound, read as a full profile; type 8 is a string,
                        // and only a non-empty one gives a name-only profile. Otherwise the
                        // profile stays null.
                        if (tag.hasKey("SkullOwner", 10)) {
                            profile = NBTUtil.readGameProfile(tag.getCompoundTag("SkullOwner"));
                        }
                        else if (tag.hasKey("SkullOwner", 8) && tag.getString("SkullOwner").length() > 0) {
                            profile = new GameProfile(null, tag.getString("SkullOwner"));
                        }
                    }
                    skull.setPlayerProfile(profile);
                }
                else {
                    skull.setSkullType(stack.getMetadata());
                }
                skull.setRotation(rotation);
                Blocks.SKULL.checkWitherSpawn(world, pos, skull);
            }
            // One item is consumed even when no skull tile entity is found.
            --stack.count;
        }
        return true;
    }

	@Override
    public void getSubItems(Item item, ItemGroup tab, List items) {
        // Adds one creative entry per skull type, with metadata 0 through 4.
        for (int i = 0; i < ItemSkull.skullTypes.length; ++i) {
            items.add(new ItemStack(item, 1, i));
        }
    }

	@Override
    public int getMetadata(int damage) {
        return damage;
    }

	@Override
    public String getUnlocalizedName(ItemStack stack) {
        int type = stack.getMetadata();
        // Out-of-range metadata falls back to index 0, so the array lookup cannot throw.
        if (type < 0 || type >= ItemSkull.skullTypes.length) {
            type = 0;
        }
        return String.valueOf(super.getUnlocalizedName()) + "." + ItemSkull.skullTypes[type];
    }

	@Override
    public String getItemStackDisplayName(ItemStack stack) {
        // A player skull shows its owner. A string tag is used directly; a compound tag is used
        // only if it holds a string Name. Otherwise the default name is shown.
        if (stack.getMetadata() == 3 && stack.hasTagCompound()) {
            if (stack.getTagCompound().hasKey("SkullOwner", 8)) {
                return I18n.translate("item.skull.player.name", stack.getTagCompound().getString("SkullOwner"));
            }
            if (stack.getTagCompound().hasKey("SkullOwner", 10)) {
                NbtCompound owner = stack.getTagCompound().getCompoundTag("SkullOwner");
                if (owner.hasKey("Name", 8)) {
                    return I18n.translate("item.skull.player.name", owner.getString("Name"));
                }
            }
        }
        return super.getItemStackDisplayName(stack);
    }

	@Override
    public boolean updateItemStackNBT(NbtCompound tag) {
        super.updateItemStackNBT(tag);
        // A non-empty string owner is replaced by a full profile compound, and true reports that
        // the tag changed. Compound or empty owners are left alone and return false.
        if (tag.hasKey("SkullOwner", 8) && tag.getString("SkullOwner").length() > 0) {
            GameProfile profile = TileEntitySkull.updateGameProfile(new GameProfile(null, tag.getString("SkullOwner")));
            tag.setTag("SkullOwner", NBTUtil.writeGameProfile(new NbtCompound(), profile));
            return true;
        }
        return false;
    }
}
