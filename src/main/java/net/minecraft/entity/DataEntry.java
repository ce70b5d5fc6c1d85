package net.minecraft.entity;

public class DataEntry {
    private final int id;
    private final int dataType;
    private Object value;
    boolean dirty;


    public DataEntry(int id, int dataType, Object value) {
        this.dataType  = dataType;
        this.value     = value;
        this.id        = id;
        // New entries start dirty and stay so until setDirty(false).
        this.dirty     = true;
    }

    public int getDataType() {
        return this.dataType;
    }

    /**
     * Does not mark the entry dirty; callers must call setDirty(true) themselves.
     */
    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }

    public int getId() {
        return this.id;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
