// Stand-in for the game's kinds of command result a sender records (the command stats' types); the first commit's compiled callers name only the type.
package net.minecraft.command;

public enum CommandResultType {
}
