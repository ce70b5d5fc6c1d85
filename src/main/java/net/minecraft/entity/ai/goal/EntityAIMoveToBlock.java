package net.minecraft.entity.ai.goal;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNavigation;
import net.minecraft.resources.Vec3;

public class EntityAIMoveToBlock extends Goal {
   private final Predicate targetSelector = new TargetSelector(this);
   protected PathfinderMob entity;
   private double searchRange;
   private double moveSpeed;
   protected Entity target;
   private float targetRange;
   private Path path;
   private PathNavigation navigator;
   private Class targetClass;
   private Predicate targetPredicate;

   public EntityAIMoveToBlock(PathfinderMob entity1, Class targetClass, float range, double searchRange, double moveSpeed) {
      this(entity1, targetClass, Predicates.alwaysTrue(), range, searchRange, moveSpeed);
   }

   public EntityAIMoveToBlock(PathfinderMob entity1, Class targetClass1, Predicate targetPredicate1, float range, double searchRange1, double moveSpeed1) {
      this.entity = entity1;
      this.targetClass = targetClass1;
      this.targetPredicate = targetPredicate1;
      this.targetRange = range;
      this.searchRange = searchRange1;
      this.moveSpeed = moveSpeed1;
      this.navigator = entity1.getNavigator();
      this.setFlags(1);
   }

   @Override
   public boolean canUse() {
      // The box spans targetRange horizontally and 3 vertically. searchRange plays no part in this
      // search.
      List list = this.entity.world.getEntitiesWithinAABB(this.targetClass, this.entity.getEntityBoundingBox().expand(this.targetRange, 3.0D, this.targetRange), Predicates.and(new Predicate[]{net.minecraft.resources.EntitySelectors.SELECTABLE, this.targetSelector, this.targetPredicate}));
      if(list.isEmpty()) {
         return false;
      } else {
         // The first match in the list is taken, not the nearest.
         this.target = (Entity)list.get(0);
         // a random spot leading away from the found entity
         Vec3 vec3 = PositionGenerator.findRandomTargetBlockAwayFrom(this.entity, 16, 7, new Vec3(this.target.posX, this.target.posY, this.target.posZ));
         if(vec3 == null) {
            return false;
         } else if(this.target.getDistanceSq(vec3.xCoord, vec3.yCoord, vec3.zCoord) < this.target.getDistanceSqToEntity(this.entity)) {
            return false;
         } else {
            this.path = this.navigator.getPathToXYZ(vec3.xCoord, vec3.yCoord, vec3.zCoord);
            // Accepted only when the path ends at the chosen spot.
            return this.path == null?false:this.path.isDestinationSame(vec3);
         }
      }
   }

   @Override
   public boolean canContinueToUse() {
      // Ends only when the navigator has no path, whatever the target is doing.
      return !this.navigator.isDone();
   }

   @Override
   public void start() {
      // searchRange is passed here, and to setSpeed in tick while the target is 7 or more blocks
      // away. moveSpeed is used only within 7 blocks.
      this.navigator.setPath(this.path, this.searchRange);
   }

   @Override
   public void stop() {
      this.target = null;
   }

   @Override
   public void tick() {
      // 49.0 is 7 blocks squared.
      if(this.entity.getDistanceSqToEntity(this.target) < 49.0D) {
         this.entity.getNavigator().setSpeed(this.moveSpeed);
      } else {
         this.entity.getNavigator().setSpeed(this.searchRange);
      }

   }
}
