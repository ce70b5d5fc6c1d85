package client.modules;

import app.client.feature.Category;
import app.client.feature.Module;
import app.state.PhaseState;
import app.state.impl.MovementState;

public class Derp extends Module {

    public Derp() {
        super("Derp", "Derp derp", Category.PLAYER);
    }

    public static float yaw;
    public static float pitch;

    @Override
    public void onEvent(PhaseState state) {
        if (state instanceof MovementState && state.isPre()) {
            MovementState movement = (MovementState) state;
            pitch = (float) (Math.random() * 180 - 90);
            yaw = (float) Math.random() * 360;
            movement.setYaw(yaw);
            movement.setPitch(pitch);
            mc.player.renderYawOffset = yaw;
            mc.player.rotationYawHead = yaw;
        }
    }

}
