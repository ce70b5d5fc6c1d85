package app.modules.movement;

import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.impl.ModeSetting;
import app.state.PhaseState;
import app.state.impl.MovementState;
import app.state.impl.WorldState;
import app.util.Timer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.chat.IIIIIlIlIIIllll.lIlllllIlllIlII;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.network.dispatch.IIIIIlIlIIIllll.ai;
import net.minecraft.network.dispatch.IIIIIlIlIIIllll.aj;

import java.util.Arrays;
import java.util.List;

public class InvMoveModule extends Module
{
    public static Minecraft mc = Minecraft.getMinecraft();
    private Timer timer = new Timer();

    @Override
    public void onRender() {
        suffix = modeSetting.getSelected();
    }

    public ModeSetting modeSetting = new ModeSetting("Mode", "Spoof", "Spoof", "Vanilla", "Delay");
    public InvMoveModule() {
        super("InvMove", "Allow you to move while Gui is open", Category.MOVEMENT);
        this.addSettings(modeSetting);
    }

    private static final List movementKeys = Arrays.asList(
            InvMoveModule.mc.gameSettings.keyBindForward,
            InvMoveModule.mc.gameSettings.keyBindBack,
            InvMoveModule.mc.gameSettings.keyBindLeft,
            InvMoveModule.mc.gameSettings.keyBindRight,
            InvMoveModule.mc.gameSettings.keyBindJump
    );

    // copies the real key state into the movement bindings while a screen is open
    public static void syncKeyStates() {
        if (Minecraft.getMinecraft().currentScreen != null) {
            movementKeys.forEach(key -> ((KeyBinding) key).pressed = GameSettings.isKeyDown((KeyBinding) key));
        }
    }

    @Override
    public void onEvent(PhaseState ii_) {

        if (ii_ instanceof MovementState) {

            String mode = modeSetting.getSelected();

            switch (mode) {

                case "Spoof" :
                    if (ii_.isPre()) {
                        if (InvMoveModule.mc.currentScreen instanceof lIlllllIlllIlII) {
                            syncKeyStates();
                        }
                    }
                    break;

                case "Delay" :
                    if (ii_.isPre()) {
                        if ((InvMoveModule.mc.currentScreen instanceof lIlllllIlllIlII) && timer.hasElapsed(100)) {
                            syncKeyStates();
                            timer.reset();
                        }
                    }
                    break;

                case "Vanilla" :
                    if (ii_.isPre()) {
                        if (InvMoveModule.mc.currentScreen instanceof lIlllllIlllIlII) {
                            syncKeyStates();
                        }
                    }
                    break;

            }

        }

        // InvMove spoof mode only
        if (ii_ instanceof WorldState) {
            WorldState event = (WorldState) ii_;

            if (modeSetting.isSelected("Spoof")) {
                if (event.getWorld() instanceof ai) {
                    event.setActive(true);
                }

                if (event.getWorld() instanceof aj) {
                    event.setActive(true);
                }

            }

        }

    }

}
