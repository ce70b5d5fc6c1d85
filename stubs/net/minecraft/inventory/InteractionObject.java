// Stand-in for the game's interaction object (something a player opens a container screen on: its gui id and the container it makes); only the members the first commit calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.world.Resolvable;

public interface InteractionObject extends Resolvable {
    String getGuiID();

    Container createContainer(PlayerInventory playerInventory, Player player);
}
