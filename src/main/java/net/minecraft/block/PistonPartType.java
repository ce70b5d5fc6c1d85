package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

/**
 * toString and getName both return the lowercase name given to each constant.
 */
public enum PistonPartType implements StringRepresentable {
    HEAD("head"),
    FOOT("foot");

    private final String name;

    PistonPartType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }
}
