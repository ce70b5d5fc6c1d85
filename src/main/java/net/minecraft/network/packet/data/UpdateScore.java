package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;

/**
 * Packet that changes or removes one score. On the wire it carries the score name, the action and
 * the objective name, then a VarInt value only when the action is not REMOVE.
 */
public class UpdateScore implements PacketHandler
{
    private String scoreName = "";
    private String objectiveName = "";
    private int value;
    /** The action that will be done on the scoreboard. */
    private ScoreAction action;

    public UpdateScore() {}

    public UpdateScore(Score par1ScoreboardScore)
    {
        scoreName = par1ScoreboardScore.getPlayerName();
        objectiveName = par1ScoreboardScore.getObjective().getName();
        value = par1ScoreboardScore.getScorePoints();
        action = ScoreAction.CHANGE;
    }

    /**
     * This is a REMOVE with an empty objective name. The value 0 is never sent, because REMOVE
     * packets omit it.
     */
    public UpdateScore(String par1Str)
    {
        scoreName = par1Str;
        objectiveName = "";
        value = 0;
        action = ScoreAction.REMOVE;
    }

    public UpdateScore(String par1Str, ScoreObjective par2ScoreboardObjective)
    {
        scoreName = par1Str;
        objectiveName = par2ScoreboardObjective.getName();
        value = 0;
        action = ScoreAction.REMOVE;
    }

    @Override
    public void readData(PacketBuffer par1DataInputStream)
    {
        // The read limits are 40 for the score name and 16 for the objective name, in the same
        // order writeData uses.
        scoreName = par1DataInputStream.readString(40);
        this.action = (ScoreAction)par1DataInputStream.readEnum(ScoreAction.class);
        objectiveName = par1DataInputStream.readString(16);

        // This must mirror writeData. REMOVE carries no value, so reading one here would consume
        // bytes that belong to whatever follows.
        if (action != ScoreAction.REMOVE)
        {
            value = par1DataInputStream.readVarInt();
        }
    }

    @Override
    public void writeData(PacketBuffer par1DataOutputStream)
    {
        par1DataOutputStream.writeString(scoreName);
        par1DataOutputStream.writeEnum(action);
        par1DataOutputStream.writeString(objectiveName);

        if (action != ScoreAction.REMOVE)
        {
            par1DataOutputStream.writeVarInt(value);
        }
    }

    public void handle(net.minecraft.network.packet.PacketHandler par1NetHandler)
    {
        par1NetHandler.handle(this);
    }

    public String getScoreName()
    {
        return scoreName;
    }

    public String getObjectiveName()
    {
        return objectiveName;
    }

    public int getValue()
    {
        return value;
    }

    public ScoreAction getAction()
    {
        return this.action;
    }

    @Override
    public void handlePacket(ComponentConsumer il)
    {
        handle((net.minecraft.network.packet.PacketHandler) il);
    }
}
