// Stand-in for the game's server command manager: the first commit's commands by name; runs a typed command for a sender and reports a failure to it.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.commandblock.MeCommand;
import net.minecraft.commandblock.SayCommand;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.ListComponent;

public class CommandHandler implements ICommandManager {

    private final Map<String, ICommand> commands = new TreeMap<String, ICommand>();

    public CommandHandler() {
        this.registerCommand(new SayCommand());
        this.registerCommand(new MeCommand());
    }

    /**
     * Registers the name only; the game's handler also registers each alias.
     */
    public void registerCommand(ICommand command) {
        this.commands.put(command.getName(), command);
    }

    /** Runs "name args..." (a leading slash is dropped); 1 when it ran, 0 when it is unknown, not allowed or failed. */
    public int executeCommand(ICommandSender sender, String line) {
        line = line.trim();
        if (line.startsWith("/")) {
            line = line.substring(1);
        }
        String[] words = line.split(" ");
        ICommand command = this.commands.get(words[0]);
        if (command == null) {
            sender.setPosition(new ListComponent("commands.generic.notFound"));
            return 0;
        }
        if (!command.canUse(sender)) {
            sender.setPosition(new ListComponent("commands.generic.permission"));
            return 0;
        }
        try {
            command.execute(sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException e) {
            sender.setPosition(new ListComponent(e.getMessage()));
            return 0;
        }
    }

    /**
     * Matches command names against the whole line; the game's handler does so only for a one-word
     * line and otherwise asks the command itself.
     */
    public List getTabCompletions(ICommandSender sender, String line, BlockPos pos) {
        List names = new ArrayList();
        for (String name : this.commands.keySet()) {
            if (CommandBase.doesStringStartWith(line, name)) {
                names.add(name);
            }
        }
        return names;
    }

    public List getPossibleCommands(ICommandSender sender) {
        List allowed = new ArrayList();
        for (ICommand command : this.commands.values()) {
            if (command.canUse(sender)) {
                allowed.add(command);
            }
        }
        return allowed;
    }

    public Map getCommands() {
        return this.commands;
    }
}
