// Stand-in for the game's player model parts (the skin's outer layers and cape, each shown or hidden in the skin settings).
package net.minecraft.entity.player;

public enum SkinType {
	CAPE, JACKET, LEFT_SLEEVE, RIGHT_SLEEVE, LEFT_PANTS_LEG, RIGHT_PANTS_LEG, HAT
}
