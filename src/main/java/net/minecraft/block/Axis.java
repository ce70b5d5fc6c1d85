package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

public enum Axis implements StringRepresentable {

    X("x"), Y("y"), Z("z"), NONE("none");

    private final String value;

    private Axis(String s) {
        this.value = s;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Maps a facing axis to a log axis. Any other constant falls through to NONE. The string form
     * and serialized name are the same lowercase value.
     */
    public static Axis fromAxis(net.minecraft.resources.Axis enumdirection_enumaxis) {
        switch (enumdirection_enumaxis) {
        case X:
            return X;

        case Y:
            return Y;

        case Z:
            return Z;

        default:
            return NONE;
        }
    }

    @Override
    public String getSerializedName() {
        return this.value;
    }
}
