package net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl;

import java.util.Random;

import net.minecraft.IlIIIlllllIllIl.IlIllIIlIlIIlII.av;

class lIlIIlIllllIIII extends net.minecraft.IlIIIlllllIllIl.IlIllIIlIlIIlII.IIllIIlllIIllIl {
    private IIlIlllIIlIlIlI IlIllIIlIlIIlII;

    public lIlIIlIllllIIII(IIlIlllIIlIlIlI mob) {
        this.IlIllIIlIlIIlII = mob;
        this.IlIllIIlIlIIlII(1);
    }

    @Override
    public boolean IlIllIIlIlIIlII() {
        av entitymovehelper = this.IlIllIIlIlIIlII.l();

        if (!entitymovehelper.IlIllIIlIlIIlII()) {
            return true;
        } else {
            double d0 = entitymovehelper.lllIIllIIIIlIll() - this.IlIllIIlIlIIlII.l_2;
            double d1 = entitymovehelper.IIllIIlllIIllIl() - this.IlIllIIlIlIIlII.m;
            double d2 = entitymovehelper.IIIIIlllIlIlIlI() - this.IlIllIIlIlIIlII.n;
            double d3 = d0 * d0 + d1 * d1 + d2 * d2;
            // pick a new destination once the current one is reached or lies too far away
            return d3 < 1.0D || d3 > 3600.0D;
        }
    }

    @Override
    public boolean IIIIIlIlIIIllll() {
        return false;
    }

    @Override
    public void IIllIIlllIIllIl() {
        Random random = this.IlIllIIlIlIIlII.bg();
        double d0 = this.IlIllIIlIlIIlII.l_2 + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
        double d1 = this.IlIllIIlIlIIlII.m + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
        double d2 = this.IlIllIIlIlIIlII.n + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
        this.IlIllIIlIlIIlII.l().IlIllIIlIlIIlII(d0, d1, d2, 1.0D);
    }
}
