package net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl;

import java.util.Random;

import net.minecraft.resources.bf;
import net.minecraft.IlIllIIlIlIIlII.IlIllIIlIlIIlII_2;
import net.minecraft.IlIllIIlIlIIlII.lIIIIIIlIIIIIIl.llIIlIIIIllllIl;
import net.minecraft.world.h;

class lIlllllIlllIlII extends net.minecraft.IlIIIlllllIllIl.IlIllIIlIlIIlII.IIllIIlllIIllIl {
    private IIllIIlllIIllIl IlIllIIlIlIIlII;

    public lIlllllIlllIlII(IIllIIlllIIllIl mob) {
        this.IlIllIIlIlIIlII = mob;
    }

    @Override
    public boolean IlIllIIlIlIIlII() {
        return !this.IlIllIIlIlIIlII.h_2.p().IIIIIlIlIIIllll("mobGriefing") ? false : this.IlIllIIlIlIIlII.bV().lIIIIIIlIIIIIIl().IIIIIlllIlIlIlI() != net.minecraft.IlIllIIlIlIIlII.IlIllIIlIlIIlII.IIIIIlIlIIIllll_2.IlIllIIlIlIIlII ? false : this.IlIllIIlIlIIlII.bg().nextInt(20) == 0;
    }

    @Override
    public void lllIIllIIIIlIll() {
        Random random = this.IlIllIIlIlIIlII.bg();
        h world = this.IlIllIIlIlIIlII.h_2;
        int i = bf.lIIIIIIlIIIIIIl(this.IlIllIIlIlIIlII.l_2 - 2.0D + random.nextDouble() * 4.0D);
        int j = bf.lIIIIIIlIIIIIIl(this.IlIllIIlIlIIlII.m + random.nextDouble() * 3.0D);
        int k = bf.lIIIIIIlIIIIIIl(this.IlIllIIlIlIIlII.n - 2.0D + random.nextDouble() * 4.0D);
        net.minecraft.resources.IIIIIlIlIIIllll_2 blockpos = new net.minecraft.resources.IIIIIlIlIIIllll_2(i, j, k);
        llIIlIIIIllllIl iblockstate = world.IIIIIlIlIIIllll(blockpos);
        IlIllIIlIlIIlII_2 block = iblockstate.lIIIIIIlIIIIIIl();
        // only blocks from the owner's allowed set are picked up
        if (IIllIIlllIIllIl.lIIIIIIlIIIIIIl.contains(block)) {
            this.IlIllIIlIlIIlII.IlIllIIlIlIIlII(iblockstate);
            world.IIIIIlIlIIIllll(blockpos, net.minecraft.dispenser.IlIllIIlIlIIlII_2.IlIllIIlIlIIlII.z());
        }
    }
}
