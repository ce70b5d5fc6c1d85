package app.world;

import app.client.util.Helper;

public class ContainerClicker implements Helper {

    /**
     * The shift flag becomes 1 or 0 in the fourth argument.
     */
    public static void clickSlot(int i, int j, boolean shift) {
        ClientAccess.playerController.IlIllIIlIlIIlII(ClientAccess.player.llIlllllIllIIll.lllIIllIIIIlIll, i, j, shift ? 1 : 0, ClientAccess.player);
    }

    public static void dropSlot(int i) {
        // Uses container id 0, unlike the other two methods.
        ClientAccess.playerController.IlIllIIlIlIIlII(0, i, 1, 4, ClientAccess.player);
    }

    public static void swapWithHotbar(int i, int hotbarSlot) {
        ClientAccess.playerController.IlIllIIlIlIIlII(ClientAccess.player.llIlllllIllIIll.lllIIllIIIIlIll, i, hotbarSlot, 2, ClientAccess.player);
    }

}
