package net.minecraft.entity;

import com.google.common.collect.Maps;

import java.util.HashMap;

import net.minecraft.entity.passive.Horse;
import net.minecraft.entity.passive.Sheep;
import net.minecraft.entity.passive.Pig;
import net.minecraft.entity.passive.Chicken;
import net.minecraft.entity.passive.ShearingSheep;
import net.minecraft.entity.passive.Rabbit;
import net.minecraft.entity.passive.SwimmingMob;
import net.minecraft.entity.passive.Cat;
import net.minecraft.entity.passive.Villager;
import net.minecraft.IlIIIlllllIllIl.ai.goal.ArcherEntity;
import net.minecraft.entity.monster.Husk;
import net.minecraft.entity.monster.Stray;
import net.minecraft.entity.monster.Drowned;
import net.minecraft.entity.monster.Skeleton;
import net.minecraft.entity.monster.Zombie;
import net.minecraft.IlIIIlllllIllIl.ai.goal.PoisonBiteMonster;
import net.minecraft.entity.monster.Spider;
import net.minecraft.entity.monster.Creeper;
import net.minecraft.IlIIIlllllIllIl.ai.goal.ZombiePigman;
import net.minecraft.entity.monster.Blaze;
import net.minecraft.entity.monster.Monster;
import net.minecraft.entity.monster.Enderman;
import net.minecraft.entity.ai.goal.WitchEntity;
import net.minecraft.IlIIIlllllIllIl.ai.goal.Mob;

/**
 * Maps entity classes to their spawn placement; filled once when the class is initialised and
 * never changed afterwards by this code.
 */
public class EntityPlacementMap {
   /**
    * Raw map keyed by Class; a lookup matches the exact class only, never a superclass entry.
    */
   private static final HashMap placementByClass = Maps.newHashMap();

   static {
      // Putting the same class twice keeps only the later value. The slime (Mob), silverfish (PoisonBiteMonster) and
      // endermite (ZombiePigman) stand twice under their two names, with the same value.
      placementByClass.put(Pig.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Chicken.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Sheep.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Horse.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(ShearingSheep.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(net.minecraft.entity.passive.Wolf.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(net.minecraft.entity.passive.Ocelot.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(net.minecraft.entity.passive.EntityBat.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Rabbit.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(ArcherEntity.class, SpawnPlacementType.ON_GROUND);
      // SwimmingMob and Monster (the guardian) are the only IN_WATER entries; every other class is ON_GROUND.
      placementByClass.put(SwimmingMob.class, SpawnPlacementType.IN_WATER);
      placementByClass.put(Skeleton.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Cat.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Villager.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(net.minecraft.entity.misc.Squid.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(net.minecraft.entity.painting.Painting.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Zombie.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(PoisonBiteMonster.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Spider.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Creeper.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(ZombiePigman.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Mob.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Blaze.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Monster.class, SpawnPlacementType.IN_WATER);
      placementByClass.put(Enderman.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(WitchEntity.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(PoisonBiteMonster.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(ZombiePigman.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Mob.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Husk.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Stray.class, SpawnPlacementType.ON_GROUND);
      placementByClass.put(Drowned.class, SpawnPlacementType.ON_GROUND);
   }

   /**
    * Returns null for any class not registered above, so callers must handle a missing placement;
    * a Zombie subclass without its own entry also gets null.
    */
   public static SpawnPlacementType getPlacement(Class entityClass) {
      return (SpawnPlacementType)placementByClass.get(entityClass);
   }
}
