package client.modules;

import app.client.feature.Category;
import app.client.feature.Module;
import app.state.PhaseState;
import app.state.impl.ResetState;
import net.minecraft.network.codec.play.server.ServerboundMovePlayerPacket;

public class NoFall extends Module {

    public NoFall() {
        super("NoFall", "take less fall damage.", Category.PLAYER);
    }

    @Override
    public void onEvent(PhaseState state) {
        if (state instanceof ResetState && state.isPre() && mc.player.fallDistance > 2.0f) {
            mc.player.sendQueue.addToSendQueue(new ServerboundMovePlayerPacket(true));
        }
    }
}
