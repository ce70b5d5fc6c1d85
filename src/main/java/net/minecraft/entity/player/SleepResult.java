package net.minecraft.entity.player;

/**
 * Outcome of an attempt to sleep: OK, or one reason it was refused.
 */
public enum SleepResult
{
    OK,
    NOT_POSSIBLE_HERE,
    NOT_POSSIBLE_NOW,
    TOO_FAR_AWAY,
    OTHER_PROBLEM,
    NOT_SAFE;
}
