// Stand-in for the game's option slider (a button dragged along to set a number option); only the members the first commit calls.
package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

public class GameSettingSlider extends ButtonWidget {
	private final GameSettings.Options option;
	private float sliderValue;
	public boolean dragging;

	public GameSettingSlider(int id, int x, int y, GameSettings.Options option) {
		super(id, x, y, 150, 20, "");
		this.option = option;
		GameSettings settings = Minecraft.getMinecraft().gameSettings;
		this.sliderValue = settings.getOptionFloatValue(option) / option.getValueMax();
		this.displayString = settings.getOptionLabel(option);
	}

	/** Sets the option from where the mouse is along the slider (0 at the left end, the option's maximum at the right). */
	private void slideTo(Minecraft mc, int mouseX) {
		this.sliderValue = Math.max(0.0F, Math.min(1.0F, (float) (mouseX - (this.x + 4)) / (float) (this.width - 8)));
		mc.gameSettings.setOptionFloatValue(this.option, this.sliderValue * this.option.getValueMax());
		this.displayString = mc.gameSettings.getOptionLabel(this.option);
	}

	@Override
	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		if (this.visible && this.dragging) {
			this.slideTo(mc, mouseX);
		}
		super.drawButton(mc, mouseX, mouseY);
		if (this.visible) {
			int knob = this.x + (int) (this.sliderValue * (this.width - 8));
			DrawUtil.drawRect(knob, this.y, knob + 8, this.y + this.height, 0xFFC0C0C0);
		}
	}

	@Override
	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		if (super.mousePressed(mc, mouseX, mouseY)) {
			this.slideTo(mc, mouseX);
			this.dragging = true;
			return true;
		}
		return false;
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY) {
		this.dragging = false;
	}
}
