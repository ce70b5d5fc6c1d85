package net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl;

import net.minecraft.entity.monster.Ghast;
import net.minecraft.resources.MathHelper;

public class llIlllllIllIIll extends net.minecraft.entity.ai.goal.Goal {
    private Ghast IlIllIIlIlIIlII;

    public llIlllllIllIIll(Ghast mob) {
        this.IlIllIIlIlIIlII = mob;
        this.setFlags(2);
    }

    @Override
    public boolean canUse() {
        return true;
    }

    @Override
    public void tick() {
        // without a target face the direction of motion, otherwise face a target in range
        if (this.IlIllIIlIlIIlII.getAttackTarget() == null) {
            this.IlIllIIlIlIIlII.renderYawOffset = this.IlIllIIlIlIIlII.rotationYaw = -((float) MathHelper.atan2(this.IlIllIIlIlIIlII.motionX, this.IlIllIIlIlIIlII.motionZ)) * 180.0F / 3.1415927F;
        } else {
            net.minecraft.entity.LivingBase entitylivingbase = this.IlIllIIlIlIIlII.getAttackTarget();
            double d0 = 64.0D;

            if (entitylivingbase.getDistanceSqToEntity(this.IlIllIIlIlIIlII) < d0 * d0) {
                double d1 = entitylivingbase.posX - this.IlIllIIlIlIIlII.posX;
                double d2 = entitylivingbase.posZ - this.IlIllIIlIlIIlII.posZ;
                this.IlIllIIlIlIIlII.renderYawOffset = this.IlIllIIlIlIIlII.rotationYaw = -((float) MathHelper.atan2(d1, d2)) * 180.0F / 3.1415927F;
            }
        }
    }
}
