package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.network.CommandHandler;

/**
 * Forwards mouse press, release and drag, and the hover state, to the CommandHandler given at
 * construction.
 */
public class OptionButton extends ButtonWidget {
    private CommandHandler handler;

    public OptionButton(CommandHandler handler, int x, int y, int width, String label) {
        super(x, y, width, label);
        this.handler = handler;
    }

    public OptionButton(CommandHandler handler, int x, int y, int width, String label, int height, int width2) {
        super(x, y, width, height, width2, label);
        this.handler = handler;
    }

    public int getWidth() {
        return id;
    }

    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int getYImage() {
        return super.getYImage();
    }

    public int getTextColor() {
        return y;
    }

    @Override
    public boolean mousePressed(Minecraft minecraft, int x, int y) {
        // The handler hears a press only when the base button reports a hit at that point; release
        // and drag are forwarded unconditionally.
        if (super.mousePressed(minecraft, x, y)) {
            handler.onMousePressed(x, y);
        }
        return super.mousePressed(minecraft, x, y);
    }

    @Override
    public void mouseReleased(int x, int y) {
        handler.onMouseReleased(x, y);
    }

    @Override
    public void mouseDragged(Minecraft minecraft, int x, int y) {
        handler.onMouseDragged(x, y);
    }

    public CommandHandler getHandler() {
        return handler;
    }

    /**
     * Hover state comes from the handler; getDefaultHoverState keeps the base button's own value
     * reachable.
     */
    @Override
    public int getHoverState(boolean hovered) {
        return handler.getHoverState(hovered);
    }

    public int getDefaultHoverState(boolean hovered) {
        return super.getHoverState(hovered);
    }

    public int getHeight() {
        return height;
    }
}
