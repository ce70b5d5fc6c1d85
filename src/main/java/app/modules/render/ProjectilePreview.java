/*
 * Draws the predicted flight path of the projectile item the player holds. onRender stores the
 * player's yaw and pitch, and each FloatState event picks launch speed, gravity, drag and hitbox
 * size from the held item. It then steps the flight one tick per loop pass, ray-tracing blocks and
 * testing nearby entity boxes, and adds each new position to a purple line strip. At the end point
 * it turns or recolors the marker by the block face hit or by an entity hit. getEntitiesInBox
 * supplies the entities for that test from the loaded chunks around each step's sweep box.
 */
package app.modules.render;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import app.client.feature.Category;
import app.client.feature.Module;
import app.state.PhaseState;
import app.state.impl.FloatState;
import app.ui.render.RenderUtils;
import net.minecraft.item.ItemEgg;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemSnowball;
import net.minecraft.block.material.Material;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.FishingRodItem;
import net.minecraft.item.ItemPotion;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.EntitySelectors;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.HitResult;
import net.minecraft.resources.Vec3;

import org.lwjgl.opengl.GL11;

public class ProjectilePreview extends Module {
   /**
    * Written in onRender and read in onEvent, so the simulated path uses the angles stored by the
    * latest render call, not ones read at event time.
    */
   private float yaw;
   private float pitch;

   public ProjectilePreview() {
      super("Projectile", "shows where your projectile item land", Category.RENDER);
   }

   @Override
   public void onRender() {
      this.yaw = mc.player.rotationYaw;
      this.pitch = mc.player.rotationPitch;
   }

   @Override
   public void onEvent(PhaseState event) {
      if (event instanceof FloatState) {
         if (mc.player == null) {
            return;
         }

         // Defaults suit thrown items: a launch speed of 1.5 blocks per tick and 1% speed loss per
         // tick; each branch below that does not return sets g (gravity per tick) and size
         // (half-width of the projectile's hitbox).
         boolean isBow = false;
         float pitchOffset = 0.0F;
         float power = 1.5F;
         float drag = 0.99F;
         float g;
         float size;
         if (mc.player.getHeldItem() != null) {
            Item item = mc.player.getHeldItem().getItem();
            if (item instanceof ItemBow) {
               isBow = true;
               g = 0.05F;
               size = 0.3F;
               // Bow charge: ticks held divided by 20, then (f*f + 2f) / 3; 10 ticks gives f = 0.5
               // and (0.25 + 1) / 3 ≈ 0.417, so power ≈ 1.25, while 1 tick gives ≈ 0.034, which is
               // under 0.1, so nothing is drawn.
               float f = (float)mc.player.getItemInUseDuration() / 20.0F;
               f = (f * f + f * 2.0F) / 3.0F;
               if ((double)f < 0.1) {
                  return;
               }

               // Held past 20 ticks the curve exceeds 1, so the clamp caps bow speed at 3 blocks
               // per tick.
               if (f > 1.0F) {
                  f = 1.0F;
               }

               power = f * 3.0F;
            } else if (item instanceof FishingRodItem) {
               g = 0.04F;
               size = 0.25F;
               drag = 0.92F;
            } else if (ItemPotion.isSplash(mc.player.getHeldItem().getMetadata())) {
               g = 0.05F;
               size = 0.25F;
               pitchOffset = -20.0F;
               power = 0.5F;
            } else {
               // Any other held item returns without drawing anything.
               if (!(item instanceof ItemSnowball) && !(item instanceof ItemEnderPearl) && !(item instanceof ItemEgg)) {
                  return;
               }

               g = 0.03F;
               size = 0.25F;
            }

            // The start point sits 0.16 blocks to the side of the camera along the yaw and 0.1
            // below eye height.
            double arrowPosX = mc.getRenderManager().getRenderPosX()
               - (double)MathHelper.cos(this.yaw / 180.0F * (float) Math.PI) * 0.16F;
            double arrowPosY = mc.getRenderManager().getRenderPosY() + (double)mc.player.getEyeHeight() - 0.1F;
            double arrowPosZ = mc.getRenderManager().getRenderPosZ()
               - (double)MathHelper.sin(this.yaw / 180.0F * (float) Math.PI) * 0.16F;
            double motionFactor = isBow ? 1.0 : 0.4;
            double arrowMotionX = (double)(
                  -MathHelper.sin(this.yaw / 180.0F * (float) Math.PI) * MathHelper.cos(this.pitch / 180.0F * (float) Math.PI)
               )
               * motionFactor;
            // Horizontal components use the plain pitch; only this one adds pitchOffset.
            double arrowMotionY = (double)(-MathHelper.sin((this.pitch + pitchOffset) / 180.0F * (float) Math.PI)) * motionFactor;
            double arrowMotionZ = (double)(MathHelper.cos(this.yaw / 180.0F * (float) Math.PI) * MathHelper.cos(this.pitch / 180.0F * (float) Math.PI))
               * motionFactor;
            // Scaling to unit length and then by power makes the start speed equal power, e.g. 3
            // blocks per tick for a full bow draw.
            float mag = MathHelper.sqrt(arrowMotionX * arrowMotionX + arrowMotionY * arrowMotionY + arrowMotionZ * arrowMotionZ);
            arrowMotionX /= (double)mag;
            arrowMotionY /= (double)mag;
            arrowMotionZ /= (double)mag;
            arrowMotionX *= (double)power;
            arrowMotionY *= (double)power;
            arrowMotionZ *= (double)power;
            HitResult hit = null;
            boolean isHit = false;
            boolean isEntity = false;
            RenderUtils.beginRender(true);
            RenderUtils.setColor(new Color(206, 89, 255, 255));
            GL11.glLineWidth(2.0F);
            // line strip along the simulated flight path
            GL11.glBegin(3);

            // Each pass is one game tick; the loop stops at the first block or entity hit, or once
            // the path drops below Y 0.
            while (!isHit && arrowPosY > 0.0) {
               Vec3 pos = new Vec3(arrowPosX, arrowPosY, arrowPosZ);
               Vec3 posNext = new Vec3(arrowPosX + arrowMotionX, arrowPosY + arrowMotionY, arrowPosZ + arrowMotionZ);
               // On a block hit the segment end is cut back to the hit point, so the entity test
               // below only counts entities reached before the block.
               hit = mc.world.rayTraceBlocks(pos, posNext, false, true, false);
               pos = new Vec3(arrowPosX, arrowPosY, arrowPosZ);
               posNext = new Vec3(arrowPosX + arrowMotionX, arrowPosY + arrowMotionY, arrowPosZ + arrowMotionZ);
               if (hit != null) {
                  isHit = true;
                  posNext = new Vec3(hit.hitVec.xCoord, hit.hitVec.yCoord, hit.hitVec.zCoord);
               }

               // Candidate box: a cube of half-width size around the current point, stretched
               // along this tick's motion and grown one block on every side.
               AxisAlignedBB arrowBox = new AxisAlignedBB(
                     arrowPosX - (double)size,
                     arrowPosY - (double)size,
                     arrowPosZ - (double)size,
                     arrowPosX + (double)size,
                     arrowPosY + (double)size,
                     arrowPosZ + (double)size
                  )
                  .addCoord(arrowMotionX, arrowMotionY, arrowMotionZ)
                  .expand(1.0, 1.0, 1.0);
               List entities = this.getEntitiesInBox(arrowBox);

               for (int j = 0; j < entities.size(); j++) {
                  Entity entity = (Entity)entities.get(j);
                  // The player and non-collidable entities are skipped; each box grows by the
                  // projectile's size, and if several intercept, the last one in the list replaces
                  // the earlier hit.
                  if (entity.canBeCollidedWith() && entity != mc.player) {
                     AxisAlignedBB boundingBox = entity.getEntityBoundingBox().expand((double)size, (double)size, (double)size);
                     HitResult interceptPosition = boundingBox.calculateIntercept(pos, posNext);
                     if (interceptPosition != null) {
                        isEntity = true;
                        isHit = true;
                        hit = interceptPosition;
                     }
                  }
               }

               // Position moves by the current motion before drag and gravity change it, so those
               // changes first act on the next tick's step.
               arrowPosX += arrowMotionX;
               arrowPosY += arrowMotionY;
               arrowPosZ += arrowMotionZ;
               BlockPos arrowBlockPos = new BlockPos(arrowPosX, arrowPosY, arrowPosZ);
               // projectiles slow down much more in water
               if (mc.world.getBlockState(arrowBlockPos).getOwner().getMaterial() == Material.WATER) {
                  // In water each component keeps only 60% per tick instead of the item's drag.
                  arrowMotionX *= 0.6;
                  arrowMotionY *= 0.6;
                  arrowMotionZ *= 0.6;
               } else {
                  arrowMotionX *= (double)drag;
                  arrowMotionY *= (double)drag;
                  arrowMotionZ *= (double)drag;
               }

               // Gravity comes off after drag; a snowball's first tick goes from vertical speed v
               // to v * 0.99 - 0.03.
               arrowMotionY -= (double)g;
               // Vertices are given relative to the render position, since drawing happens in
               // camera-relative coordinates.
               GL11.glVertex3d(
                  arrowPosX - mc.getRenderManager().getRenderPosX(),
                  arrowPosY - mc.getRenderManager().getRenderPosY(),
                  arrowPosZ - mc.getRenderManager().getRenderPosZ()
               );
            }

            GL11.glEnd();
            GL11.glPushMatrix();
            // Moves the drawing origin to the last simulated point for the end-of-path marker.
            GL11.glTranslated(
               arrowPosX - mc.getRenderManager().getRenderPosX(),
               arrowPosY - mc.getRenderManager().getRenderPosY(),
               arrowPosZ - mc.getRenderManager().getRenderPosZ()
            );
            if (hit != null) {
               // orient by the side of the block that was hit
               int face = hit.sideHit.getIndex();
               // Face index 1 with an ender pearl turns the color yellow; indices 2 and 3 rotate
               // 90 degrees about X, and 4 and 5 about Z.
               if (face == 1 && item instanceof ItemEnderPearl) {
                  RenderUtils.setColor(new Color(255, 248, 0, 255));
               } else if (face == 2) {
                  GlStateManager.rotate(90.0F, 1.0F, 0.0F, 0.0F);
               } else if (face == 3) {
                  GlStateManager.rotate(90.0F, 1.0F, 0.0F, 0.0F);
               } else if (face == 4) {
                  GlStateManager.rotate(90.0F, 0.0F, 0.0F, 1.0F);
               } else if (face == 5) {
                  GlStateManager.rotate(90.0F, 0.0F, 0.0F, 1.0F);
               }

               // An entity hit overrides any color chosen above with red.
               if (isEntity) {
                  RenderUtils.setColor(new Color(255, 0, 0, 255));
               }
            }

            // Pairs with the push above and with beginRender, restoring the matrix and render
            // state.
            GL11.glPopMatrix();
            RenderUtils.endRender(true);
         }
      }
   }

   /**
    * Covers chunks from floor((min - 2) / 16) to floor((max + 2) / 16) on X and Z; a box from X 30
    * to 34 gives floor(28/16) = 1 and floor(36/16) = 2, so chunks 1 and 2.
    */
   private List getEntitiesInBox(AxisAlignedBB axisalignedbb) {
      ArrayList<Entity> list = new ArrayList<>();
      int chunkMinX = MathHelper.floor((axisalignedbb.minX - 2.0) / 16.0);
      int chunkMaxX = MathHelper.floor((axisalignedbb.maxX + 2.0) / 16.0);
      int chunkMinZ = MathHelper.floor((axisalignedbb.minZ - 2.0) / 16.0);
      int chunkMaxZ = MathHelper.floor((axisalignedbb.maxZ + 2.0) / 16.0);

      for (int x = chunkMinX; x <= chunkMaxX; x++) {
         for (int z = chunkMinZ; z <= chunkMaxZ; z++) {
            // Chunks whose origin block is not loaded are skipped; matches from the rest,
            // excluding the player and filtered by EntitySelectors.SELECTABLE, are appended into
            // the one list.
            if (mc.world.isBlockLoaded(new BlockPos(x * 16, 0, z * 16))) {
               mc.world
                  .getChunk(x, z)
                  .getEntitiesWithinAABBForEntity(mc.player, axisalignedbb, list, EntitySelectors.SELECTABLE);
            }
         }
      }

      return list;
   }
}
