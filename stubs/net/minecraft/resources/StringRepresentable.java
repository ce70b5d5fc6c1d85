// Stand-in for the game's IStringSerializable (a value with a name used in block-state text); only the members the first commit calls.
package net.minecraft.resources;

public interface StringRepresentable
{
    String getSerializedName();
}
