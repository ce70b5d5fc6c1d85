/*
 * A labelled game-setting button that keeps the option it edits so OptionHolder users can read it;
 * the option screens create it for options where getEnumFloat() is false.
 */
package app.proximity;

public class ValueOptionButton extends net.minecraft.client.chat.GameSettingButton
        implements OptionHolder {
    private net.minecraft.client.settings.GameSettings.Options option = null;

    public ValueOptionButton(int id, int x, int y, net.minecraft.client.settings.GameSettings.Options option,
                             String text) {
        super(id, x, y, option, text);
        this.option = option;
    }

    @Override
    public net.minecraft.client.settings.GameSettings.Options getOption() {
        return this.option;
    }
}
