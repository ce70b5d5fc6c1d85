package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.passive.VehicleEntity;
import net.minecraft.world.World;

public abstract class AbstractSelector extends PathfinderMob implements VehicleEntity {
   public AbstractSelector(World world) {
      super(world);
   }

   @Override
   public void setSize(float first, float second) {
   }

   @Override
   protected String getAmbientSound() {
      return "none";
   }

   @Override
   protected String getHurtSound() {
      return "none";
   }

   @Override
   protected String getDeathSound() {
      return "none";
   }

   @Override
   public int getAmbientSoundInterval() {
      return 120;
   }

   @Override
   protected boolean canDespawn() {
      return false;
   }
}
