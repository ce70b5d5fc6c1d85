package app.proximity;

import net.minecraft.block.BlockTranslucent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.dispenser.Blocks;
import net.minecraft.world.World;

/**
 * Applies the Clear Water option to a world: with it on, water lets light through almost
 * unhindered (opacity 1); with it off, water has its own opacity back.
 */
public class PacketHandler {

   public static void handlePacket(Minecraft game, World world) {
      if (game.gameSettings.getOptionValue(GameSettings.Options.CLEAR_WATER) != 0) {
         BlockTranslucent.setOpacity(Blocks.WATER, 1);
         BlockTranslucent.setOpacity(Blocks.FLOWING_WATER, 1);
      } else {
         BlockTranslucent.restoreOpacity(Blocks.WATER);
         BlockTranslucent.restoreOpacity(Blocks.FLOWING_WATER);
      }
   }
}
