package app.proximity;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.client.chat.ButtonWidget;

/**
 * Shows a title over a wrapped message with one button that returns to the parent screen.
 * startCountdown can hold the buttons disabled for a number of update ticks.
 */
public class MessageScreen extends net.minecraft.client.chat.BaseScreen {
    /**
     * The parent GuiScreen
     */
    private net.minecraft.client.chat.BaseScreen parentScreen;
    private String title;
    private String message;

    /**
     * The text of the MessageScrean's acception button;
     */
    protected String doneText;
    private final List lines = Lists.newArrayList();
    private int enableCountdown;

    public MessageScreen(net.minecraft.client.chat.BaseScreen parent, String title, String message) {
        this.parentScreen = parent;
        this.title = title;
        this.message = message;
        this.doneText = net.minecraft.resources.I18n.translate("gui.done");
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    @Override
    public void setup() {
        this.buttons.add(new net.minecraft.client.chat.GameSettingButton(0, this.width / 2 - 74, this.height / 6 + 96, this.doneText));
        // Cleared before refilling so that running this setup again does not repeat the message
        // lines.
        this.lines.clear();
        // Lines are rebuilt from the message at the screen width less 50, so they follow the
        // current width.
        this.lines.addAll(this.mc.fontRenderer.listFormattedStringToWidth(this.message, this.width - 50));
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    @Override
    protected void actionPerformed(ButtonWidget button) {
        // Every button leads back to the parent screen, since this screen adds only one.
        GameAccess.getClient().displayGuiScreen(this.parentScreen);
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.mc.fontRenderer, this.title, this.width / 2, 70, 16777215);
        // Message lines start at y 90, 20 below the title at 70. Each later line moves down by
        // the font height.
        int i = 90;

        for (Object s : lines) {
            this.drawCenteredString(this.mc.fontRenderer, (String) s, this.width / 2, i, 16777215);
            i += this.mc.fontRenderer.FONT_HEIGHT;
        }

        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /**
     * Disables all buttons until the given number of ticks has passed.
     */
    public void startCountdown(int countdown) {
        // Only a positive count re-enables the buttons. The update step re-enables them when the
        // decremented count reaches exactly 0, and a count of 0 or less passes below it.
        this.enableCountdown = countdown;
        Iterator iterator = this.buttons.iterator();

        while (iterator.hasNext()) {
            ButtonWidget guibutton = (ButtonWidget) iterator.next();
            guibutton.enabled = false;
        }
    }

    /**
     * Called from the main game loop to update the screen.
     */
    @Override
    public void updateScreen() {
        super.updateScreen();

        // Runs once per update. With startCountdown(20), the buttons turn back on at the 20th
        // update. After that the count keeps falling and never meets 0 again.
        if (--this.enableCountdown == 0) {
            Iterator iterator = this.buttons.iterator();

            while (iterator.hasNext()) {
                ButtonWidget guibutton = (ButtonWidget) iterator.next();
                guibutton.enabled = true;
            }
        }
    }
}
