package net.minecraft.network.packet.data;

/**
 * Decides whether UpdateScore carries a value; REMOVE packets omit it.
 */
public enum ScoreAction
{
    /** This action changes or creates a score. */
    CHANGE,

    /** This action removes a score. */
    REMOVE;
}
