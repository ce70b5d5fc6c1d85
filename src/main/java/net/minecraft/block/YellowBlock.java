package net.minecraft.block;

/**
 * A ColoredBlock whose color is always yellow.
 */
public class YellowBlock extends ColoredBlock {
   @Override
   public EnumDyeColor getColor() {
      return EnumDyeColor.YELLOW;
   }
}
