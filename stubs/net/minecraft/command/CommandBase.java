// Stand-in for the game's base of commands (permission check, message building, name completion); only the members the first commit calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;

public abstract class CommandBase implements ICommand {

    public int getRequiredPermissionLevel() {
        return 4;
    }

    public List getAliases() {
        return Collections.emptyList();
    }

    public boolean canUse(ICommandSender sender) {
        return sender.canUseCommand(this.getRequiredPermissionLevel(), this.getName());
    }

    public List addTabCompletionOptions(ICommandSender sender, String[] args, BlockPos pos) {
        return null;
    }

    public boolean isUsernameIndex(String[] args, int index) {
        return false;
    }

    /** The arguments from index on, joined by spaces, as one text component; player selectors are not resolved here. */
    public static Component buildChatComponent(ICommandSender sender, String[] args, int index, boolean allowSelectors) throws PlayerNotFoundException {
        StringBuilder text = new StringBuilder();
        for (int i = index; i < args.length; ++i) {
            text.append(i > index ? " " : "").append(args[i]);
        }
        return new TextComponent(text.toString());
    }

    public static boolean doesStringStartWith(String prefix, String name) {
        return name.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    /** The names that start with the last argument. */
    public static List getMatchingLastWord(String[] args, String... names) {
        String last = args[args.length - 1];
        List matches = new ArrayList();
        for (String name : names) {
            if (doesStringStartWith(last, name)) {
                matches.add(name);
            }
        }
        return matches;
    }

    public int compareTo(Object other) {
        return this.getName().compareTo(((ICommand) other).getName());
    }
}
