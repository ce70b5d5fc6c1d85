package client.modules;

import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.impl.ModeSetting;
import ui.setting.impl.SliderSetting;
import ui.setting.impl.StringSetting;
import app.state.PhaseState;
import app.state.impl.MovementState;
import app.util.Timer;
import org.apache.commons.lang3.RandomUtils;

public class SpammerModule extends Module {

    public Timer timer = new Timer();
    public SliderSetting delay = new SliderSetting("Delay", 150, 0, 1000, 1);
    public SliderSetting randomLength = new SliderSetting("Random Length", 6, 5, 10, 1);
    public static StringSetting message = new StringSetting("message", "#RiceOnTop");
    public ModeSetting  mode = new ModeSetting ("Mode","Bypass", "Bypass", "Random");

    public SpammerModule() {
        super("Spammer", "Spam messages in chat.", Category.PLAYER);
        super.addSettings(delay,mode,randomLength,message);
    }


    @Override
    public void onUpdate() {
        randomLength.dragging = !mode.isSelected("Random");
        message.dragging = true;
        randomLength.open = true;
    }


    @Override
    public void onRender() {
        super.displayName = mode.getSelected();
    }

    @Override
    public void onEvent(PhaseState event) {
        if (event instanceof MovementState && event.isPre()) {
            long delayMs = (long) delay.getValue();
            if (this.timer.hasElapsed(delayMs)) {
                final StringBuilder stringBuilder = new StringBuilder();
                String text = message.getValue();
                switch (mode.getSelected()) {
                    case "Random":
                        stringBuilder.append(text).append(" ");
                        for (int i = 0; i < (int) randomLength.getValue(); i++) {

                            String alphabet = "qwertyuiopasdfghjklzxcvbnm1234567890";

                            stringBuilder.append(alphabet.charAt(RandomUtils.nextInt(0, alphabet.length())));
                        }
                        break;
                    case "Bypass":
                        for (int i = 0; i < text.length(); i++)
                            stringBuilder.append(text.charAt(i));
                        break;

                }
                mc.player.sendChatMessage(stringBuilder.toString());

                this.timer.reset();
            }
        }
    }

}
