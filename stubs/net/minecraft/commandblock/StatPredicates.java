// Stand-in for the game's achievement command (gives or takes a player's achievements), the command OtherEntityPredicate filters the achievements for; the command itself is not held by the stand-in.
package net.minecraft.commandblock;

public class StatPredicates
{
}
