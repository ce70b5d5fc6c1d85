/*
 * Sends window clicks through mc.playerController for the player's inventory container; the three
 * helpers differ only in the button and mode values they pass.
 */
package app.world;

import app.util.GameRefs;

public class ContainerClicker implements GameRefs {

    public static void clickSlot(int i, int j, boolean shift) {
        mc.playerController.windowClick(mc.player.inventoryContainer.windowId, i, j, shift ? 1 : 0, mc.player);
    }

    public static void dropSlot(int i) {
        mc.playerController.windowClick(0, i, 1, 4, mc.player);
    }

    public static void swapWithHotbar(int i, int hotbarSlot) {
        mc.playerController.windowClick(mc.player.inventoryContainer.windowId, i, hotbarSlot, 2, mc.player);
    }

}
