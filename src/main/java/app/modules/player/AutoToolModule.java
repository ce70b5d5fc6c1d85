package app.modules.player;

import app.client.feature.Category;
import app.client.feature.Module;
import app.state.PhaseState;
import app.state.impl.LibraryTypeState;
import app.state.impl.MovementState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;

public class AutoToolModule extends Module {
    private Integer originalSlot, bestSlot;
    private BlockPos pendingTarget;

    public AutoToolModule() {
        super("AutoTool", "Auto switch to the best tool on your hand", Category.GHOST);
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
            if (bestSlot != null && pendingTarget != null) {
                if (mc.player.inventory.currentItem != bestSlot)
                    mc.player.inventory.currentItem = bestSlot;
                pendingTarget = null;
                bestSlot = null;
            }

            if (originalSlot != null) {
                if (mc.player.inventory.currentItem != originalSlot)
                    if (!mc.gameSettings.keyBindAttack.isKeyDown() || mc.objectMouseOver.getBlockPos() == null)
                        mc.player.inventory.currentItem = originalSlot;

                originalSlot = null;
            }
        }

        if (ii_ instanceof LibraryTypeState) {
            LibraryTypeState event = (LibraryTypeState) ii_;
            int slot = findBestSlot(event.getTarget());
            if (slot != -1) {
                bestSlot = slot;
                pendingTarget = event.getTarget();
            }
        }
    }

    private int findBestSlot(BlockPos pos) {
        float bestStrength = 1.0f;
        int slot = -1;
        NodeAttributes state = mc.world.getBlockState(pos);
        for (int slotIndex = 0; slotIndex < 9; slotIndex++) {
            ItemStack stack = mc.player.inventory.getStack(slotIndex);
            if (stack == null)
                continue;
            float strength = stack.getStrVsBlock(state.getOwner());
            if (strength > bestStrength) {
                bestStrength = strength;
                slot = slotIndex;
            }
        }
        return slot;
    }
}
