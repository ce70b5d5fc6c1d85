package client.modules;

import app.client.feature.Category;
import app.client.feature.Module;
import app.state.PhaseState;
import app.state.impl.ResetState;
import app.client.util.world.BlockUtil;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.resources.BlockPos;

public class Jesus extends Module {

    public Jesus() {
        super("Jesus", "Walking on water like Jesus.", Category.PLAYER);
    }

    @Override
    public void onEvent(PhaseState state) {
        if (state instanceof ResetState && state.isPre() && !mc.gameSettings.keyBindSneak.isKeyDown()) {
            EntityPlayerSP player = mc.player;
            if (player.isInWater() || BlockUtil.isInLiquid(mc.world.getBlockState(new BlockPos(player.posX, player.posY, player.posZ)))) {
                // stop sinking while in liquid
                if (player.motionY < 0.0) {
                    player.motionY = 0.0;
                }

                if (mc.gameSettings.keyBindJump.isKeyDown()) {
                    player.jump();
                } else {
                    player.isAirBorne = false;
                }
            }
        }
    }
}
