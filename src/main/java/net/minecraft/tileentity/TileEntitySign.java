/*
 * Holds a sign block's four text lines and an edit lock, saves the lines to NBT as JSON text, and
 * rebuilds them on load through a sign-backed command sender. A description packet carries copies
 * of the lines to clients. When a player uses the sign, every line whose click event is
 * RUN_COMMAND is executed through a player-backed proxy sender. That proxy reports results into
 * the shared CommandResultStats, which is also saved with the sign.
 */
package net.minecraft.tileentity;

import com.google.gson.JsonParseException;

import net.minecraft.command.CommandException;
import net.minecraft.command.CommandResultStats;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.packet.data.SignUpdatePacket;
import net.minecraft.resources.Component;
import net.minecraft.resources.ComponentResolver;
import net.minecraft.resources.ComponentTypeAdapter;
import net.minecraft.resources.Style;
import net.minecraft.resources.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.textevents.ClickEvent;
import net.minecraft.textevents.ClickEventAction;

public class TileEntitySign extends TileEntity
{
    /**
     * Always four lines; writeToNBT, readFromNBT and getDescriptionPacket index 0 to 3 directly,
     * so changing the length breaks them.
     */
    public final Component[] signText = new Component[] {new TextComponent(""), new TextComponent(""), new TextComponent(""), new TextComponent("")};
    /**
     * Starts at -1, outside the 0 to 3 line range.
     */
    public int lineBeingEdited = -1;
    private boolean isEditable = true;
    /**
     * Cleared whenever editing is turned off.
     */
    private Player playerWhoMayEdit;
    /**
     * Shared with SignCommandSourceProxy, which reports command results into it; written and read
     * together with the text lines.
     */
    final CommandResultStats commandBlockLogic = new CommandResultStats();

    @Override
    public void writeToNBT(NbtCompound compound)
    {
        super.writeToNBT(compound);

        for (int i = 0; i < 4; ++i)
        {
            String s = ComponentTypeAdapter.toJson(signText[i]);
            compound.setString("Text" + (i + 1), s);
        }

        commandBlockLogic.writeToNBT(compound);
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void readFromNBT(NbtCompound compound)
    {
        // Loaded signs start locked against editing; only a later setEditable(true) reopens them.
        isEditable = false;
        super.readFromNBT(compound);
        // One sender serves all four lines, reporting the sign itself and permission level 2, with
        // no player behind it.
        SignCommandSource icommandsender = new SignCommandSource(this);

        for (int i = 0; i < 4; ++i)
        {
            String s = compound.getString("Text" + (i + 1));

            try
            {
                Component ichatcomponent = ComponentTypeAdapter.fromJson(s);

                try
                {
                    signText[i] = ComponentResolver.resolve(icommandsender, ichatcomponent, (Entity)null);
                }
                catch (CommandException commandException)
                {
                    // If resolution fails, the parsed but unresolved component is kept.
                    signText[i] = ichatcomponent;
                }
            }
            catch (JsonParseException parseException)
            {
                // Text that is not valid JSON is kept as a plain literal line instead of failing
                // the load.
                signText[i] = new TextComponent(s);
            }
        }

        commandBlockLogic.readFromNBT(compound);
    }

    /**
     * Creates a packet carrying the four lines of this sign.
     */
    @Override
    public PacketHandler getDescriptionPacket()
    {
        Component[] aichatcomponent = new Component[4];
        // Copies the array so the packet holds its own array; the Component objects themselves are
        // shared, not cloned.
        System.arraycopy(signText, 0, aichatcomponent, 0, 4);
        return new SignUpdatePacket(world, pos, aichatcomponent);
    }

    @Override
    public boolean canUpdate()
    {
        return true;
    }

    public boolean getIsEditable()
    {
        return isEditable;
    }

    /**
     * Sets the sign's isEditable flag to the specified parameter.
     */
    public void setEditable(boolean editable)
    {
        isEditable = editable;

        if (!editable)
        {
            // Dropping the editor on lock means that re-enabling editing needs a new setPlayer
            // call.
            playerWhoMayEdit = null;
        }
    }

    public void setPlayer(Player playerIn)
    {
        playerWhoMayEdit = playerIn;
    }

    public Player getPlayer()
    {
        return playerWhoMayEdit;
    }

    public boolean executeCommand(final Player playerIn)
    {
        // Commands run as the clicking player but are positioned at the sign.
        SignCommandSourceProxy icommandsender = new SignCommandSourceProxy(this, playerIn);

        for (int i = 0; i < signText.length; ++i)
        {
            // Null lines are skipped rather than failing.
            Style chatstyle = signText[i] == null ? null : signText[i].getStyle();

            if (chatstyle != null && chatstyle.getClickEvent() != null)
            {
                ClickEvent clickevent = chatstyle.getClickEvent();

                if (clickevent.getAction() == ClickEventAction.RUN_COMMAND)
                {
                    // Lines run in order from 0 to 3, each on its own; a line without a
                    // RUN_COMMAND click event contributes nothing.
                    MinecraftServer.getServer().getCommandManager().executeCommand(icommandsender, clickevent.getValue());
                }
            }
        }

        // Returns true whether or not any command ran.
        return true;
    }

    public CommandResultStats getCommandBlockLogic()
    {
        return commandBlockLogic;
    }
}
