package client.module.combat;

import app.client.feature.Category;
import app.client.feature.Module;
import app.state.PhaseState;
import app.state.impl.MovementState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import ui.setting.impl.SliderSetting;

/**
 * Fights the nearest living entity within range: on each movement update the rotation sent faces it
 * (kept in yaw and pitch, read by the movement and aim modules) and it is hit once its hurt time is over.
 */
public class KillAura extends Module {
	public static LivingBase target;
	public static float yaw;
	public static float pitch;
	public SliderSetting range = new SliderSetting("Range", 4.0, 1.0, 6.0, 0.1);

	public KillAura() {
		super("KillAura", "Attack the entities around you.", Category.COMBAT);
		addSettings(range);
	}

	@Override
	public void onDisable() {
		target = null;
	}

	@Override
	public void onEvent(PhaseState event) {
		if (event instanceof MovementState && event.isPre()) {
			target = null;
			double nearestDistance = range.getValue();
			for (Entity entity : mc.world.loadedEntityList) {
				if (entity instanceof LivingBase && entity != mc.player && !entity.isDead && mc.player.getDistanceToEntity(entity) <= nearestDistance) {
					nearestDistance = mc.player.getDistanceToEntity(entity);
					target = (LivingBase) entity;
				}
			}
			if (target == null) {
				return;
			}
			double deltaX = target.posX - mc.player.posX;
			double deltaZ = target.posZ - mc.player.posZ;
			double deltaY = target.posY + target.getEyeHeight() - (mc.player.posY + mc.player.getEyeHeight());
			yaw = (float) (Math.atan2(deltaZ, deltaX) * 180.0 / Math.PI) - 90.0F;
			pitch = (float) -(Math.atan2(deltaY, Math.sqrt(deltaX * deltaX + deltaZ * deltaZ)) * 180.0 / Math.PI);
			((MovementState) event).setYaw(yaw);
			((MovementState) event).setPitch(pitch);
			if (target.hurtTime == 0) {
				mc.player.swingArm();
				mc.playerController.attackEntity(mc.player, target);
			}
		}
	}
}
