package net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl;

import net.minecraft.resources.bf;

class llIlllllIllIIll extends net.minecraft.IlIIIlllllIllIl.IlIllIIlIlIIlII.IIllIIlllIIllIl {
    private IIlIlllIIlIlIlI IlIllIIlIlIIlII;

    public llIlllllIllIIll(IIlIlllIIlIlIlI mob) {
        this.IlIllIIlIlIIlII = mob;
        this.IlIllIIlIlIIlII(2);
    }

    @Override
    public boolean IlIllIIlIlIIlII() {
        return true;
    }

    @Override
    public void lllIIllIIIIlIll() {
        // without a target face the direction of motion, otherwise face a target in range
        if (this.IlIllIIlIlIIlII.s() == null) {
            this.IlIllIIlIlIIlII.aH = this.IlIllIIlIlIIlII.r_2 = -((float) bf.IIIIIlIlIIIllll(this.IlIllIIlIlIIlII.o_2, this.IlIllIIlIlIIlII.q)) * 180.0F / 3.1415927F;
        } else {
            net.minecraft.IlIIIlllllIllIl.c entitylivingbase = this.IlIllIIlIlIIlII.s();
            double d0 = 64.0D;

            if (entitylivingbase.IIllIIlllIIllIl(this.IlIllIIlIlIIlII) < d0 * d0) {
                double d1 = entitylivingbase.l_2 - this.IlIllIIlIlIIlII.l_2;
                double d2 = entitylivingbase.n - this.IlIllIIlIlIIlII.n;
                this.IlIllIIlIlIIlII.aH = this.IlIllIIlIlIIlII.r_2 = -((float) bf.IIIIIlIlIIIllll(d1, d2)) * 180.0F / 3.1415927F;
            }
        }
    }
}
