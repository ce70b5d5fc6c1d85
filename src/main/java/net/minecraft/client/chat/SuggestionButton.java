package net.minecraft.client.chat;

import net.minecraft.entity.player.SkinType;

class SuggestionButton extends ButtonWidget {
    final CommandHandler owner;
    final SkinType callback;

    SuggestionButton(CommandHandler owner, int id, int x, int y, int buttonWidth, int buttonHeight, SkinType callback) {
        // The label comes from the owner and callback and is fixed when the button is built.
        super(id, x, y, buttonWidth, buttonHeight, CommandHandler.getSuggestionLabel(owner, callback));
        this.owner = owner;
        this.callback = callback;
    }
}
