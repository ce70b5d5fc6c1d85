// Stand-in for the game's ITickable (something updated once every game tick); only the members the first commit calls.
package net.minecraft.resources;

public interface ITickable
{
    void update();
}
