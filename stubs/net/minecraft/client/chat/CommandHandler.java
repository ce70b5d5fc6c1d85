// Stand-in for the game's skin customisation screen (a button for each part of the skin, labelled with whether the player shows it); only the members the first commit calls.
package net.minecraft.client.chat;

import net.minecraft.entity.player.SkinType;

public class CommandHandler extends BaseScreen {
	/** The part's name and whether the player shows it. */
	static String getSuggestionLabel(CommandHandler screen, SkinType part) {
		return part.name().toLowerCase() + ": " + (screen.mc.player.hasSkin(part) ? "ON" : "OFF");
	}
}
