package net.minecraft.block;

public enum WallVariant implements net.minecraft.resources.StringRepresentable {
    NORMAL(0, "cobblestone", "normal"),

    MOSSY(1, "mossy_cobblestone", "mossy");

    /**
     * Indexed by meta, so each constant's meta must be unique and in 0..count-1. Otherwise the
     * static block throws or leaves a null slot.
     */
    private static final WallVariant[] BY_META = new WallVariant[values().length];
    private final int meta;
    private final String name;
    private String unlocalizedName;

    WallVariant(int meta, String name, String unlocalizedName) {
        this.meta = meta;
        this.name = name;
        this.unlocalizedName = unlocalizedName;
    }

    public int getMeta() {
        return this.meta;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public static WallVariant byMeta(int meta) {
        // Metadata outside the table maps to NORMAL (meta 0) rather than throwing.
        if ((meta < 0) || (meta >= BY_META.length)) {
            meta = 0;
        }

        return BY_META[meta];
    }

    @Override
    public String getSerializedName() {
        return this.name;
    }

    public String getUnlocalizedName() {
        return this.unlocalizedName;
    }

    static {
        WallVariant[] variants = values();
        int length = variants.length;

        for (int i = 0; i < length; i++) {
            WallVariant variant = variants[i];
            BY_META[variant.getMeta()] = variant;
        }
    }
}
