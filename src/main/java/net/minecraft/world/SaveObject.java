package net.minecraft.world;

import net.minecraft.nbt.NbtCompound;

/**
 * Named saved data. The dirty flag starts false and changes only through setDirty or markDirty.
 */
public abstract class SaveObject {
    public final String name;
    private boolean dirty;

    public SaveObject(String name) {
        this.name = name;
    }

    public abstract void readFromNBT(NbtCompound nbt);

    public abstract void writeToNBT(NbtCompound nbt);

    public void markDirty() {
        setDirty(true);
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return dirty;
    }
}
