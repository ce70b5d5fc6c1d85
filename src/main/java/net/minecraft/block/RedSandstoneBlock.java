package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.Property;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.I18n;
import net.minecraft.world.World;

/**
 * Single and double slabs share this class, and isDouble decides whether the state carries
 * SEAMLESS or HALF.
 */
public abstract class RedSandstoneBlock extends BlockSlab {
   public static final PropertyBool SEAMLESS = PropertyBool.create("seamless");
   public static final PropertyEnum VARIANT = PropertyEnum.create("variant", RedSandstoneVariant.class);

   public RedSandstoneBlock() {
      super(Material.ROCK);
      NodeAttributes iblockstate = this.blockState.getDefaultState();
      // withValue only accepts properties from createBlockState, which picks SEAMLESS for double
      // slabs and HALF for single ones, so this branch must match it.
      if(this.isDouble()) {
         iblockstate = iblockstate.withValue(SEAMLESS, Boolean.valueOf(false));
      } else {
         iblockstate = iblockstate.withValue(HALF, BlockSlab.SlabHalf.BOTTOM);
      }

      this.setDefaultState(iblockstate.withValue(VARIANT, RedSandstoneVariant.RED_SANDSTONE));
      this.setCreativeTab(ItemGroup.BUILDING_BLOCKS);
   }

   @Override
   public String getLocalizedName() {
      return I18n.translate(this.getUnlocalizedName() + ".red_sandstone.name");
   }

   @Override
   public Item getItemDropped(NodeAttributes state, Random rand, int fortune) {
      // Single and double slabs both drop the single-slab item.
      return Item.getItemFromBlock(Blocks.RED_SANDSTONE_SLAB);
   }

   @Override
   public Item getPickBlockItem(World worldIn, BlockPos pos) {
      return Item.getItemFromBlock(Blocks.RED_SANDSTONE_SLAB);
   }

   @Override
   public String getVariantName(int damage) {
      return super.getUnlocalizedName() + "." + RedSandstoneVariant.byMetadata(damage).getVariantName();
   }

   @Override
   public Property getVariantProperty() {
      return VARIANT;
   }

   @Override
   public Object getVariant(ItemStack stack) {
      // The mask drops the top-half or seamless bit, so item metadata 8 still gives variant 0.
      return RedSandstoneVariant.byMetadata(stack.getMetadata() & 7);
   }

   @Override
   public void getSubBlocks(Item itemIn, ItemGroup tab, List list) {
      // The double slab item gets no creative-tab entries.
      if(itemIn != Item.getItemFromBlock(Blocks.DOUBLE_RED_SANDSTONE_SLAB)) {
         RedSandstoneVariant[] variants = RedSandstoneVariant.values();
         int length = variants.length;

         for(int i = 0; i < length; ++i) {
            RedSandstoneVariant blockslabvariant = variants[i];
            list.add(new ItemStack(itemIn, 1, blockslabvariant.getMetadata()));
         }
      }

   }

   // The low three bits hold the variant, bit 8 the top half or the seamless flag.
   @Override
   public NodeAttributes getStateFromMeta(int meta) {
      // byMetadata maps out-of-range values to variant 0, so meta 9 gives red sandstone, top half
      // or seamless.
      NodeAttributes iblockstate = this.getBlockState().withValue(VARIANT, RedSandstoneVariant.byMetadata(meta & 7));
      if(this.isDouble()) {
         iblockstate = iblockstate.withValue(SEAMLESS, Boolean.valueOf((meta & 8) != 0));
      } else {
         iblockstate = iblockstate.withValue(HALF, (meta & 8) == 0?BlockSlab.SlabHalf.BOTTOM:BlockSlab.SlabHalf.TOP);
      }

      return iblockstate;
   }

   @Override
   public int getMetaFromState(NodeAttributes state) {
      int i = 0;
      // Variant metadata must stay below 8 so it never overlaps the flag bit; a top-half slab
      // gives 0 | 8 = 8.
      i = i | ((RedSandstoneVariant)state.getSortKey(VARIANT)).getMetadata();
      if(this.isDouble()) {
         if(((Boolean)state.getSortKey(SEAMLESS)).booleanValue()) {
            i |= 8;
         }
      } else if(state.getSortKey(HALF) == BlockSlab.SlabHalf.TOP) {
         i |= 8;
      }

      return i;
   }

   @Override
   protected BlockState createBlockState() {
      // The property set here must match the branches in the constructor and in the metadata
      // conversions.
      return this.isDouble()?new BlockState(this, new Property[]{SEAMLESS, VARIANT}):new BlockState(this, new Property[]{HALF, VARIANT});
   }

   @Override
   public MapColor getMapColor(NodeAttributes state) {
      return ((RedSandstoneVariant)state.getSortKey(VARIANT)).getBlockType();
   }

   @Override
   public int damageDropped(NodeAttributes state) {
      return ((RedSandstoneVariant)state.getSortKey(VARIANT)).getMetadata();
   }
}
