package net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl;

import java.util.Random;

import net.minecraft.entity.ai.goal.MoveHelper;
import net.minecraft.entity.monster.Ghast;

public class lIlIIlIllllIIII extends net.minecraft.entity.ai.goal.Goal {
    private Ghast IlIllIIlIlIIlII;

    public lIlIIlIllllIIII(Ghast mob) {
        this.IlIllIIlIlIIlII = mob;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        MoveHelper entitymovehelper = this.IlIllIIlIlIIlII.getMoveHelper();

        if (!entitymovehelper.isUpdating()) {
            return true;
        } else {
            double d0 = entitymovehelper.getX() - this.IlIllIIlIlIIlII.posX;
            double d1 = entitymovehelper.getY() - this.IlIllIIlIlIIlII.posY;
            double d2 = entitymovehelper.getZ() - this.IlIllIIlIlIIlII.posZ;
            double d3 = d0 * d0 + d1 * d1 + d2 * d2;
            // pick a new destination once the current one is reached or lies too far away
            return d3 < 1.0D || d3 > 3600.0D;
        }
    }

    @Override
    public boolean canContinueToUse() {
        return false;
    }

    @Override
    public void start() {
        Random random = this.IlIllIIlIlIIlII.getRNG();
        double d0 = this.IlIllIIlIlIIlII.posX + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
        double d1 = this.IlIllIIlIlIIlII.posY + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
        double d2 = this.IlIllIIlIlIIlII.posZ + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
        this.IlIllIIlIlIIlII.getMoveHelper().setMoveTo(d0, d1, d2, 1.0D);
    }
}
