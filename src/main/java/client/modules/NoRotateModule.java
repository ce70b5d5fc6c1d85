package client.modules;

import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.impl.BooleanSetting;
import ui.setting.impl.ModeSetting;
import app.state.PhaseState;
import app.state.impl.WorldState;
import app.event.EventBridge;
import net.minecraft.network.codec.play.server.ServerboundMovePlayerPosPacket;
import net.minecraft.network.play.server.S08PacketPlayerPosLook;

public class NoRotateModule extends Module {

    public ModeSetting mode = new ModeSetting("Mode", "Normal", "Normal", "Cancel");
    public BooleanSetting fakeUpdate = new BooleanSetting("FakeUpdate", false);

    public NoRotateModule() {
        super("NoRotate", "Make your rotation client side.", Category.PLAYER);
        super.addSettings(mode, fakeUpdate);
    }

    @Override
    public void onRender() {
        super.displayName = mode.getSelected();
    }

    @Override
    public void onEvent(PhaseState event) {
        if(event instanceof WorldState) {
            WorldState worldState = (WorldState) event;
            if (worldState.getWorld() instanceof S08PacketPlayerPosLook) {

                S08PacketPlayerPosLook packet = (S08PacketPlayerPosLook) worldState.getWorld();

                switch (mode.getSelected()) {
                    case "Normal":
                        packet.setYaw(mc.player.rotationYaw);
                        packet.setPitch(mc.player.rotationPitch);
                        break;
                    case "Cancel":
                        event.setActive(true);
                        break;
                }

                if(fakeUpdate.isEnabled()) {
                    EventBridge.fire(new ServerboundMovePlayerPosPacket(mc.player.posX, mc.player.posY, mc.player.posZ, packet.getYaw(), packet.getPitch(), mc.player.onGround));
                }

            }
        }
    }

}
