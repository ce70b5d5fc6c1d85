package app.proximity;

import java.util.List;

import net.minecraft.client.chat.ButtonWidget;

/**
 * A screen whose buttons also react to right clicks
 */
public class ButtonListScreen extends net.minecraft.client.chat.BaseScreen {
    /**
     * Fired when a control is right-clicked.
     */
    protected void onButtonReleased(ButtonWidget button) {
    }

    /**
     * Called when the mouse is clicked.
     */
    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // The superclass handles the click first. Right clicks (button 1) are then routed to
        // onButtonReleased, but only for an enabled button under the cursor.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        if (mouseButton == 1) {
            ButtonWidget button = findButtonAt(buttons, mouseX, mouseY);
            if (button != null && button.enabled) {
                button.playPressSound(mc.getSoundHandler());
                this.onButtonReleased(button);
            }
        }
    }

    /**
     * Returns the first button in list order whose visible is set and whose box holds
     * the point, so earlier buttons win where boxes overlap. Left and top edges count as inside,
     * right and bottom edges do not. Returns null for an empty list or a miss.
     */
    public static ButtonWidget findButtonAt(List buttons, int mouseX, int mouseY) {
        for (int index = 0; index < buttons.size(); ++index) {
            ButtonWidget button = (ButtonWidget) buttons.get(index);
            if (button.visible) {
                int width = button.width;
                int height = button.height;
                if (mouseX >= button.x && mouseY >= button.y && mouseX < button.x + width && mouseY < button.y + height) {
                    return button;
                }
            }
        }

        return null;
    }
}
