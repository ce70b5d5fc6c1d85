package app.proximity;

import net.minecraft.client.chat.lllIIllIIIIlIll_2;

public class PerformanceOptionsScreen extends net.minecraft.client.lIIIIIIlIIIIIIl.bd {
    private net.minecraft.client.lIIIIIIlIIIIIIl.bd parentScreen;
    protected String title;
    private net.minecraft.client.IIlIlllIIlIlIlI.IlIllIIlIlIIlII_2 settings;

    /**
     * Array order sets the grid order: two columns, filled left to right, then top to bottom.
     * Seven entries give four rows.
     */
    private static net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll[] performanceOptions = new net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll[]{
            net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.SMOOTH_FPS, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.SMOOTH_WORLD, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.FAST_RENDER, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.FAST_MATH, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.CHUNK_UPDATES, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.CHUNK_UPDATES_DYNAMIC, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.LAZY_CHUNK_LOADING
    };
    private TooltipHover tooltip = new TooltipHover(this);

    public PerformanceOptionsScreen(net.minecraft.client.lIIIIIIlIIIIIIl.bd parent, net.minecraft.client.IIlIlllIIlIlIlI.IlIllIIlIlIIlII_2 settings) {
        this.parentScreen = parent;
        this.settings = settings;
    }

    @Override
    public void lllIIllIIIIlIll() {
        this.title = net.minecraft.client.llIIlIIIIllllIl.llIIlIIIIllllIl.IlIllIIlIlIIlII("of.options.performanceTitle");
        // Cleared first so that repeated setup does not stack duplicate buttons.
        this.d_2.clear();

        for (int i = 0; i < performanceOptions.length; ++i) {
            net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll option = performanceOptions[i];
            // Column 0 sits at width/2 - 155 and column 1 160 further right. With width 320, i = 3
            // gives x = 165.
            int x = this.b_2 / 2 - 155 + i % 2 * 160;
            // Rows are 21 apart. With height 240, i = 3 gives y = 40 + 21 - 12 = 49.
            int y = this.c / 6 + 21 * (i / 2) - 12;

            // When IlIllIIlIlIIlII() is false, a value button is labelled with the current setting
            // text. Otherwise a toggle button is used.
            if (!option.IlIllIIlIlIIlII()) {
                this.d_2.add(new ValueOptionButton(option.lIIIIIIlIIIIIIl(), x, y, option, this.settings.lIIIIIIlIIIIIIl(option)));
            } else {
                this.d_2.add(new ToggleOptionButton(option.lIIIIIIlIIIIIIl(), x, y, option));
            }
        }

        // Id 200 is reserved for done. The click handler treats every id below 200 as an option
        // id.
        this.d_2.add(new lllIIllIIIIlIll_2(200, this.b_2 / 2 - 100, this.c / 6 + 168 + 11,
                net.minecraft.client.llIIlIIIIllllIl.llIIlIIIIllllIl.IlIllIIlIlIIlII("gui.done")));
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    @Override
    protected void IlIllIIlIlIIlII(lllIIllIIIIlIll_2 button) {
        // Clicks on disabled buttons are ignored.
        if (button.lIlIlllllIIIlIl_3) {
            // Steps the option by 1, then relabels the button from the setting. The option is
            // found again from the button id, so each id must map back to its own option.
            if (button.IIlIlllIIlIlIlI < 200 && button instanceof net.minecraft.client.lIIIIIIlIIIIIIl.ag) {
                this.settings.IlIllIIlIlIIlII(((net.minecraft.client.lIIIIIIlIIIIIIl.ag) button).lIIIIIIlIIIIIIl(), 1);
                button.llIIlIIIIllllIl_3 = this.settings.lIIIIIIlIIIIIIl(net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.IlIllIIlIlIIlII(button.IIlIlllIIlIlIlI));
            }

            if (button.IIlIlllIIlIlIlI == 200) {
                IIIIIIlIllllIII_2.h.IIIIIlIlIIIllll();
                IIIIIIlIllllIII_2.IlIllIIlIlIIlII(this.parentScreen);
            }
        }
    }

    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void IlIllIIlIlIIlII(int mouseX, int mouseY, float partialTicks) {
        this.llIlllllIllIIll();
        this.IlIllIIlIlIIlII(this.g, this.title, this.b_2 / 2, 15, 16777215);
        super.IlIllIIlIlIIlII(mouseX, mouseY, partialTicks);
        // Drawn after the buttons so the tooltip appears on top of them.
        this.tooltip.drawTooltip(mouseX, mouseY, this.d_2);
    }
}
