// Stand-in for the game's minecart base (a cart entity of one kind, showing a block); only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.block.BaseRailBlock;
import net.minecraft.block.RailDirection;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.Vec3;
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

    /** The two ends of each rail shape (by metadata) in half blocks: x, y, z of one end, then of the other; a rising shape's high end is a block up. */
    private static final int[][] RAIL_ENDS = { { 1, 0, 0, 1, 0, 2 }, { 2, 0, 1, 0, 0, 1 }, { 0, 0, 1, 2, 2, 1 }, { 2, 0, 1, 0, 2, 1 }, { 1, 0, 2, 1, 2, 0 }, { 1, 0, 0, 1, 2, 2 }, { 1, 0, 2, 2, 0, 1 }, { 1, 0, 2, 0, 0, 1 }, { 1, 0, 0, 0, 0, 1 }, { 1, 0, 0, 2, 0, 1 } };
    /** How hard and which way it was last knocked, and the damage taken: they rock it; they settle back to 0. */
    private int rollingAmplitude, rollingDirection = 1;
    private float damage;
    /** How high the shown block sits in the cart, in sixteenths of a block. */
    private int displayTileOffset = 6;

    public abstract MinecartType getMinecartType();

    public NodeAttributes getDisplayTile()
    {
        return this.getDefaultDisplayTile();
    }

    public int getDisplayTileOffset()
    {
        return this.displayTileOffset;
    }

    public int getRollingAmplitude()
    {
        return this.rollingAmplitude;
    }

    public int getRollingDirection()
    {
        return this.rollingDirection;
    }

    public float getDamage()
    {
        return this.damage;
    }

    /** The point of the rail at (or under) x, y, z nearest it, on the line between the rail's two ends; null off a rail. */
    public Vec3 getRailPosition(double x, double y, double z)
    {
        return this.getRailPosition(x, y, z, 0.0D);
    }

    /** The same point moved offset blocks along the rail's line. */
    public Vec3 getRailPosition(double x, double y, double z, double offset)
    {
        BlockPos pos = new BlockPos(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
        if (!BaseRailBlock.isRailBlock(this.world.getBlockState(pos)))
        {
            pos = pos.down();
        }
        NodeAttributes state = this.world.getBlockState(pos);
        if (!BaseRailBlock.isRailBlock(state))
        {
            return null;
        }
        int[] ends = RAIL_ENDS[((RailDirection) state.getSortKey(((BaseRailBlock) state.getOwner()).getShapeProperty())).getMetadata()];
        double startX = pos.getX() + ends[0] * 0.5D, startY = pos.getY() + ends[1] * 0.5D + 0.0625D, startZ = pos.getZ() + ends[2] * 0.5D;
        Vec3 along = new Vec3((ends[3] - ends[0]) * 0.5D, (ends[4] - ends[1]) * 0.5D, (ends[5] - ends[2]) * 0.5D);
        // how far along the line, as a part of it: x and z projected onto its flat run, then the offset
        double part = ((x - startX) * along.xCoord + (z - startZ) * along.zCoord) / (along.xCoord * along.xCoord + along.zCoord * along.zCoord) + offset / along.lengthVector();
        return new Vec3(startX + along.xCoord * part, startY + along.yCoord * part, startZ + along.zCoord * part);
    }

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
