package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.EntityMarker;

/**
 * Both flags stay public and writable after construction; only the owner reference is fixed.
 */
class FlagPair implements EntityMarker {
    public boolean enabled;
    public boolean persistent;
    final FlagOwner owner;

    FlagPair(FlagOwner owner, boolean enabled, boolean persistent) {
        this.owner = owner;
        this.enabled = false;
        this.persistent = false;
        this.enabled = enabled;
        this.persistent = persistent;
    }
}
