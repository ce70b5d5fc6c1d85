package net.minecraft.entity;

/**
 * Declares no members; implementing it only adds a type to test for.
 */
public interface EntityMarker 
{
}
