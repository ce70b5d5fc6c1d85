package net.minecraft.block;

/**
 * A ColoredBlock whose color is always yellow.
 */
public class YellowBlock extends ColoredBlock {
   @Override
   public net.minecraft.item.DyeColor getColor() {
      return net.minecraft.item.DyeColor.YELLOW;
   }
}
