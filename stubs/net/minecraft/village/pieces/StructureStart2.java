// Stand-in for the game's StructureStart (one structure's pieces, laid out from its start chunk); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtIntArray;
import net.minecraft.world.World;

public abstract class StructureStart2
{
    protected LinkedList components = new LinkedList();
    protected BoundingBox boundingBox;
    private int chunkX;
    private int chunkZ;

    public StructureStart2()
    {
    }

    public StructureStart2(int chunkX, int chunkZ)
    {
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public BoundingBox getBoundingBox()
    {
        return this.boundingBox;
    }

    public LinkedList getComponents()
    {
        return this.components;
    }

    /** Writes every piece that meets box into the world; a piece that cannot be placed is dropped. */
    public void generateStructure(World world, Random random, BoundingBox box)
    {
        Iterator iterator = this.components.iterator();

        while (iterator.hasNext())
        {
            StructurePiece2 piece = (StructurePiece2)iterator.next();

            if (piece.getBoundingBox().intersectsWith(box) && !piece.generate(world, random, box))
            {
                iterator.remove();
            }
        }
    }

    /** The start's box becomes the smallest box holding every piece. */
    protected void updateBoundingBox()
    {
        this.boundingBox = BoundingBox.createEmpty();

        for (Object piece : this.components)
        {
            this.boundingBox.expandTo(((StructurePiece2)piece).getBoundingBox());
        }
    }

    /** Moves the whole structure so its top lies at a random height from its own height + 1 up to margin blocks under sea level. */
    protected void markAvailableHeight(World world, Random random, int margin)
    {
        int limit = world.getSeaLevel() - margin;
        int top = this.boundingBox.getYSize() + 1;

        if (top < limit)
        {
            top += random.nextInt(limit - top);
        }

        int dy = top - this.boundingBox.maxY;
        this.boundingBox.offset(0, dy, 0);

        for (Object piece : this.components)
        {
            ((StructurePiece2)piece).offset(0, dy, 0);
        }
    }

    public boolean isValid()
    {
        return true;
    }

    public int getChunkX()
    {
        return this.chunkX;
    }

    public int getChunkZ()
    {
        return this.chunkZ;
    }

    public void writeToNBT(NbtCompound compound)
    {
        compound.setInteger("ChunkX", this.chunkX);
        compound.setInteger("ChunkZ", this.chunkZ);

        if (this.boundingBox != null)
        {
            compound.setTag("BB", this.boundingBox.toNbtArray());
        }
    }

    public void readFromNBT(NbtCompound compound)
    {
        this.chunkX = compound.getInteger("ChunkX");
        this.chunkZ = compound.getInteger("ChunkZ");

        if (compound.hasKey("BB"))
        {
            this.boundingBox = new BoundingBox(((NbtIntArray)compound.getTag("BB")).getIntArray());
        }
    }
}
