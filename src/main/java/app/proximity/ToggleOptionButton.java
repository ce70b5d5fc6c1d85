/*
 * Pairs the slider control for a game option with the option it edits, so that code working
 * through OptionHolder can read which option the button changes.
 */
package app.proximity;

public class ToggleOptionButton extends net.minecraft.client.chat.GameSettingSlider
        implements OptionHolder {
    private net.minecraft.client.settings.GameSettings.Options option = null;

    public ToggleOptionButton(int id, int x, int y, net.minecraft.client.settings.GameSettings.Options option) {
        super(id, x, y, option);
        this.option = option;
    }

    @Override
    public net.minecraft.client.settings.GameSettings.Options getOption() {
        return this.option;
    }
}
