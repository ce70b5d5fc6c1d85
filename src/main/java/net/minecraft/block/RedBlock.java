package net.minecraft.block;

public class RedBlock extends ColoredBlock {
    @Override
    public EnumDyeColor getMapColor() {
        // Map color is always RED, whatever the state.
        return EnumDyeColor.RED;
    }
}
