// Stand-in for the game's container lock code (the name a key item must carry).
package net.minecraft.world;

import net.minecraft.nbt.NbtCompound;

public class LockCode {
    public static final LockCode EMPTY_CODE = new LockCode("");
    private final String code;

    public LockCode(String code) {
        this.code = code;
    }

    public boolean isEmpty() {
        return this.code == null || this.code.isEmpty();
    }

    public void toNBT(NbtCompound compound) {
        compound.setString("Lock", this.code);
    }

    public static LockCode fromNBT(NbtCompound compound) {
        return compound.hasKey("Lock", 8) ? new LockCode(compound.getString("Lock")) : EMPTY_CODE;
    }

    /** The name a key item must carry. */
    public String getLock() {
        return this.code;
    }
}
