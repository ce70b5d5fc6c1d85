/*
 * Shows the quality options as a two-column grid of buttons, with a Done button below, built the
 * same way as the performance page. Each button id is the option's enum ordinal, which
 * actionPerformed maps back to the option when it relabels the button. An option click steps the
 * value in the given settings, and Done saves the game settings and returns to the parent screen.
 * An enabled click on any button other than the AA_LEVEL one then gives the screen the current
 * scaled size again.
 */
package app.proximity;

import net.minecraft.client.chat.ButtonWidget;

public class QualityOptionsScreen extends net.minecraft.client.chat.BaseScreen {
    private net.minecraft.client.chat.BaseScreen parentScreen;
    protected String title;
    private net.minecraft.client.settings.GameSettings settings;

    /**
     * Seventeen entries fill nine rows; the last, index 16, sits alone in the left column at
     * height/6 + 156, 23 pixels above Done at height/6 + 179.
     */
    private static net.minecraft.client.settings.GameSettings.Options[] qualityOptions = new net.minecraft.client.settings.GameSettings.Options[]{
            net.minecraft.client.settings.GameSettings.Options.MIPMAP_LEVELS, net.minecraft.client.settings.GameSettings.Options.MIPMAP_TYPE, net.minecraft.client.settings.GameSettings.Options.AF_LEVEL, net.minecraft.client.settings.GameSettings.Options.AA_LEVEL, net.minecraft.client.settings.GameSettings.Options.CLEAR_WATER, net.minecraft.client.settings.GameSettings.Options.RANDOM_MOBS, net.minecraft.client.settings.GameSettings.Options.BETTER_GRASS, net.minecraft.client.settings.GameSettings.Options.BETTER_SNOW, net.minecraft.client.settings.GameSettings.Options.CUSTOM_FONTS, net.minecraft.client.settings.GameSettings.Options.CUSTOM_COLORS, net.minecraft.client.settings.GameSettings.Options.SWAMP_COLORS, net.minecraft.client.settings.GameSettings.Options.SMOOTH_BIOMES, net.minecraft.client.settings.GameSettings.Options.CONNECTED_TEXTURES, net.minecraft.client.settings.GameSettings.Options.NATURAL_TEXTURES, net.minecraft.client.settings.GameSettings.Options.CUSTOM_SKY, net.minecraft.client.settings.GameSettings.Options.CUSTOM_ITEMS, net.minecraft.client.settings.GameSettings.Options.DYNAMIC_LIGHTS
    };
    private TooltipHover tooltip = new TooltipHover(this);

    public QualityOptionsScreen(net.minecraft.client.chat.BaseScreen parent, net.minecraft.client.settings.GameSettings settings) {
        this.parentScreen = parent;
        this.settings = settings;
    }

    @Override
    public void setup() {
        this.title = net.minecraft.resources.I18n.translate("of.options.qualityTitle");
        // Cleared first so that a repeated setup call does not stack duplicate buttons.
        this.buttons.clear();

        for (int i = 0; i < qualityOptions.length; ++i) {
            net.minecraft.client.settings.GameSettings.Options option = qualityOptions[i];
            int x = this.width / 2 - 155 + i % 2 * 160;
            int y = this.height / 6 + 21 * (i / 2) - 12;

            // Options where getEnumFloat() is false get a value button labelled with the current
            // setting text; the others get a toggle slider.
            if (!option.getEnumFloat()) {
                this.buttons.add(new ValueOptionButton(option.returnEnumOrdinal(), x, y, option, this.settings.getOptionLabel(option)));
            } else {
                this.buttons.add(new ToggleOptionButton(option.returnEnumOrdinal(), x, y, option));
            }
        }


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
                // Steps the option by 1, then reads the label back through the button id, which
                // setup set to the option's enum ordinal.
                this.settings.setOptionValue(((net.minecraft.client.chat.GameSettingButton) button).returnEnumOptions(), 1);
                button.displayString = this.settings.getOptionLabel(net.minecraft.client.settings.GameSettings.Options.getEnumOptions(button.id));
            }

            if (button.id == 200) {
                mc.gameSettings.saveOptions();
                mc.displayGuiScreen(this.parentScreen);
            }

            // For any enabled click except on the AA_LEVEL button, the screen gets the current
            // scaled width and height again through setWorldAndResolution.
            if (button.id != net.minecraft.client.settings.GameSettings.Options.AA_LEVEL.ordinal()) {
                net.minecraft.client.chat.ScaledResolution scaledResolution = new net.minecraft.client.chat.ScaledResolution(mc);
                setWorldAndResolution(mc, scaledResolution.getScaledWidth(), scaledResolution.getScaledHeight());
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
        // Drawn last so the tooltip lies over the buttons.
        this.tooltip.drawTooltip(mouseX, mouseY, this.buttons);
    }
}
