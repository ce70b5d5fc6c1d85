package net.minecraft.command;

public class NumberInvalidException extends CommandException {

    public NumberInvalidException() {
        // Defaults to the generic invalid-number message key, with no format arguments.
        this("commands.generic.num.invalid", new Object[0]);
    }

    public NumberInvalidException(String s, Object... aobject) {
        super(s, aobject);
    }
}
