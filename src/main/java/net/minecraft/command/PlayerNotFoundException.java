package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {

    public PlayerNotFoundException() {
        // Defaults to the generic player-not-found message key, with no format arguments.
        this("commands.generic.player.notFound", new Object[0]);
    }

    public PlayerNotFoundException(String s, Object... aobject) {
        super(s, aobject);
    }
}
