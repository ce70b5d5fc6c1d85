package net.minecraft.commandblock;

import io.netty.buffer.ByteBuf;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.command.CommandResultStats;
import net.minecraft.command.CommandResultType;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.crash.CrashReport;
import net.minecraft.crash.CrashReportCategory;
import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.Component;
import net.minecraft.resources.ComponentTypeAdapter;
import net.minecraft.resources.ReportedException;
import net.minecraft.resources.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public abstract class CommandBlockLogic implements ICommandSender
{
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
    private int successCount;
    private boolean trackOutput = true;
    private Component lastOutput = null;
    private String command = "";
    /**
     * Default sender name, also used as the position text until setCustomName or NBT replaces it.
     */
    private String customName = "@";
    private final CommandResultStats resultStats = new CommandResultStats();

    public int getSuccessCount()
    {
        return this.successCount;
    }

    public Component getLastOutput()
    {
        return this.lastOutput;
    }

    public void writeToNBT(NbtCompound tagCompound)
    {
        tagCompound.setString("Command", this.command);
        tagCompound.setInteger("SuccessCount", this.successCount);
        tagCompound.setString("CustomName", this.customName);
        tagCompound.setBoolean("TrackOutput", this.trackOutput);

        // LastOutput is saved only while tracking is on, so a block with tracking off stores no
        // message.
        if (this.lastOutput != null && this.trackOutput)
        {
            tagCompound.setString("LastOutput", ComponentTypeAdapter.toJson(this.lastOutput));
        }

        this.resultStats.writeToNBT(tagCompound);
    }

    public void readFromNBT(NbtCompound nbt)
    {
        this.command = nbt.getString("Command");
        this.successCount = nbt.getInteger("SuccessCount");

        // Optional keys are applied only when present with the expected tag type; otherwise the
        // current values are kept.
        if (nbt.hasKey("CustomName", 8))
        {
            this.customName = nbt.getString("CustomName");
        }

        if (nbt.hasKey("TrackOutput", 1))
        {
            this.trackOutput = nbt.getBoolean("TrackOutput");
        }

        // Relies on TrackOutput having been read just above; with tracking off, any saved output
        // is ignored.
        if (nbt.hasKey("LastOutput", 8) && this.trackOutput)
        {
            this.lastOutput = ComponentTypeAdapter.fromJson(nbt.getString("LastOutput"));
        }

        this.resultStats.readFromNBT(nbt);
    }

    @Override
    public boolean canUseCommand(int permissionLevel, String commandName)
    {
        // Only commands that need permission level 2 or lower pass, whatever the command name.
        return permissionLevel <= 2;
    }

    public void setCommand(String command)
    {
        this.command = command;
        // A new command resets the count so it never reflects the old command's result.
        this.successCount = 0;
    }

    public String getCommand()
    {
        return this.command;
    }

    public void execute(World world)
    {
        // On a remote world the count is cleared first; the server check below still sets the
        // final value.
        if (world.isRemote)
        {
            this.successCount = 0;
        }

        MinecraftServer minecraftserver = MinecraftServer.getServer();

        if (minecraftserver != null && minecraftserver.isRunning() && minecraftserver.isCommandBlockAllowed())
        {
            ICommandManager icommandmanager = minecraftserver.getCommandManager();

            try
            {
                // Cleared so a run that sends no message leaves no stale output from an earlier
                // run.
                this.lastOutput = null;
                this.successCount = icommandmanager.executeCommand(this, this.command);
            }
            catch (Throwable throwable)
            {
                // Any failure becomes a crash report carrying the command and name, rethrown as
                // ReportedException.
                CrashReport crashreport = CrashReport.makeCrashReport(throwable, "Executing command block");
                CrashReportCategory crashreportcategory = crashreport.addCategory("Command to be executed");
                crashreportcategory.addCrashSection("Command", new CommandSupplier(this));
                crashreportcategory.addCrashSection("Name", new NameSupplier(this));
                throw new ReportedException(crashreport);
            }
        }
        else
        {
            // With no running server, or command blocks disabled, the block reports zero
            // successes.
            this.successCount = 0;
        }
    }

    @Override
    public String getName()
    {
        return this.customName;
    }

    @Override
    public Component getPosition()
    {
        return new TextComponent(this.getName());
    }

    public void setCustomName(String name)
    {
        this.customName = name;
    }

    // Stores the message as the last output, prefixed with the current time.
    @Override
    public void setPosition(Component text)
    {
        // Recorded only with tracking on and a non-remote world; the time prefix reads like
        // "[14:05:09] ", and updateCommand then reports the change.
        if (this.trackOutput && this.getProfiler() != null && !this.getProfiler().isRemote)
        {
            this.lastOutput = (new TextComponent("[" + dateFormat.format(new Date()) + "] ")).append(text);
            this.updateCommand();
        }
    }

    @Override
    public boolean sendsFeedback()
    {
        MinecraftServer minecraftserver = MinecraftServer.getServer();
        // Feedback is on when no server is running; otherwise it follows the first world's
        // commandBlockOutput rule.
        return minecraftserver == null || !minecraftserver.isRunning() || minecraftserver.worlds[0].getGameRules().getBoolean("commandBlockOutput");
    }

    @Override
    public void setCommandStat(CommandResultType type, int amount)
    {
        this.resultStats.setCommandStat(this, type, amount);
    }

    public abstract void updateCommand();

    public abstract int getSenderType();

    public abstract void writeToBuf(ByteBuf buffer);

    public void setLastOutput(Component lastOutputMessage)
    {
        this.lastOutput = lastOutputMessage;
    }

    public void setTrackOutput(boolean shouldTrackOutput)
    {
        this.trackOutput = shouldTrackOutput;
    }

    public boolean isTrackOutput()
    {
        return this.trackOutput;
    }

    public boolean tryOpenEditor(Player player)
    {
        // Editing requires mayBuild; once allowed, true is returned on both sides but only the
        // remote side opens the editor.
        if (!player.abilities.mayBuild)
        {
            return false;
        }
        else
        {
            if (player.world.isRemote)
            {
                player.openCommandBlock(this);
            }

            return true;
        }
    }

    public CommandResultStats getResultStats()
    {
        return this.resultStats;
    }
}
