// Stand-in for the game's whitelist (whitelist.json): the profiles allowed to join while it is enforced.
package net.minecraft.interaction;

import java.io.File;

public class Whitelist extends ProfileUserList {
    public Whitelist(File file) {
        super(file);
    }
}
