package app.client.module.impl.visual;

import app.client.feature.Category;
import app.client.feature.Module;

/**
 * While enabled, the HUD items take the theme's colors instead of white.
 */
public class HudTheme extends Module {
	public static HudTheme instance;

	public HudTheme() {
		super("HudTheme", "Themed colors for the HUD items.", Category.RENDER);
		instance = this;
	}
}
