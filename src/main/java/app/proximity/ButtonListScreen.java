package app.proximity;

import java.util.List;

import net.minecraft.client.chat.lllIIllIIIIlIll_2;

/**
 * A screen whose buttons also react to right clicks
 */
public class ButtonListScreen extends net.minecraft.client.lIIIIIIlIIIIIIl.bd {
    /**
     * Fired when a control is right-clicked.
     */
    protected void onButtonReleased(lllIIllIIIIlIll_2 button) {
    }

    /**
     * Called when the mouse is clicked.
     */
    @Override
    protected void IlIllIIlIlIIlII(int mouseX, int mouseY, int mouseButton) {
        // The superclass handles the click first. Right clicks (button 1) are then routed to
        // onButtonReleased, but only for an enabled button under the cursor.
        super.IlIllIIlIlIIlII(mouseX, mouseY, mouseButton);
        if (mouseButton == 1) {
            lllIIllIIIIlIll_2 button = findButtonAt(d_2, mouseX, mouseY);
            if (button != null && button.lIlIlllllIIIlIl_3) {
                button.IlIllIIlIlIIlII(IIIIIIlIllllIII_2.G());
                this.onButtonReleased(button);
            }
        }
    }

    /**
     * Returns the first button in list order whose llIlllllIllIIll_3 is set and whose box holds
     * the point, so earlier buttons win where boxes overlap. Left and top edges count as inside,
     * right and bottom edges do not. Returns null for an empty list or a miss.
     */
    public static lllIIllIIIIlIll_2 findButtonAt(List buttons, int mouseX, int mouseY) {
        for (int index = 0; index < buttons.size(); ++index) {
            lllIIllIIIIlIll_2 button = (lllIIllIIIIlIll_2) buttons.get(index);
            if (button.llIlllllIllIIll_3) {
                int width = net.minecraft.client.lIIIIIIlIIIIIIl.ch.IIIIIlIlIIIllll(button);
                int height = net.minecraft.client.lIIIIIIlIIIIIIl.ch.lIIIIIIlIIIIIIl(button);
                if (mouseX >= button.lllIIllIIIIlIll && mouseY >= button.lIlllllIlllIlII_3 && mouseX < button.lllIIllIIIIlIll + width && mouseY < button.lIlllllIlllIlII_3 + height) {
                    return button;
                }
            }
        }

        return null;
    }
}
