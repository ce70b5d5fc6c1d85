// Stand-in for the game's container lock code (the name a key item must carry).
package net.minecraft.world;

public class LockCode {
    private final String code;

    public LockCode(String code) {
        this.code = code;
    }
}
