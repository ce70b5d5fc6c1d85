/*
 * Shows the performance options as a two-column grid of buttons, with a Done button below. setup
 * makes one button per performanceOptions entry and uses the option's enum ordinal as its id.
 * actionPerformed turns that id back into the option when it relabels the button. An option click
 * steps the value in the given settings, and Done saves the game settings and returns to the
 * parent screen.
 */
package app.proximity;

import net.minecraft.client.chat.ButtonWidget;

public class PerformanceOptionsScreen extends net.minecraft.client.chat.BaseScreen {
    private net.minecraft.client.chat.BaseScreen parentScreen;
    protected String title;
    private net.minecraft.client.settings.GameSettings settings;

    /**
     * Array order sets placement: even indexes go in the left column, odd ones in the right, two
     * per row.
     */
    private static net.minecraft.client.settings.GameSettings.Options[] performanceOptions = new net.minecraft.client.settings.GameSettings.Options[]{
            net.minecraft.client.settings.GameSettings.Options.SMOOTH_FPS, net.minecraft.client.settings.GameSettings.Options.SMOOTH_WORLD, net.minecraft.client.settings.GameSettings.Options.FAST_RENDER, net.minecraft.client.settings.GameSettings.Options.FAST_MATH, net.minecraft.client.settings.GameSettings.Options.CHUNK_UPDATES, net.minecraft.client.settings.GameSettings.Options.CHUNK_UPDATES_DYNAMIC, net.minecraft.client.settings.GameSettings.Options.LAZY_CHUNK_LOADING
    };
    private TooltipHover tooltip = new TooltipHover(this);

    public PerformanceOptionsScreen(net.minecraft.client.chat.BaseScreen parent, net.minecraft.client.settings.GameSettings settings) {
        this.parentScreen = parent;
        this.settings = settings;
    }

    @Override
    public void setup() {
        this.title = net.minecraft.resources.I18n.translate("of.options.performanceTitle");
        // Cleared first so that a repeated setup call does not stack duplicate buttons.
        this.buttons.clear();

        for (int i = 0; i < performanceOptions.length; ++i) {
            net.minecraft.client.settings.GameSettings.Options option = performanceOptions[i];
            // With width 400 and height 300, index 0 sits at x 45, y 38, index 1 at x 205, y 38,
            // and index 2 starts the next row at x 45, y 59.
            int x = this.width / 2 - 155 + i % 2 * 160;
            int y = this.height / 6 + 21 * (i / 2) - 12;

            // When getEnumFloat() is false, a value button is labelled with the current setting
            // text. Otherwise a toggle button is used.
            if (!option.getEnumFloat()) {
                this.buttons.add(new ValueOptionButton(option.returnEnumOrdinal(), x, y, option, this.settings.getOptionLabel(option)));
            } else {
                this.buttons.add(new ToggleOptionButton(option.returnEnumOrdinal(), x, y, option));
            }
        }

        // Id 200 sets Done apart from the option buttons, which actionPerformed picks out by an id
        // below 200.
        this.buttons.add(new ButtonWidget(200, this.width / 2 - 100, this.height / 6 + 168 + 11,
                net.minecraft.resources.I18n.translate("gui.done")));
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    @Override
    protected void actionPerformed(ButtonWidget button) {
        if (button.enabled) {
            if (button.id < 200 && button instanceof net.minecraft.client.chat.GameSettingButton) {
                this.settings.setOptionValue(((net.minecraft.client.chat.GameSettingButton) button).returnEnumOptions(), 1);
                // The option is found again from the button id, so this depends on setup having
                // used the enum ordinal as the id.
                button.displayString = this.settings.getOptionLabel(net.minecraft.client.settings.GameSettings.Options.getEnumOptions(button.id));
            }

            if (button.id == 200) {
                mc.gameSettings.saveOptions();
                mc.displayGuiScreen(this.parentScreen);
            }
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.mc.fontRenderer, this.title, this.width / 2, 15, 16777215);
        super.drawScreen(mouseX, mouseY, partialTicks);
        // Drawn after super.drawScreen so the tooltip lies over the buttons.
        this.tooltip.drawTooltip(mouseX, mouseY, this.buttons);
    }
}
