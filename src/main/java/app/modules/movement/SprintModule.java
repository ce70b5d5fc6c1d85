package app.modules.movement;

import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.impl.BooleanSetting;
import app.state.PhaseState;
import app.state.impl.MovementState;

public class SprintModule extends Module {
    public BooleanSetting omniSetting = new BooleanSetting("Omni", false);
    public int tickCounter = 0, sprintTicks = 0;

    public SprintModule() {
        super("Sprint", "Auto sprint for you.", Category.MOVEMENT);
        this.addSettings(omniSetting);
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
        mc.gameSettings.keyBindSprint.pressed = false;
    }

    @Override
    public void onEvent(PhaseState ii_) {
        if (ii_ instanceof MovementState && ii_.isPost()) {
            if (omniSetting.isEnabled() ? mc.player.onGround : !mc.player.isCollidedHorizontally && !mc.player.isUsingItem() && !mc.player.isSneaking() && mc.player.onGround && mc.player.moveForward > 0)
                mc.gameSettings.keyBindSprint.pressed = true;
        }
    }
}
