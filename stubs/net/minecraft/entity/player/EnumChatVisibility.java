// Stand-in for the game's chat visibility setting a client sends (all chat, only system messages, none).
package net.minecraft.entity.player;

public enum EnumChatVisibility {
	FULL,
	SYSTEM,
	HIDDEN;
}
