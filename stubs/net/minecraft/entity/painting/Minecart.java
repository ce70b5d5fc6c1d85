// Stand-in for the game's minecart base (a cart entity of one kind, showing a block); only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class Minecart extends Entity
{
    public Minecart(World world)
    {
        super(world);
    }

    public Minecart(World world, double x, double y, double z)
    {
        this(world);
        this.setPosition(x, y, z);
    }

    public abstract MinecartType getMinecartType();

    /** The block shown in the cart; a plain cart shows none. */
    public NodeAttributes getDefaultDisplayTile()
    {
        return Blocks.AIR.getBlockState();
    }

    /** Told each tick the cart stands on an activator rail at x, y, z, and whether the rail is powered. */
    public void onActivatorRail(int x, int y, int z, boolean receivingPower)
    {
    }

    /** One tick: the base entity tick, then the cart rolls by its motion. */
    public void onUpdate()
    {
        this.onEntityUpdate();
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
    }
}
