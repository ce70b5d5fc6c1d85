package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;

/**
 * Forwards mouse press, release and drag, and the hover state, to the button behaviour holder given
 * at construction.
 */
public class OptionButton extends ButtonWidget {
    private net.minecraft.network.ButtonWidget handler;

    public OptionButton(net.minecraft.network.ButtonWidget handler, int x, int y, int width, String label) {
        super(x, y, width, label);
        this.handler = handler;
    }

    public OptionButton(net.minecraft.network.ButtonWidget handler, int x, int y, int width, String label, int height, int width2) {
        super(x, y, width, height, width2, label);
        this.handler = handler;
    }

    public int getId() {
        return id;
    }

    public boolean isToggled() {
        return enabled;
    }

    public void setToggled(boolean toggled) {
        this.enabled = toggled;
    }

    public void setLabel(String label) {
        this.displayString = label;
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
            handler.onClick(x, y);
        }
        return super.mousePressed(minecraft, x, y);
    }

    @Override
    public void mouseReleased(int x, int y) {
        handler.onRelease(x, y);
    }

    @Override
    public void mouseDragged(Minecraft minecraft, int x, int y) {
        handler.renderBg(x, y);
    }

    public net.minecraft.network.ButtonWidget getHandler() {
        return handler;
    }

    /**
     * Hover state comes from the handler; getDefaultHoverState keeps the base button's own value
     * reachable.
     */
    @Override
    public int getYImage(boolean hovered) {
        return handler.getHoverState(hovered);
    }

    public int getDefaultHoverState(boolean hovered) {
        return super.getYImage(hovered);
    }

    public int getHeight() {
        return height;
    }
}
