package net.minecraft.item;

import java.util.List;

import net.minecraft.block.BlockLadder;
import net.minecraft.block.BlockStandingSign;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtList;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.I18n;
import net.minecraft.resources.MathHelper;
import net.minecraft.tileentity.BannerPattern;
import net.minecraft.tileentity.BannerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BannerItem extends ItemTileEntityBlock
{
    public BannerItem()
    {
        super(Blocks.STANDING_BANNER);
        // The damage value holds the base colour as an inverted meta when no Base tag is present,
        // hence subtypes and no durability.
        maxStackSize = 16;
        setCreativeTab(ItemGroup.DECORATIONS);
        setHasSubtypes(true);
        setMaxDamage(0);
    }

    @Override
    public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ)
    {
        if (facing == Facing.DOWN)
        {
            return false;
        }
        else if (!world.getBlockState(pos).getOwner().getMaterial().isSolid())
        {
            return false;
        }
        else
        {
            BlockPos offset = pos.offset(facing);

            if (!player.canPlayerEdit(offset, facing, stack))
            {
                return false;
            }
            else if (!Blocks.STANDING_BANNER.canPlaceBlockAt(world, offset))
            {
                return false;
            }
            else if (world.isRemote)
            {
                return true;
            }
            else
            {
                if (facing == Facing.UP)
                {
                    // Yaw becomes one of 16 rotation steps: +180 faces the player, +0.5 rounds,
                    // and &15 wraps. For example, yaw 90 gives 270 * 16 / 360 = 12, and yaw 180
                    // gives floor(16.5) = 16, which wraps to 0.
                    int i = MathHelper.floor((double)((player.rotationYaw + 180.0F) * 16.0F / 360.0F) + 0.5D) & 15;
                    world.setBlockState(offset, Blocks.STANDING_BANNER.getBlockState().withValue(BlockStandingSign.ROTATION, Integer.valueOf(i)), 3);
                }
                else
                {
                    // On a side face the wall banner takes the clicked face as its facing.
                    world.setBlockState(offset, Blocks.WALL_BANNER.getBlockState().withValue(BlockLadder.FACING, facing), 3);
                }

                stack.count--;
                TileEntity tileentity = world.getTileEntity(offset);

                // Patterns are copied from the stack only if a banner tile entity exists at the
                // new position.
                if (tileentity instanceof BannerTileEntity)
                {
                    ((BannerTileEntity)tileentity).loadFromItemStack(stack);
                }

                return true;
            }
        }
    }

    @Override
    public String getItemStackDisplayName(ItemStack stack)
    {
        String s = "item.banner.";
        DyeColor baseColor = getBaseColor(stack);
        // The key is built from the base colour, e.g. "item.banner." + colour name + ".name".
        return I18n.translate(s + baseColor.getUnlocalizedName() + ".name");
    }

    @Override
    public void addInformation(ItemStack stack, Player player, List tooltip, boolean advanced)
    {
        NbtCompound t = stack.getSubCompound("BlockEntityTag", false);

        if (t != null && t.hasKey("Patterns"))
        {
            NbtList nbttaglist = t.getTagList("Patterns", 10);

            // Entries are compounds (type 10). At most the first 6 patterns are listed.
            for (int i = 0; i < nbttaglist.tagCount() && i < 6; ++i)
            {
                NbtCompound nbttagcompound1 = nbttaglist.getCompoundTagAt(i);
                DyeColor dyecolor = DyeColor.byInvertedMeta(nbttagcompound1.getInteger("Color"));
                BannerPattern bannerpattern = BannerPattern.byHash(nbttagcompound1.getString("Pattern"));

                // Patterns with an unknown hash are left out of the tooltip.
                if (bannerpattern != null)
                {
                    tooltip.add(I18n.translate("item.banner." + bannerpattern.getHashname() + "." + dyecolor.getUnlocalizedName()));
                }
            }
        }
    }

    @Override
    public int getColor(ItemStack stack, int tint)
    {
        // Layer 0 returns white (0xFFFFFF), so it stays untinted. Other layers take the base
        // colour's map colour.
        if (tint == 0)
        {
            return 16777215;
        }
        else
        {
            DyeColor base = getBaseColor(stack);
            return base.getMapColor().colourValue;
        }
    }

    @Override
    public void getSubItems(Item itemIn, net.minecraft.creativetab.ItemGroup tab, List subItems)
    {
        // The creative list gets one plain banner per dye colour, with damage and Base both set to
        // its inverted meta.
        for (DyeColor dyeColor : DyeColor.values())
        {
            NbtCompound nbttagcompound = new NbtCompound();
            BannerTileEntity.writePatterns(nbttagcompound, dyeColor.getInvertedMeta(), null);
            NbtCompound nbttagcompound1 = new NbtCompound();
            nbttagcompound1.setTag("BlockEntityTag", nbttagcompound);
            ItemStack itemstack = new ItemStack(itemIn, 1, dyeColor.getInvertedMeta());
            itemstack.setTagCompound(nbttagcompound1);
            subItems.add(itemstack);
        }
    }

    @Override
    public ItemGroup getCreativeTab()
    {
        return ItemGroup.DECORATIONS;
    }

    private DyeColor getBaseColor(ItemStack stack)
    {
        NbtCompound nbttagcompound = stack.getSubCompound("BlockEntityTag", false);
        DyeColor dyecolor = null;

        // A Base tag takes precedence over the damage value.
        if (nbttagcompound != null && nbttagcompound.hasKey("Base"))
        {
            dyecolor = DyeColor.byInvertedMeta(nbttagcompound.getInteger("Base"));
        }
        else
        {
            dyecolor = DyeColor.byInvertedMeta(stack.getItemDamage());
        }
        return dyecolor;
    }
}
