package net.minecraft.entity.ai.goal;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Attributes;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.player.ServerPlayer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Picks a target of targetType that passes CanSeeTargetPredicate within follow range. A
 * PathfinderMob owner only triggers a warning; construction still proceeds.
 */
public class NearestTargetGoal2 extends Goal {
   private static final Logger LOGGER = LogManager.getLogger();
   MobEntity mob;
   private final Predicate targetPredicate;
   private final NearestSorter targetSorter;
   private LivingBase target;
   private Class targetType;

   public NearestTargetGoal2(MobEntity mob, Class targetType) {
      this.mob = mob;
      this.targetType = targetType;
      if (mob instanceof PathfinderMob) {
         LOGGER.warn("Use NearestAttackableTargetGoal.class for PathfinerMob mobs!");
      }

      this.targetPredicate = new CanSeeTargetPredicate(this);
      this.targetSorter = new NearestSorter(mob);
   }

   @Override
   public boolean canUse() {
      double followDistance = this.getFollowDistance();
      // The search box grows by follow distance horizontally but only 4 blocks up and down.
      List targets = this.mob.world.getEntitiesWithinAABB(this.targetType, this.mob.getEntityBoundingBox().expand(followDistance, 4.0D, followDistance), this.targetPredicate);
      // After sorting with targetSorter, the first entry is chosen.
      Collections.sort(targets, this.targetSorter);
      if (targets.isEmpty()) {
         return false;
      } else {
         this.target = (LivingBase)targets.get(0);
         return true;
      }
   }

   @Override
   public boolean canContinueToUse() {
      // Checks the mob's current attack target, which may differ from the one picked in canUse.
      LivingBase attackTarget = this.mob.getAttackTarget();
      if (attackTarget == null) {
         return false;
      } else if (!attackTarget.isEntityAlive()) {
         return false;
      } else {
         double followDistance = this.getFollowDistance();
         // Compares squared values, so a range of 16 gives a limit of 256.
         if (this.mob.getDistanceSqToEntity(attackTarget) > followDistance * followDistance) {
            return false;
         } else {
            // A creative-mode player ends the goal. Any other live target within range keeps it.
            return !(attackTarget instanceof ServerPlayer) || !((ServerPlayer)attackTarget).interactionManager.isCreative();
         }
      }
   }

   @Override
   public void start() {
      this.mob.setAttackTarget(this.target);
      super.start();
   }

   @Override
   public void stop() {
      this.mob.setAttackTarget((LivingBase)null);
      super.start();
   }

   protected double getFollowDistance() {
      AttributeInstance followRange = this.mob.getEntityAttribute(Attributes.FOLLOW_RANGE);
      // 16 applies only when the mob has no FOLLOW_RANGE attribute.
      return followRange == null ? 16.0D : followRange.getAttributeValue();
   }
}
