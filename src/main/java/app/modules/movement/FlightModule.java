package app.modules.movement;

import app.client.feature.Category;
import app.client.feature.Module;
import app.state.PhaseState;
import app.state.impl.MovementState;
import app.state.impl.ResetState;
import app.world.MovementUtils;
import ui.setting.impl.ModeSetting;
import ui.setting.impl.SliderSetting;

public class FlightModule extends Module {

	public ModeSetting modeSetting = new ModeSetting("Mode", "Creative", new String[] { "Creative", "Vanilla", "Vulcan" });
	public SliderSetting speedSetting = new SliderSetting("Speed", 2.0, 0.1, 5.0, 0.1);

	public FlightModule() {
		super("Flight", "Weeee~", Category.MOVEMENT);
		addSettings(modeSetting, speedSetting);
	}
	
	@Override
	public void onRender() {
		this.displayName = modeSetting.getSelected();
	}

	@Override
	public void onUpdate() {
		if (modeSetting.isSelected("Vanilla")) {
			speedSetting.dragging = false;
		} else {
			speedSetting.dragging = true;
		}
	}

	@Override
	public void onEnable() {
		if (modeSetting.isSelected("Vulcan")) {
			this.groundOffset = mc.player.posY - 1;
		}
	}

	@Override
	public void onDisable() {
		MovementUtils.stopMoving();
		mc.player.abilities.mayfly = false;
		mc.player.abilities.flying = mc.player.abilities.instabuild;
	}

	private double groundOffset;

	@Override
	public void onEvent(PhaseState event) {

		if (event instanceof ResetState) {
			switch (modeSetting.getSelected()) {
			// Creative mode move
			case "Creative":
				mc.player.abilities.flying = true;
				mc.player.abilities.mayfly = true;
				break;
			// Vanilla mode move
			case "Vanilla":
				mc.player.motionY = 0;
				MovementUtils.setSpeed(speedSetting.getValue());
				break;
			}
		}
		if (event instanceof MovementState) {
			if (event.isPre()) {
				MovementState movementState = (MovementState) event;
				switch (modeSetting.getSelected()) {
				case "Vulcan":
					if (mc.player.posY <= groundOffset) {
						mc.player.onGround = true;
						movementState.setOnGround(true);
						mc.player.jump();
					} else {
						mc.player.onGround = false;
						movementState.setOnGround(false);
						mc.player.motionY += -0.01;
					}
					break;
				}
			}
		}
	}
}
