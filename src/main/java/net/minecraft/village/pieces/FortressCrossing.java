package net.minecraft.village.pieces;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class FortressCrossing extends StructurePiece2
{
    /**
     * Each entry is the slab of wall cut open for one attached child. The list is shifted in
     * offset and kept under "Entrances".
     */
    private List entrances;

    /**
     * Used when loading; entrances is filled by readAdditionalSaveData.
     */
    public FortressCrossing()
    {
        entrances = Lists.newLinkedList();
    }

    public FortressCrossing(int i, Random random, int j, int k)
    {
        super(i);
        entrances = Lists.newLinkedList();
        // Floor at y 50. The far corner is 7..12 blocks out on x and z, and the top is at y
        // 54..59.
        boundingBox = new BoundingBox(j, 50, k, j + 7 + random.nextInt(6), 54 + random.nextInt(6), k + 7 + random.nextInt(6));
    }

    @Override
    public void addChildren(StructurePiece2 structurecomponent, List list, Random random)
    {
        int i = getGenDepth();
        // This bound goes to Random.nextInt, which needs it positive, so a low box is clamped to
        // 1.
        int j = boundingBox.getYSize() - 3 - 1;
        if (j <= 0)
        {
            j = 1;
        }
        int k;
        StructurePiece2 structurecomponent1;
        for (k = 0; k < boundingBox.getXSize(); k += 4)
        {
            // Each step skips 4 plus a random amount up to the full side length, so a wall often
            // gets only one or two openings. The loop stops when a 3-wide opening would pass the
            // side.
            k += random.nextInt(boundingBox.getXSize());
            if (k + 3 > boundingBox.getXSize())
            {
                break;
            }
            // The child is placed one block outside the north face, with its floor between minY+1
            // and minY+j.
            structurecomponent1 = PieceFactory2.generateAndAddPiece(structurecomponent, list, random, boundingBox.minX + k, boundingBox.minY + random.nextInt(j) + 1, boundingBox.minZ - 1, net.minecraft.resources.Facing.NORTH, i);
            if (structurecomponent1 != null)
            {
            	BoundingBox structureboundingbox = structurecomponent1.getBoundingBox();
                // Take the child's x and y extent but only this piece's outer two z layers, so the
                // cut stays within the crossing's wall.
                entrances.add(new BoundingBox(structureboundingbox.minX, structureboundingbox.minY, boundingBox.minZ, structureboundingbox.maxX, structureboundingbox.maxY, boundingBox.minZ + 1));
            }
        }

        for (k = 0; k < boundingBox.getXSize(); k += 4)
        {
            k += random.nextInt(boundingBox.getXSize());
            if (k + 3 > boundingBox.getXSize())
            {
                break;
            }
            structurecomponent1 = PieceFactory2.generateAndAddPiece(structurecomponent, list, random, boundingBox.minX + k, boundingBox.minY + random.nextInt(j) + 1, boundingBox.maxZ + 1, net.minecraft.resources.Facing.SOUTH, i);
            if (structurecomponent1 != null)
            {
            	BoundingBox structureboundingbox1 = structurecomponent1.getBoundingBox();
                entrances.add(new BoundingBox(structureboundingbox1.minX, structureboundingbox1.minY, boundingBox.maxZ - 1, structureboundingbox1.maxX, structureboundingbox1.maxY, boundingBox.maxZ));
            }
        }

        for (k = 0; k < boundingBox.getZSize(); k += 4)
        {
            k += random.nextInt(boundingBox.getZSize());
            if (k + 3 > boundingBox.getZSize())
            {
                break;
            }
            structurecomponent1 = PieceFactory2.generateAndAddPiece(structurecomponent, list, random, boundingBox.minX - 1, boundingBox.minY + random.nextInt(j) + 1, boundingBox.minZ + k, net.minecraft.resources.Facing.WEST, i);
            if (structurecomponent1 != null)
            {
            	BoundingBox structureboundingbox2 = structurecomponent1.getBoundingBox();
                entrances.add(new BoundingBox(boundingBox.minX, structureboundingbox2.minY, structureboundingbox2.minZ, boundingBox.minX + 1, structureboundingbox2.maxY, structureboundingbox2.maxZ));
            }
        }

        for (k = 0; k < boundingBox.getZSize(); k += 4)
        {
            k += random.nextInt(boundingBox.getZSize());
            if (k + 3 > boundingBox.getZSize())
            {
                break;
            }
            structurecomponent1 = PieceFactory2.generateAndAddPiece(structurecomponent, list, random, boundingBox.maxX + 1, boundingBox.minY + random.nextInt(j) + 1, boundingBox.minZ + k, net.minecraft.resources.Facing.EAST, i);
            if (structurecomponent1 != null)
            {
            	BoundingBox structureboundingbox3 = structurecomponent1.getBoundingBox();
                entrances.add(new BoundingBox(boundingBox.maxX - 1, structureboundingbox3.minY, structureboundingbox3.minZ, boundingBox.maxX, structureboundingbox3.maxY, structureboundingbox3.maxZ));
            }
        }

    }

    @Override
    public boolean generate(net.minecraft.world.World world, Random random, BoundingBox structureboundingbox)
    {
        // If there is a block collision, nothing is built and false is returned.
        if (hasBlockCollision(world, structureboundingbox))
        {
            return false;
        }
        generateBoxWithEdges(world, structureboundingbox, boundingBox.minX, boundingBox.minY, boundingBox.minZ, boundingBox.maxX, boundingBox.minY, boundingBox.maxZ, net.minecraft.dispenser.Blocks.DIRT.getBlockState(), net.minecraft.dispenser.Blocks.AIR.getBlockState(), true);
        // The top is clamped to maxY so a low crossing is not cleared above its own box.
        generateBoxWithEdges(world, structureboundingbox, boundingBox.minX, boundingBox.minY + 1, boundingBox.minZ, boundingBox.maxX, Math.min(boundingBox.minY + 3, boundingBox.maxY), boundingBox.maxZ, net.minecraft.dispenser.Blocks.AIR.getBlockState(), net.minecraft.dispenser.Blocks.AIR.getBlockState(), false);
        BoundingBox structureboundingbox1;
        // The body reads next() before the update clause carves, so this order must hold. Each
        // opening clears the top three layers of its entrance box.
        for (Iterator iterator = entrances.iterator(); iterator.hasNext(); generateBoxWithEdges(world, structureboundingbox, structureboundingbox1.minX, structureboundingbox1.maxY - 2, structureboundingbox1.minZ, structureboundingbox1.maxX, structureboundingbox1.maxY, structureboundingbox1.maxZ, net.minecraft.dispenser.Blocks.AIR.getBlockState(), net.minecraft.dispenser.Blocks.AIR.getBlockState(), false))
        {
            structureboundingbox1 = (BoundingBox)iterator.next();
        }

        // Air fills the space from minY+4 up to maxY, above the cleared band.
        generateEllipsoid(world, structureboundingbox, boundingBox.minX, boundingBox.minY + 4, boundingBox.minZ, boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ, net.minecraft.dispenser.Blocks.AIR.getBlockState(), false);
        return true;
    }

    @Override
    public void offset(int i, int j, int k)
    {
        // The entrances must move with the piece, or their openings would be carved at the old
        // position.
        super.offset(i, j, k);
        BoundingBox structureboundingbox;
        for (Iterator iterator = entrances.iterator(); iterator.hasNext(); structureboundingbox.offset(i, j, k))
        {
            structureboundingbox = (BoundingBox)iterator.next();
        }

    }

    @Override
    protected void addAdditionalSaveData(net.minecraft.nbt.NbtCompound nbttagcompound)
    {
    	net.minecraft.nbt.NbtList nbttaglist = new net.minecraft.nbt.NbtList();
    	BoundingBox structureboundingbox;
        for (Iterator iterator = entrances.iterator(); iterator.hasNext(); nbttaglist.appendTag(structureboundingbox.toNbtArray()))
        {
            structureboundingbox = (BoundingBox)iterator.next();
        }

        nbttagcompound.setTag("Entrances", nbttaglist);
    }

    @Override
    protected void readAdditionalSaveData(net.minecraft.nbt.NbtCompound nbttagcompound)
    {
        // NBT type 11 is an int array, which matches toNbtArray used when saving.
        net.minecraft.nbt.NbtList nbttaglist = nbttagcompound.getTagList("Entrances", 11);
        for (int i = 0; i < nbttaglist.tagCount(); i++)
        {
            entrances.add(new BoundingBox(nbttaglist.getIntArrayAt(i)));
        }

    }
}
