package client.module.combat;

import app.client.feature.Category;
import app.client.feature.Module;
import app.event.EventBridge;
import app.state.impl.MovementState;
import app.state.PhaseState;
import net.minecraft.network.codec.play.server.ServerboundMovePlayerPacket;
import net.minecraft.network.codec.play.server.ServerboundMovePlayerPosPacket;
import ui.setting.impl.ModeSetting;
import ui.setting.impl.SliderSetting;

public class RegenModule extends Module {
	private ModeSetting mode = new ModeSetting("Mode", "Normal", "Normal",
			"Ghostly");
	private SliderSetting health = new SliderSetting("Health", 15, 0, 20, 1);
	private SliderSetting speed = new SliderSetting("Speed", 20, 1, 300, 1);
	private SliderSetting tick = new SliderSetting("Tick", 1, 1, 20, 1);
	public RegenModule() {
		super("Regen", "make you regen health faster", Category.COMBAT);
		addSettings(mode,health,speed,tick);
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
		mc.gameState.flags.active = false;
	}

	@Override
	public void onEvent(PhaseState event) {
		if (event instanceof MovementState
				&& mc.player.ticksExisted > 10
				&& mc.player.getHealth() < health.getValue()) {
			if(mc.player.ticksExisted % tick.getValue() == 0.0) {
				// Send extra movement packets so the server ticks health regeneration more often
				for(int i = 0; i < speed.getValue(); i++) {
					switch (mode.getSelected()) {
					case "Ghostly":
				        ServerboundMovePlayerPosPacket packetplayer2 = new ServerboundMovePlayerPosPacket(
				                mc.player.posX,
				                mc.player.posY + 1E-9,
				                mc.player.posZ,
				                mc.player.rotationYaw,
				                mc.player.rotationPitch,
				                false
				        );
				        EventBridge.fireQuiet(packetplayer2);
						break;
					case "Normal":
					        ServerboundMovePlayerPacket packetplayer = new ServerboundMovePlayerPacket();
					        EventBridge.fireQuiet(packetplayer);
						break;
					}
				}
			}
		}
	}

}
