package net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl;

import net.minecraft.entity.monster.Ghast;
import net.minecraft.resources.Vec3;
import net.minecraft.world.World;

public class lIlIlllllIIIlIl extends net.minecraft.entity.ai.goal.Goal {
    private Ghast IIIIIlIlIIIllll;
    public int IlIllIIlIlIIlII;

    public lIlIlllllIIIlIl(Ghast mob) {
        this.IIIIIlIlIIIllll = mob;
    }

    @Override
    public boolean canUse() {
        return this.IIIIIlIlIIIllll.getAttackTarget() != null;
    }

    @Override
    public void start() {
        this.IlIllIIlIlIIlII = 0;
    }

    @Override
    public void stop() {
        this.IIIIIlIlIIIllll.setAttacking(false);
    }

    @Override
    public void tick() {
        net.minecraft.entity.LivingBase entitylivingbase = this.IIIIIlIlIIIllll.getAttackTarget();
        double d0 = 64.0D;

        if (entitylivingbase.getDistanceSqToEntity(this.IIIIIlIlIIIllll) < d0 * d0 && this.IIIIIlIlIIIllll.canEntityBeSeen(entitylivingbase)) {
            World world = this.IIIIIlIlIIIllll.world;
            ++this.IlIllIIlIlIIlII;

            // event at tick 10, shot at tick 20, then a cooldown
            if (this.IlIllIIlIlIIlII == 10) {
                world.playEvent(null, 1007, new net.minecraft.resources.BlockPos(this.IIIIIlIlIIIllll), 0);
            }

            if (this.IlIllIIlIlIIlII == 20) {
                double d1 = 4.0D;
                Vec3 vec3 = this.IIIIIlIlIIIllll.getLook(1.0F);
                double d2 = entitylivingbase.posX - (this.IIIIIlIlIIIllll.posX + vec3.xCoord * d1);
                double d3 = entitylivingbase.getEntityBoundingBox().minY + (double) (entitylivingbase.height / 2.0F) - (0.5D + this.IIIIIlIlIIIllll.posY + (double) (this.IIIIIlIlIIIllll.height / 2.0F));
                double d4 = entitylivingbase.posZ - (this.IIIIIlIlIIIllll.posZ + vec3.zCoord * d1);
                world.playEvent(null, 1008, new net.minecraft.resources.BlockPos(this.IIIIIlIlIIIllll), 0);
                net.minecraft.entity.projectile.LargeFireball entitysmallfireball = new net.minecraft.entity.projectile.LargeFireball(world, this.IIIIIlIlIIIllll, d2, d3, d4);
                entitysmallfireball.explosionPower = this.IIIIIlIlIIIllll.getFireballStrength();
                entitysmallfireball.posX = this.IIIIIlIlIIIllll.posX + vec3.xCoord * d1;
                entitysmallfireball.posY = this.IIIIIlIlIIIllll.posY + (double) (this.IIIIIlIlIIIllll.height / 2.0F) + 0.5D;
                entitysmallfireball.posZ = this.IIIIIlIlIIIllll.posZ + vec3.zCoord * d1;
                world.spawnEntityInWorld(entitysmallfireball);
                this.IlIllIIlIlIIlII = -40;
            }
        } else if (this.IlIllIIlIlIIlII > 0) {
            --this.IlIllIIlIlIIlII;
        }

        this.IIIIIlIlIIIllll.setAttacking(this.IlIllIIlIlIIlII > 10);
    }
}
