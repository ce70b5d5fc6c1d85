package client.modules;

import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.impl.BooleanSetting;
import ui.setting.impl.SliderSetting;
import app.state.PhaseState;
import app.state.impl.MovementState;
import app.util.Timer;
import com.google.common.collect.Lists;
import net.minecraft.client.chat.IIIIIlIlIIIllll.lllIlIIIIIIIIIl;
import net.minecraft.inventory.ChestLikeContainer;

import java.util.List;

public class Stealer extends Module {

    public Timer timer = new Timer();
    public SliderSetting delay = new SliderSetting("Delay", 150.0, 0.0, 1000.0, 1);
    public BooleanSetting checkName = new BooleanSetting("CheckName", true);
    public BooleanSetting autoClose = new BooleanSetting("AutoClose", true);

    public Stealer() {
        super("Stealer", "take stuff in chests.", Category.PLAYER);
        addSettings(delay, checkName, autoClose);
    }

    private boolean active;

    @Override
    public void onDisable() {
        active = false;
    }

    @Override
    public void onEvent(PhaseState state) {

        if (state instanceof MovementState && state.isPre()) {

            if (mc.currentScreen != null && mc.currentScreen instanceof lllIlIIIIIIIIIl) {
                ChestLikeContainer chest = (ChestLikeContainer) mc.player.openContainer;

                // only take from containers whose title contains "chest"
                if (checkName.isEnabled() && !((lllIlIIIIIIIIIl) mc.currentScreen).IlIllIIlIlIIlII_5.getDisplayName().getUnformattedText().toLowerCase().contains("chest")) {
                    return;
                }

                List<Integer> itemCount = Lists.newArrayList();

                for (int i = 0; i < chest.getInventory().getSize(); i++) {
                    if (chest.getInventory().getStack(i) != null) {
                        itemCount.add(i);
                    }
                }

                for (int element : itemCount) {

                    long delay = (long) this.delay.getValue();

                    if (timer.hasElapsed(delay)) {
                        mc.playerController.windowClick(chest.windowId, element, 0, 1, mc.player);
                        timer.reset();
                    }
                }

                if (itemCount.isEmpty() && autoClose.isEnabled()) {
                    mc.player.closeScreen();
                }
            }
        }
    }
}
