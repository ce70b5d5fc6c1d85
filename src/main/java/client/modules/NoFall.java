package client.modules;

import app.client.feature.Category;
import app.client.feature.Module;
import app.state.PhaseState;
import app.state.impl.ResetState;

public class NoFall extends Module {

    public NoFall() {
        super("NoFall", "take less fall damage.", Category.PLAYER);
    }

    @Override
    public void onEvent(PhaseState state) {
        if (state instanceof ResetState && state.isPre() && mc.llIIlIIIIllllIl_3.H > 2.0f) {
            mc.llIIlIIIIllllIl_3.IlIllIIlIlIIlII_7.IlIllIIlIlIIlII(new net.minecraft.network.dispatch.IlIllIIlIlIIlII.IIllIIlllIIllIl(true));
        }
    }
}
