package net.minecraft.block;

import com.google.common.base.Predicate;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;

/**
 * Matches unlit and lit pumpkins; a null state gives false.
 */
class PumpkinPredicate implements Predicate {

    public boolean isPumpkinState(NodeAttributes state) {
        return state != null && (state.getOwner() == Blocks.PUMPKIN || state.getOwner() == Blocks.LIT_PUMPKIN);
    }

    @Override
    public boolean apply(Object state) {
        // Any argument that is not a NodeAttributes throws ClassCastException.
        return isPumpkinState((NodeAttributes) state);
    }
}
