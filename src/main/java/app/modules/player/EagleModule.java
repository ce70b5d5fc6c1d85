package app.modules.player;

import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.impl.BooleanSetting;
import app.state.PhaseState;
import app.state.impl.MovementState;
import net.minecraft.block.BlockAir;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.item.ItemTileEntityBlock;
import net.minecraft.resources.BlockPos;

public class EagleModule extends Module {
    public BooleanSetting holdBlockSetting = new BooleanSetting("Hold Block", true);

    public EagleModule() {
        super("Eagle", "Aka Fast Bridge, Speed Bridge", Category.GHOST);
        this.addSettings(holdBlockSetting);
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
        if (!GameSettings.isKeyDown(mc.gameSettings.keyBindSneak))
            mc.gameSettings.keyBindSneak.pressed = false;
    }

    @Override
    public void onEvent(PhaseState ii_) {
        if (ii_ instanceof MovementState && ii_.isPre()) {
            if (holdBlockSetting.isEnabled() && (mc.player.getHeldItem() == null || mc.player.getHeldItem().getItem() == null || !(mc.player.getHeldItem().getItem() instanceof ItemTileEntityBlock))) {
                mc.gameSettings.keyBindSneak.pressed = false;
                return;
            }
            // sneak while standing on the edge of a block
            if (mc.world.getBlockState(new BlockPos(mc.player.posX, mc.player.posY - 1.0, mc.player.posZ)).getOwner() instanceof BlockAir && mc.player.onGround) {
                mc.gameSettings.keyBindSneak.pressed = true;
            } else {
                mc.gameSettings.keyBindSneak.pressed = false;
            }
        }
    }
}
