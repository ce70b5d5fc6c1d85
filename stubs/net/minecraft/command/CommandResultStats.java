// Stand-in for the game's command result stats of a sender (the last amount of each result type a command reported, kept in the sender's NBT); only the members the first commit calls.
package net.minecraft.command;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.NbtCompound;

public class CommandResultStats {
    private final Map<CommandResultType, Integer> amounts = new EnumMap<CommandResultType, Integer>(CommandResultType.class);

    public void setCommandStat(ICommandSender sender, CommandResultType type, int amount) {
        this.amounts.put(type, amount);
    }

    public void readFromNBT(NbtCompound nbt) {
        if (nbt.hasKey("CommandStats", 10)) {
            NbtCompound stats = nbt.getCompoundTag("CommandStats");
            for (CommandResultType type : CommandResultType.values()) {
                if (stats.hasKey(type.name(), 3)) {
                    this.amounts.put(type, stats.getInteger(type.name()));
                }
            }
        }
    }

    public void writeToNBT(NbtCompound nbt) {
        NbtCompound stats = new NbtCompound();
        for (Map.Entry<CommandResultType, Integer> entry : this.amounts.entrySet()) {
            stats.setInteger(entry.getKey().name(), entry.getValue());
        }
        nbt.setTag("CommandStats", stats);
    }
}
