package client.module.combat;

import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.impl.SliderSetting;

/**
 * Circling the combat target: while it is enabled and the target is within range, Strafe keeps the
 * player moving.
 */
public class TargetStrafe extends Module {
	public static SliderSetting rangeSetting = new SliderSetting("Range", 3.0, 0.1, 6.0, 0.1);

	public TargetStrafe() {
		super("TargetStrafe", "Circle around your target.", Category.MOVEMENT);
		addSettings(rangeSetting);
	}
}
