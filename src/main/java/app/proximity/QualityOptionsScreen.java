package app.proximity;

import net.minecraft.client.chat.lllIIllIIIIlIll_2;

/**
 * Same two-column grid as the performance screen. Its 17 options give nine rows, and the last
 * entry (i = 16) sits at width/2 - 155, height/6 + 156.
 */
public class QualityOptionsScreen extends net.minecraft.client.lIIIIIIlIIIIIIl.bd {
    private net.minecraft.client.lIIIIIIlIIIIIIl.bd parentScreen;
    protected String title;
    private net.minecraft.client.IIlIlllIIlIlIlI.IlIllIIlIlIIlII_2 settings;

    private static net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll[] qualityOptions = new net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll[]{
            net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.MIPMAP_LEVELS, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.MIPMAP_TYPE, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.AF_LEVEL, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.AA_LEVEL, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.CLEAR_WATER, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.RANDOM_MOBS, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.BETTER_GRASS, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.BETTER_SNOW, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.CUSTOM_FONTS, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.CUSTOM_COLORS, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.SWAMP_COLORS, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.SMOOTH_BIOMES, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.CONNECTED_TEXTURES, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.NATURAL_TEXTURES, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.CUSTOM_SKY, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.CUSTOM_ITEMS, net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.DYNAMIC_LIGHTS
    };
    private TooltipHover tooltip = new TooltipHover(this);

    public QualityOptionsScreen(net.minecraft.client.lIIIIIIlIIIIIIl.bd parent, net.minecraft.client.IIlIlllIIlIlIlI.IlIllIIlIlIIlII_2 settings) {
        this.parentScreen = parent;
        this.settings = settings;
    }

    @Override
    public void lllIIllIIIIlIll() {
        this.title = net.minecraft.client.llIIlIIIIllllIl.llIIlIIIIllllIl.IlIllIIlIlIIlII("of.options.qualityTitle");
        // Cleared first so that repeated setup, including the rebuild in the click handler, does
        // not duplicate buttons.
        this.d_2.clear();

        for (int i = 0; i < qualityOptions.length; ++i) {
            net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll option = qualityOptions[i];
            int x = this.b_2 / 2 - 155 + i % 2 * 160;
            int y = this.c / 6 + 21 * (i / 2) - 12;

            if (!option.IlIllIIlIlIIlII()) {
                this.d_2.add(new ValueOptionButton(option.lIIIIIIlIIIIIIl(), x, y, option, this.settings.lIIIIIIlIIIIIIl(option)));
            } else {
                this.d_2.add(new ToggleOptionButton(option.lIIIIIIlIIIIIIl(), x, y, option));
            }
        }


        // The done button is at height/6 + 179, 23 below the last option row. It uses id 200,
        // which sits outside the option id range.
        this.d_2.add(new lllIIllIIIIlIll_2(200, this.b_2 / 2 - 100, this.c / 6 + 168 + 11,
                net.minecraft.client.llIIlIIIIllllIl.llIIlIIIIllllIl.IlIllIIlIlIIlII("gui.done")));
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    @Override
    protected void IlIllIIlIlIIlII(lllIIllIIIIlIll_2 button) {
        if (button.lIlIlllllIIIlIl_3) {
            // Steps the option by 1 and relabels the button from the setting. The button id is
            // used to look the option up again.
            if (button.IIlIlllIIlIlIlI < 200 && button instanceof net.minecraft.client.lIIIIIIlIIIIIIl.ag) {
                this.settings.IlIllIIlIlIIlII(((net.minecraft.client.lIIIIIIlIIIIIIl.ag) button).lIIIIIIlIIIIIIl(), 1);
                button.llIIlIIIIllllIl_3 = this.settings.lIIIIIIlIIIIIIl(net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.IlIllIIlIlIIlII(button.IIlIlllIIlIlIlI));
            }

            if (button.IIlIlllIIlIlIlI == 200) {
                IIIIIIlIllllIII_2.h.IIIIIlIlIIIllll();
                IIIIIIlIllllIII_2.IlIllIIlIlIIlII(this.parentScreen);
            }

            // Every enabled click except on the id equal to AA_LEVEL's ordinal rebuilds this
            // screen at the current scaled size, which lays out and relabels all buttons. This
            // includes the done button, after the parent screen has been set.
            if (button.IIlIlllIIlIlIlI != net.minecraft.client.IIlIlllIIlIlIlI.lllIIllIIIIlIll.AA_LEVEL.ordinal()) {
                net.minecraft.client.lIIIIIIlIIIIIIl.co scaledResolution = new net.minecraft.client.lIIIIIIlIIIIIIl.co(IIIIIIlIllllIII_2);
                IlIllIIlIlIIlII(IIIIIIlIllllIII_2, scaledResolution.IlIllIIlIlIIlII(), scaledResolution.IIIIIlIlIIIllll());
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
        this.tooltip.drawTooltip(mouseX, mouseY, this.d_2);
    }
}
