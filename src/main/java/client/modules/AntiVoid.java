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
import net.minecraft.resources.ch;
import net.minecraft.resources.cm;

public class AntiVoid extends Module {

    public SliderSetting distance = new SliderSetting("Distance", 5.0, 1.0, 10.0, 0.1);
    public BooleanSetting voidCheck = new BooleanSetting("Void Check", true);
    public ModeSetting mode = new ModeSetting("Mode", "Flag", "Flag", "BlocksMc");

    @Override
    public void onRender() {
        suffix = mode.getSelected();
    }

    private cm lastPosition = new cm(0.0, 0.0, 0.0);

    public AntiVoid() {
        super("AntiVoid", "Never fall into the void.", Category.PLAYER);
        addSettings(mode, voidCheck, distance);
    }

    @Override
    public void onDisable() {
        ch.lllIIllIIIIlIll = 1.0f;
    }

    @Override
    public void onEvent(PhaseState state) {
        if (state instanceof MovementState && state.isPre()) {

            if (mc.llIIlIIIIllllIl_3.v) {
                lastPosition = new cm(mc.llIIlIIIIllllIl_3.l_2, mc.llIIlIIIIllllIl_3.m, mc.llIIlIIIIllllIl_3.n);
            }

            if ((!ServerUtil.hasBlockBelow() || !voidCheck.isEnabled()) && mc.llIIlIIIIllllIl_3.H > distance.getValue() && !mc.h.N.lllIIllIIIIlIll() && !mc.llIIlIIIIllllIl_3.by.IIIIIlIlIIIllll && !ClientMain.instance.moduleManager.isModuleEnabled("Flight") && !ClientMain.instance.moduleManager.isModuleEnabled("LongJump")) {
                String s;
                switch ((s = this.mode.getSelected()).hashCode()) {
                    case 2192268:
                        if (!s.equals("Flag")) {
                            return;
                        }

                        EventBridge.fireQuiet(new net.minecraft.network.dispatch.IlIllIIlIlIIlII.IIIIIlllIlIlIlI());
                        return;

                    case -599920164:
                        if (!s.equals("BlocksMc")) {
                            return;
                        }

                        // slow the game timer down and jump
                        ch.lllIIllIIIIlIll = 0.5f;
                        mc.llIIlIIIIllllIl_3.bJ();
                        return;
                }
            } else {
                ch.lllIIllIIIIlIll = 1.0f;
            }
        }
    }
}
