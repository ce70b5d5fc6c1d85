package net.minecraft.entity.painting;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;
import net.minecraft.entity.HangingEntity;
import net.minecraft.dispenser.Items;
import net.minecraft.nbt.NbtCompound;

public class Painting extends HangingEntity {
  public Motive motive;
  
  public Painting(World worldIn) {
    super(worldIn);
  }
  
  public Painting(World worldIn, BlockPos pos, Facing facing) {
    super(worldIn, pos);
    List<Motive> list = Lists.newArrayList();
    for (Motive motive1 : Motive.values()) {
      // Each candidate is assigned before updateFacing and canPlace so both work with the motive
      // being tried.
      this.motive = motive1;
      updateFacing(facing);
      if (canPlace())
        list.add(motive1); 
    } 
    // If no motive fits, motive stays the last value of Motive.values().
    if (!list.isEmpty())
      this.motive = list.get(this.rand.nextInt(list.size())); 
    // Rerun for the chosen motive; the loop left it applied to the last one tried.
    updateFacing(facing);
  }
  
  public Painting(World worldIn, BlockPos pos, Facing facing, String title) {
    this(worldIn, pos, facing);
    // A title matching no motive keeps the random pick made by the other constructor.
    for (Motive motive1 : Motive.values()) {
      if (motive1.title.equals(title)) {
        this.motive = motive1;
        break;
      } 
    } 
    updateFacing(facing);
  }
  
  @Override
  public void writeEntityToNBT(NbtCompound tagCompound) {
    tagCompound.setString("Motive", this.motive.title);
    super.writeEntityToNBT(tagCompound);
  }
  
  @Override
  public void readEntityFromNBT(NbtCompound tagCompund) {
    String s = tagCompund.getString("Motive");
    for (Motive motive1 : Motive.values()) {
      if (motive1.title.equals(s))
        this.motive = motive1; 
    } 
    // Only a painting that never had a motive, as from the World-only constructor, is still null
    // here when the stored title matches none.
    if (this.motive == null)
      this.motive = Motive.KEBAB; 
    super.readEntityFromNBT(tagCompund);
  }
  
  @Override
  public int getWidthPixels() {
    return this.motive.width;
  }
  
  @Override
  public int getHeightPixels() {
    return this.motive.height;
  }
  
  @Override
  public void onBroken(Entity brokenEntity) {
    if (this.world.getGameRules().getBoolean("doEntityDrops")) {
      // players that cannot take damage get no drop
      if (brokenEntity instanceof Player && (
        (Player)brokenEntity).abilities.invulnerable)
        return; 
      entityDropItem(new ItemStack(Items.painting), 0.0F);
    } 
  }
  
  @Override
  public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
    // snap to the block grid relative to the hanging position
    BlockPos blockpos = this.hangingPosition.add(x - this.posX, y - this.posY, z - this.posZ);
    setPosition(blockpos.getX(), blockpos.getY(), blockpos.getZ());
  }
  
  @Override
  public void setPositionAndRotation2(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
    // Same grid snapping as setPositionAndRotation; rotation and interpolation arguments are
    // ignored.
    BlockPos blockpos = this.hangingPosition.add(x - this.posX, y - this.posY, z - this.posZ);
    setPosition(blockpos.getX(), blockpos.getY(), blockpos.getZ());
  }
}
