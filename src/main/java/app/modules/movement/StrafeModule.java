package app.modules.movement;

import app.client.ClientMain;
import app.client.feature.Category;
import app.client.feature.Module;
import client.module.combat.KillAura;
import client.module.combat.TargetStrafe;
import app.state.PhaseState;
import app.state.impl.ResetState;
import app.world.MovementUtils;
import net.minecraft.entity.Entity;

public class StrafeModule extends Module {
    public StrafeModule() {super("Strafe", "Strafe.", Category.MOVEMENT);}

    @Override
    public void onRender() {
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    @Override
    public void onEvent(PhaseState ii_) {
        if (ii_ instanceof ResetState) {
            // stop moving unless TargetStrafe is circling a target in range
            boolean strafe = KillAura.target != null && ClientMain.instance.moduleManager.isModuleEnabled("TargetStrafe") && mc.player.getDistanceToEntity((Entity) KillAura.target) < TargetStrafe.rangeSetting.getValue();
            if (!strafe) {
                MovementUtils.stopMoving();
            }
        }
    }

}
