package net.minecraft.command;

public class EntityNotFoundException extends CommandException {

    public EntityNotFoundException() {
        // Defaults to the generic entity-not-found message key, with no format arguments.
        this("commands.generic.entity.notFound", new Object[0]);
    }

    public EntityNotFoundException(String s, Object... aobject) {
        super(s, aobject);
    }
}
