package net.minecraft.tileentity;

import net.minecraft.block.material.Material;
import net.minecraft.dispenser.Blocks;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

public class NoteBlockTileEntity extends TileEntity {
   public byte note;
   public boolean powered;

   @Override
   public void writeToNBT(NbtCompound compound) {
      super.writeToNBT(compound);
      compound.setByte("note", this.note);
   }

   @Override
   public void readFromNBT(NbtCompound compound) {
      super.readFromNBT(compound);
      this.note = compound.getByte("note");
      // Clamping keeps loaded data in the 25-note range that incrementPitch cycles through.
      this.note = (byte)MathHelper.clamp(this.note, 0, 24);
   }

   public void incrementPitch() {
      // Wraps from 24 back to 0.
      this.note = (byte)((this.note + 1) % 25);
      this.markDirty();
   }

   public void triggerNote(World world, BlockPos blockPos) {
      // The note plays only when the block above is air.
      if(world.getBlockState(blockPos.up()).getOwner().getMaterial() == Material.AIR) {
         Material material = world.getBlockState(blockPos.down()).getOwner().getMaterial();
         // Instrument 0 is used when the material below matches none of the checks. Each material
         // matches at most one check.
         int instrument = 0;
         if(material == Material.ROCK) {
            instrument = 1;
         }

         if(material == Material.SAND) {
            instrument = 2;
         }

         if(material == Material.GLASS) {
            instrument = 3;
         }

         if(material == Material.WOOD) {
            instrument = 4;
         }

         world.addBlockEvent(blockPos, Blocks.NOTEBLOCK, instrument, this.note);
      }

   }
}
