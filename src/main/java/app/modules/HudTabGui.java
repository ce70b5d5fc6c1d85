/*
 * Keyboard-driven menu drawn in up to three columns: categories, the modules of the selected
 * category, and the settings of the selected module. onKeyTyped moves through levels held in open,
 * moduleOpen and editing, with one index field per column. dispatchClick reloads and sorts the
 * module list and the settings list every frame, and it closes a level whose list is empty. Key
 * handling indexes into those lists, so it relies on the lists from the latest render.
 */
package app.modules;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.client.ClientMain;
import app.client.feature.Category;
import app.client.feature.Module;
import app.client.feature.ModuleManager;
import ui.setting.Setting;
import ui.setting.impl.BooleanSetting;
import ui.setting.impl.ModeSetting;
import ui.setting.impl.SliderSetting;
import app.ui.menu.MenuItem;
import app.ui.font.FontManager;
import app.ui.render.ColorUtils;
import app.sort.NameComparator;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.glstate.GlStateManager;

import org.lwjgl.input.Keyboard;

public class HudTabGui extends MenuItem {

	private List modules;
	public int categoryIndex,moduleIndex, optionIndex;
	public boolean open, moduleOpen, editing;
	private List options;

	public HudTabGui() {
		super("HudTabGui", 3, 100, true, true);
		this.modules = new ArrayList<>();
		this.hidden = true;
		this.hitLeft = 0;
		this.hitTop = 0;
		this.hitRight = 60;
		// The hit area covers the 60-wide category column, and the item starts hidden.
		this.hitBottom = 65;
	}

	@Override
    public void tick() {}

	@Override
	public void onKeyTyped(int key) {
		// Keys reach the menu only while the HUD shows it (TabGui on).
		if (!ModuleManager.isModuleEnabled("HUD") || !ModuleManager.isModuleEnabled("TabGui"))
			return;
		// Right opens the next level and Left closes one level. Up and Down move the selection
		// with wraparound, or leave editing. Return toggles a module, or enters and leaves
		// editing.
		switch (key) {
			case Keyboard.KEY_RIGHT:
				if (open) {
					if (!moduleOpen) {
						moduleOpen = true;
					}else if (editing) {
						// While editing, Right steps the selected setting forward: the next mode,
						// a flipped boolean, or an increased slider.
						final Setting setting = (Setting) options.get(optionIndex);
						if (setting instanceof ModeSetting) {
							final ModeSetting ms = (ModeSetting) setting;
							ms.cycleForward();
						}if (setting instanceof BooleanSetting) {
							final BooleanSetting bs = (BooleanSetting) setting;
							bs.toggle();
						}
						if (setting instanceof SliderSetting) {
							final SliderSetting ss = (SliderSetting) setting;
							ss.increment(true);
						}
					}
				}else {
					open = true;                                    
				}break;
			case Keyboard.KEY_LEFT:
				if (moduleOpen) {
					if (!editing) {
						moduleOpen = false;
						// Leaving the settings column resets its cursor, so the next module starts
						// at its first setting.
						optionIndex = 0;
					}else {
						
						final Setting setting = (Setting) options.get(optionIndex);
						if (setting instanceof ModeSetting) {
							final ModeSetting ms = (ModeSetting) setting;
							ms.cycleBackward();
						}
						if (setting instanceof BooleanSetting) {
							final BooleanSetting bs = (BooleanSetting) setting;
							bs.toggle();
						}if (setting instanceof SliderSetting) {
							final SliderSetting ss = (SliderSetting) setting;
							ss.increment(false);
						}
					}
				}else {
					open = false;
					// Closing the module column resets its cursor, since the next category may
					// hold fewer modules.
					moduleIndex = 0;
				}break;
			case Keyboard.KEY_UP:
				if (open) {
					if (!moduleOpen) {
						// Wraps from the top to the last module: with 5 modules, Up at index 0
						// selects index 4.
						if (moduleIndex <= 0)
							moduleIndex = modules.size() - 1;
						else
							moduleIndex--;
					}else {
						// While editing, Up or Down only ends editing and does not move the
						// cursor.
						if (!editing) {
							if (optionIndex <= 0)
								optionIndex = options.size() - 1;
							else
								optionIndex--;

						}else
							editing = false;
					}
				} else {
					if (categoryIndex <= 0)
						categoryIndex = Category.values().length - 1;
					else
						categoryIndex--;
				}
				break;
			case Keyboard.KEY_DOWN:
				if (open) {
					if (!moduleOpen) {
						if (moduleIndex >= modules.size() - 1)
							moduleIndex = 0;
						else
							moduleIndex++;
					}else {
						if (!editing) {
							if (optionIndex >= options.size() - 1)
								optionIndex = 0;
							else
								optionIndex++;

						}else
							editing = false;
					}
				}else {
					if (categoryIndex >= Category.values().length - 1)
						categoryIndex = 0;
					else
						categoryIndex++;
				}break;
			case Keyboard.KEY_RETURN:
				if (open) {
					
					final Module module = (Module) modules.get(moduleIndex);
					if (!moduleOpen) {
						// The TabGui module cannot be switched off from its own menu.
						if (!module.getName().equalsIgnoreCase("TabGui"))
							module.toggle();
							
					}else {
						editing = !editing;
					}
				}break;
		}
	}

	@Override
	public void dispatchClick() {

		// The whole menu is scaled to 90% about its top-left corner by translating to posX, posY,
		// scaling, and translating back.
		final float scale = 0.9f;
		GlStateManager.translate(posX, posY, 0);
		GlStateManager.scale(scale, scale, 1f);
		GlStateManager.translate(-posX, -posY, 0);

		int y = 0;
		// A background 72 pixels high holds six 12-pixel rows, and the highlight row sits at
		// categoryIndex * 12.
		DrawUtil.drawRect(posX, posY, posX + 60, posY + 72, 0x90000000);
		DrawUtil.drawRect(posX, (posY) + (categoryIndex * 12), posX + 60, posY + (categoryIndex * 12) + 12, ColorUtils.modeColor(y));
		DrawUtil.drawRect(posX - 1, posY, posX, posY + 72, ColorUtils.modeColor(y));
		
		for (final Category category : Category.values()) {
			GlStateManager.translate(posX, posY, 0);
			GlStateManager.scale(.8f, .8f, 1f);
			GlStateManager.translate(-posX, -posY, 0);
			// Text is drawn inside a 0.8 scale, so row y drawn at y * 15 lands at y * 12 on
			// screen, in line with the 12-pixel rows. The 1.25 scale afterwards undoes it.
			FontManager.riceFont20.drawString(category.getName(), posX + 3, (posY + 1) + ((y * 15)), -1);
			GlStateManager.translate(posX, posY, 0);
			GlStateManager.scale((1.25f), (1.25f), 1f);
			GlStateManager.translate(-posX, -posY, 0);
			y++;
		}

		final int xx = posX + 60;
		final int xxx = xx + 60;
		if (open) {
			y = 0;
			// The list is reloaded and sorted by name on every frame, so the order that
			// moduleIndex refers to follows the current category.
			modules = ClientMain.instance.moduleManager.getModulesInCategory(Category.values()[categoryIndex]);
			Collections.sort(modules, new NameComparator());
			// An empty category closes the column and returns before the rest is drawn.
			if (modules.size() == 0) {
				open = false;
				return;
			}
			for (final Object m : modules) {
				final Module module = (Module) m;
				DrawUtil.drawRect(xx, posY + (y * 12), xx + 60, posY + (y * 12) + 12, y == moduleIndex ? ColorUtils.modeColor(y) : 0x90000000);
				GlStateManager.translate(posX, posY, 0);
				GlStateManager.scale(.7f, .7f, 1f);
				GlStateManager.translate(-posX, -posY, 0);
				// Under the 0.7 scale about posX, x = xx + 30 is 90 pixels from posX and lands 63
				// pixels out, 3 pixels into the module column. Likewise y * 17 becomes about 12
				// pixels per row.
				FontManager.riceFont20.drawString(module.getName(), xx + 30, posY + 2 + (y * 17), (module.enabled ? new Color(210, 217, 212).getRGB() : -1));
				GlStateManager.translate(posX, posY, 0);
				// 1.4285715 is 1 / 0.7, which undoes the text scale.
				GlStateManager.scale((1.4285715f), (1.4285715f), 1f);
				GlStateManager.translate(-posX, -posY, 0);
				y++;
			}
			if (moduleOpen) {
				final Module module = (Module) modules.get(moduleIndex);
				options = ClientMain.instance.moduleManager.getSettings(module);
				// A module without settings closes the settings column at once.
				if (options.size() == 0) {
					moduleOpen = false;
					return;
				}
				y = 0;
				for (final Object s : options) {
					final Setting option = (Setting) s;
					DrawUtil.drawRect(xxx, posY + (y * 12), xxx + 100, posY + (y * 12) + 12, y == optionIndex ? ColorUtils.modeColor(y) : 0x90000000);
					GlStateManager.translate(posX, posY, 0);
					GlStateManager.scale(.7f, .7f, 1f);
					GlStateManager.translate(-posX, -posY, 0);
					if (option instanceof ModeSetting) {
						final ModeSetting ms = (ModeSetting) option;
						// xxx + 55 is 175 pixels from posX, and the 0.7 scale puts it at 122.5,
						// just inside the settings column that starts at 120.
						FontManager.riceFont20.drawString(ms.name + ": " + ms.getSelected(), xxx + 55, posY + 2 + (y * 17), -1);
					}
					if (option instanceof BooleanSetting) {
						final BooleanSetting bs = (BooleanSetting) option;
						FontManager.riceFont20.drawString(bs.name + ": " + bs.isEnabled(), xxx + 55, posY + 2 + (y * 17), -1);
					}
					if (option instanceof SliderSetting) {
						final SliderSetting sl = (SliderSetting) option;
						FontManager.riceFont20.drawString(sl.name + ": " + sl.getValue(), xxx + 55, posY + 2 + (y * 17), -1);
					}
					GlStateManager.translate(posX, posY, 0);
					GlStateManager.scale((1.4285715f), (1.4285715f), 1f);
					GlStateManager.translate(-posX, -posY, 0);
					y++;
				}
				// A faint overlay marks the row being edited.
				if (editing)
					DrawUtil.drawRect(xxx, posY + (optionIndex * 12), xxx + 100, posY + (optionIndex * 12) + 12,
							0x20000000);
			}
		}
		// Reverses the 0.9 scale applied at the start.
		GlStateManager.translate(posX, posY, 0);
		GlStateManager.scale((1 / scale), (1 / scale), 1f);
		GlStateManager.translate(-posX, -posY, 0);
	}

}
