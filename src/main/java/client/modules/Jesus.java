package client.modules;

import app.client.feature.Category;
import app.client.feature.Module;
import app.state.PhaseState;
import app.state.impl.ResetState;
import app.client.util.world.BlockUtil;
import net.minecraft.client.IIIIIlIlIIIllll.lIIIIIIlIIIIIIl;
import net.minecraft.resources.IIIIIlIlIIIllll_2;

public class Jesus extends Module {

    public Jesus() {
        super("Jesus", "Walking on water like Jesus.", Category.PLAYER);
    }

    @Override
    public void onEvent(PhaseState state) {
        if (state instanceof ResetState && state.isPre() && !mc.h.N.IIIIIlllIlIlIlI()) {
            lIIIIIIlIIIIIIl player = mc.llIIlIIIIllllIl_3;
            if (player.I() || BlockUtil.isInLiquid(mc.IlIIIlllllIllIl.IIIIIlllIlIlIlI(new IIIIIlIlIIIllll_2(player.l_2, player.m, player.n)))) {
                // stop sinking while in liquid
                if (player.p < 0.0) {
                    player.p = 0.0;
                }

                if (mc.h.M.IIIIIlllIlIlIlI()) {
                    player.bJ();
                } else {
                    player.ae_2 = false;
                }
            }
        }
    }
}
