package net.minecraft.block;

public class RedBlock extends ColoredBlock {
    @Override
    public net.minecraft.item.DyeColor getColor() {
        // The colour is always RED, whatever the state.
        return net.minecraft.item.DyeColor.RED;
    }
}
