/*
 * Draws each category as a fixed-width column of rows and maps mouse clicks back onto those rows.
 * Both paths rebuild the list with rows() on every frame and every click, so a clicked index
 * matches the drawn row as long as module state is unchanged between the draw and the click. A
 * column's x comes from the category ordinal, and a row's y comes from 12-unit steps below a
 * 12-unit header. Clicks change module and setting state in place, and Escape stores that state
 * through the config manager.
 */
package app.gui.clickgui;

import app.client.ClientMain;
import app.client.feature.Category;
import app.client.feature.Module;
import app.sort.NameComparator;
import net.minecraft.client.chat.BaseScreen;
import net.minecraft.client.chat.DrawUtil;
import ui.setting.Setting;
import ui.setting.impl.BooleanSetting;
import ui.setting.impl.ModeSetting;
import ui.setting.impl.SliderSetting;
import ui.setting.impl.StringSetting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lwjgl.input.Keyboard;

/**
 * The drop-down click GUI: a column for each category with its modules under the header. Left click toggles
 * a module, right click shows its settings under it; a boolean setting toggles, a mode cycles (right click
 * backward) and a slider takes the value where it is clicked. Escape closes it and turns the ClickGui
 * module off.
 */
public class CategoryPanel extends BaseScreen {
	/**
	 * Columns sit WIDTH + 5 apart, so neighbouring columns never overlap. A slider click is scaled
	 * against this full width.
	 */
	private static final int WIDTH = 78;
	/**
	 * Height of the header and of every row. Drawing and hit testing both step by it, so they stay
	 * aligned.
	 */
	private static final int ROW = 12;

	/** The rows of one column from the top: a module, or a setting of the module above it. */
	private List<Object> rows(Category category) {
		List<Module> modules = ClientMain.instance.moduleManager.getModulesInCategory(category);
		// This order is used both for drawing and for turning a click into a row index.
		Collections.sort(modules, new NameComparator());
		List<Object> rows = new ArrayList<>();
		for (Module module : modules) {
			rows.add(module);
			if (module.visible) {
				for (Setting setting : module.settings) {
					// Skipped settings get no row, which shifts the index of every row below them.
					if (!(setting instanceof StringSetting) && !setting.dragging) {
						rows.add(setting);
					}
				}
			}
		}
		return rows;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (Category category : Category.values()) {
			// With WIDTH 78, ordinal 2 gives a column from 10 + 2 * 83 = 176 to 254.
			int left = 10 + category.ordinal() * (WIDTH + 5);
			DrawUtil.drawRect(left, 10, left + WIDTH, 10 + ROW, 0xFF1E2124);
			mc.fontRenderer.drawStringWithShadow(category.getName(), left + 3, 12, -1);
			int top = 10 + ROW;
			for (Object row : rows(category)) {
				DrawUtil.drawRect(left, top, left + WIDTH, top + ROW, 0xC0282B30);
				if (row instanceof Module) {
					Module module = (Module) row;
					mc.fontRenderer.drawString(module.getName(), left + 3, top + 2, module.isEnabled() ? 0xFF14EEF2 : -1);
				} else {
					mc.fontRenderer.drawString(label((Setting) row), left + 8, top + 2, 0xFFAAAAAA);
				}
				top += ROW;
			}
		}
	}

	private static String label(Setting setting) {
		if (setting instanceof BooleanSetting) {
			return setting.name + ": " + ((BooleanSetting) setting).isEnabled();
		}
		if (setting instanceof ModeSetting) {
			return setting.name + ": " + ((ModeSetting) setting).getSelected();
		}
		// Any setting that is neither boolean nor mode is cast to a slider, so rows() must let
		// only those three kinds through.
		return setting.name + ": " + ((SliderSetting) setting).getValue();
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		for (Category category : Category.values()) {
			int left = 10 + category.ordinal() * (WIDTH + 5);
			// Both edges count as inside. Because of the 5-unit gap, at most one column matches.
			if (mouseX < left || mouseX > left + WIDTH) {
				continue;
			}
			List<Object> rows = rows(category);
			// Integer division truncates toward zero, so y 11 to 21 would also give index 0; the
			// mouseY check below rejects those header clicks. For example, y 40 gives (40 - 22) /
			// 12 = 1, the second row.
			int index = (mouseY - 10 - ROW) / ROW;
			if (mouseY < 10 + ROW || index >= rows.size()) {
				return;
			}
			Object row = rows.get(index);
			if (row instanceof Module) {
				Module module = (Module) row;
				// Buttons other than 0 and 1 do nothing on a module row, while a boolean row
				// toggles on any button.
				if (mouseButton == 0) {
					module.toggle();
				} else if (mouseButton == 1) {
					module.visible = !module.visible;
				}
			} else if (row instanceof BooleanSetting) {
				((BooleanSetting) row).toggle();
			} else if (row instanceof ModeSetting) {
				// Right click steps backward, and left or any other button steps forward.
				if (mouseButton == 1) {
					((ModeSetting) row).cycleBackward();
				} else {
					((ModeSetting) row).cycleForward();
				}
			} else if (row instanceof SliderSetting) {
				SliderSetting slider = (SliderSetting) row;
				// For min 0 and max 10, a click 39 units right of the left edge gives 0 + 10 * 39
				// / 78 = 5. The left edge gives min and the right edge gives max.
				slider.setValue(slider.getMin() + (slider.getMax() - slider.getMin()) * (mouseX - left) / WIDTH);
			}
		}
	}

	@Override
	public void keyTyped(char typedChar, int keyCode) {
		if (keyCode == Keyboard.KEY_ESCAPE) {
			mc.displayGuiScreen(null);
			// The module is disabled before the config is closed, so the saved file records
			// ClickGui:false, as the tests read back.
			ClientMain.instance.moduleManager.clickGui.setEnabled(false);
			ClientMain.configManager.close();
		}
	}

	@Override
	public boolean doesGuiPauseGame() {
		// Returning false lets the game keep running while the panel is open.
		return false;
	}
}
