package net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl;

import net.minecraft.IlIIIlllllIllIl.lIIIIIIlIIIIIIl_2;
import net.minecraft.world.IIIIIlllIlIlIlI_2;
import net.minecraft.world.IIllIIlllIIllIl_2;

public class lIIIIIIlIIIIIIl extends aa {

    public lIIIIIIlIIIIIIl(net.minecraft.i.h world) {
        super(world);
        this.IlIllIIlIlIIlII(0.7F, 0.5F);
    }

    @Override
    protected void l_() {
        super.l_();
        this.IlIllIIlIlIIlII(net.minecraft.IlIIIlllllIllIl.u.IlIllIIlIlIIlII).IlIllIIlIlIIlII(12.0D);
    }

    @Override
    public boolean IIIIIIlIllllIII(lIIIIIIlIIIIIIl_2 entityIn) {
        if (super.IIIIIIlIllllIII(entityIn)) {
            if (entityIn instanceof net.minecraft.IlIIIlllllIllIl.c) {
                // effect length in seconds, depending on difficulty
                int i = 0;

                if (this.h_2.z() == IIIIIlllIlIlIlI_2.NORMAL) {
                    i = 7;
                } else if (this.h_2.z() == IIIIIlllIlIlIlI_2.HARD) {
                    i = 15;
                }

                if (i > 0) {
                    ((net.minecraft.IlIIIlllllIllIl.c) entityIn).IlIllIIlIlIIlII(new net.minecraft.IIIIIIlIllllIII.lllIIllIIIIlIll(net.minecraft.IIIIIIlIllllIII.IlIllIIlIlIIlII_2.f.s, i * 20, 0));
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public net.minecraft.IlIIIlllllIllIl.m IlIllIIlIlIIlII(IIllIIlllIIllIl_2 difficulty, net.minecraft.IlIIIlllllIllIl.m livingdata) {
        return livingdata;
    }

    @Override
    public float aB() {
        return 0.45F;
    }
}
