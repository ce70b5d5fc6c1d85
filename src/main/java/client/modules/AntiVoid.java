package client.modules;

import app.client.ClientMain;
import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.impl.BooleanSetting;
import ui.setting.impl.ModeSetting;
import ui.setting.impl.SliderSetting;
import app.state.PhaseState;
import app.state.impl.MovementState;
import app.event.EventBridge;
import app.world.ServerUtil;
import net.minecraft.network.codec.play.server.ServerboundMovePlayerPosPacket;
import net.minecraft.resources.Timer;
import net.minecraft.resources.Vec3;

public class AntiVoid extends Module {

    public SliderSetting distance = new SliderSetting("Distance", 5.0, 1.0, 10.0, 0.1);
    public BooleanSetting voidCheck = new BooleanSetting("Void Check", true);
    public ModeSetting mode = new ModeSetting("Mode", "Flag", "Flag", "BlocksMc");

    @Override
    public void onRender() {
        suffix = mode.getSelected();
    }

    private Vec3 lastPosition = new Vec3(0.0, 0.0, 0.0);

    public AntiVoid() {
        super("AntiVoid", "Never fall into the void.", Category.PLAYER);
        addSettings(mode, voidCheck, distance);
    }

    @Override
    public void onDisable() {
        Timer.timerSpeed = 1.0f;
    }

    @Override
    public void onEvent(PhaseState state) {
        if (state instanceof MovementState && state.isPre()) {

            if (mc.player.onGround) {
                lastPosition = new Vec3(mc.player.posX, mc.player.posY, mc.player.posZ);
            }

            if ((!ServerUtil.hasBlockBelow() || !voidCheck.isEnabled()) && mc.player.fallDistance > distance.getValue() && !mc.gameSettings.keyBindSneak.isPressed() && !mc.player.abilities.flying && !ClientMain.instance.moduleManager.isModuleEnabled("Flight") && !ClientMain.instance.moduleManager.isModuleEnabled("LongJump")) {
                String s;
                switch ((s = this.mode.getSelected()).hashCode()) {
                    case 2192268:
                        if (!s.equals("Flag")) {
                            return;
                        }

                        EventBridge.fireQuiet(new ServerboundMovePlayerPosPacket());
                        return;

                    case -599920164:
                        if (!s.equals("BlocksMc")) {
                            return;
                        }

                        // slow the game timer down and jump
                        Timer.timerSpeed = 0.5f;
                        mc.player.jump();
                        return;
                }
            } else {
                Timer.timerSpeed = 1.0f;
            }
        }
    }
}
