// Stand-in for the game's demo-world interaction controller (a player's block breaking and using in a demo world); the stand-in keeps no demo time limit, so it acts as the InteractionController it extends.
package net.minecraft.world.demo;

import net.minecraft.interaction.InteractionController;
import net.minecraft.world.World;

public class DemoInteractionController extends InteractionController {
    public DemoInteractionController(World world) {
        super(world);
    }
}
