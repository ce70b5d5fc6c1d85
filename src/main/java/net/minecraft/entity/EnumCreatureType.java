package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.entity.passive.AmbientEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.AbstractAquaticMob;
import net.minecraft.IlIIIlllllIllIl.ai.goal.TargetSelector;

public enum EnumCreatureType {
   /**
    * Arguments are base class, spawn limit, material, peaceful and animal; MONSTER is the only
    * non-peaceful type and CREATURE the only animal one.
    */
   MONSTER(TargetSelector.class, 70, Material.AIR, false, false),
   CREATURE(AnimalEntity.class, 10, Material.AIR, true, true),
   AMBIENT(AmbientEntity.class, 15, Material.AIR, true, false),
   WATER_CREATURE(AbstractAquaticMob.class, 5, Material.WATER, true, false);

   private final Class entityClass;
   private final int spawnLimit;
   private final Material material;
   private final boolean peaceful;
   private final boolean animal;

   private EnumCreatureType(Class entityClass, int spawnLimit, Material material, boolean peaceful, boolean animal) {
      this.entityClass = entityClass;
      this.spawnLimit = spawnLimit;
      this.material = material;
      this.peaceful = peaceful;
      this.animal = animal;
   }

   public Class getEntityClass() {
      return this.entityClass;
   }

   /**
    * Fixed per type, e.g. 70 for MONSTER and 5 for WATER_CREATURE.
    */
   public int getSpawnLimit() {
      return this.spawnLimit;
   }

   public boolean isPeaceful() {
      return this.peaceful;
   }

   public boolean isAnimal() {
      return this.animal;
   }
}
