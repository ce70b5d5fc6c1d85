package net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl;

import net.minecraft.resources.cm;
import net.minecraft.world.h;

class lIlIlllllIIIlIl extends net.minecraft.IlIIIlllllIllIl.IlIllIIlIlIIlII.IIllIIlllIIllIl {
    private IIlIlllIIlIlIlI IIIIIlIlIIIllll;
    public int IlIllIIlIlIIlII;

    public lIlIlllllIIIlIl(IIlIlllIIlIlIlI mob) {
        this.IIIIIlIlIIIllll = mob;
    }

    @Override
    public boolean IlIllIIlIlIIlII() {
        return this.IIIIIlIlIIIllll.s() != null;
    }

    @Override
    public void IIllIIlllIIllIl() {
        this.IlIllIIlIlIIlII = 0;
    }

    @Override
    public void lIIIIIIlIIIIIIl() {
        this.IIIIIlIlIIIllll.IlIllIIlIlIIlII(false);
    }

    @Override
    public void lllIIllIIIIlIll() {
        net.minecraft.IlIIIlllllIllIl.c entitylivingbase = this.IIIIIlIlIIIllll.s();
        double d0 = 64.0D;

        if (entitylivingbase.IIllIIlllIIllIl(this.IIIIIlIlIIIllll) < d0 * d0 && this.IIIIIlIlIIIllll.b(entitylivingbase)) {
            h world = this.IIIIIlIlIIIllll.h_2;
            ++this.IlIllIIlIlIIlII;

            // event at tick 10, shot at tick 20, then a cooldown
            if (this.IlIllIIlIlIIlII == 10) {
                world.IlIllIIlIlIIlII(null, 1007, new net.minecraft.resources.IIIIIlIlIIIllll_2(this.IIIIIlIlIIIllll), 0);
            }

            if (this.IlIllIIlIlIIlII == 20) {
                double d1 = 4.0D;
                cm vec3 = this.IIIIIlIlIIIllll.IIIIIlllIlIlIlI(1.0F);
                double d2 = entitylivingbase.l_2 - (this.IIIIIlIlIIIllll.l_2 + vec3.IlIllIIlIlIIlII * d1);
                double d3 = entitylivingbase.aA().IIIIIlIlIIIllll + (double) (entitylivingbase.D / 2.0F) - (0.5D + this.IIIIIlIlIIIllll.m + (double) (this.IIIIIlIlIIIllll.D / 2.0F));
                double d4 = entitylivingbase.n - (this.IIIIIlIlIIIllll.n + vec3.lIIIIIIlIIIIIIl * d1);
                world.IlIllIIlIlIIlII(null, 1008, new net.minecraft.resources.IIIIIlIlIIIllll_2(this.IIIIIlIlIIIllll), 0);
                net.minecraft.IlIIIlllllIllIl.lllIlIIIIIIIIIl.IIllIIlllIIllIl entitysmallfireball = new net.minecraft.IlIIIlllllIllIl.lllIlIIIIIIIIIl.IIllIIlllIIllIl(world, this.IIIIIlIlIIIllll, d2, d3, d4);
                entitysmallfireball.IIllIIlllIIllIl = this.IIIIIlIlIIIllll.b();
                entitysmallfireball.l_2 = this.IIIIIlIlIIIllll.l_2 + vec3.IlIllIIlIlIIlII * d1;
                entitysmallfireball.m = this.IIIIIlIlIIIllll.m + (double) (this.IIIIIlIlIIIllll.D / 2.0F) + 0.5D;
                entitysmallfireball.n = this.IIIIIlIlIIIllll.n + vec3.lIIIIIIlIIIIIIl * d1;
                world.IlIllIIlIlIIlII(entitysmallfireball);
                this.IlIllIIlIlIIlII = -40;
            }
        } else if (this.IlIllIIlIlIIlII > 0) {
            --this.IlIllIIlIlIIlII;
        }

        this.IIIIIlIlIIIllll.IlIllIIlIlIIlII(this.IlIllIIlIlIIlII > 10);
    }
}
