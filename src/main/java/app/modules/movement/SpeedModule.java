package app.modules.movement;

import app.client.feature.Category;
import app.client.feature.Module;
import app.state.PhaseState;
import app.state.impl.ResetState;
import app.world.MovementUtils;
import net.minecraft.resources.Timer;
import ui.setting.impl.ModeSetting;
import ui.setting.impl.SliderSetting;

public class SpeedModule extends Module {

	public static ModeSetting modeSetting = new ModeSetting("Mode", "Normal", new String[] { "Normal", "Bhop", "Vulcan" });
	public SliderSetting timerSetting = new SliderSetting("Timer", 1.0, 0.1, 3.0, 0.01);
	public SliderSetting speedSetting = new SliderSetting("Speed", 1.1, 1.0, 1.8, 0.01);

	public SpeedModule() {
		super("Speed", "Give you faster move Speed.", Category.MOVEMENT);
		addSettings(modeSetting, speedSetting, timerSetting);
	}
	
	@Override
	public void onRender() {
		this.displayName = modeSetting.getSelected();
	}

	@Override
	public void onUpdate() {
		if (modeSetting.isSelected("Normal")) {
			speedSetting.dragging = true;
		} else {
			speedSetting.dragging = false;
		}
	}

	@Override
	public void onEnable() {

	}

	@Override
	public void onDisable() {
		Timer.timerSpeed = 1.0f;
	}

	@Override
	public void onEvent(PhaseState event) {
		if (event instanceof ResetState) {
			Timer.timerSpeed = (float) timerSetting.getValue();
			switch (modeSetting.getSelected()) {
			case "Bhop":
				if (mc.player.onGround) {
					if (MovementUtils.isMoving()) {
						mc.player.jump();
					}
				}
				float speed = (float) speedSetting.getValue();
				MovementUtils.setSpeed(MovementUtils.getBaseMoveSpeed() * speed);
				break;
			case "Vulcan":
				if (mc.player.onGround) {
					mc.player.motionY += 0.18000000715255737;
					mc.player.isAirBorne = true;
				}
				break;
			case "Normal":
				if (mc.player.onGround) {
					if (MovementUtils.isMoving()) {
						mc.player.jump();
					}
				}
				break;
			}

		}
	}
}
