package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

public class FortressStart extends StructureStart2
{

    public FortressStart()
    {
    }

    public FortressStart(net.minecraft.world.World world, Random random, int i, int j)
    {
        super(i, j);
        FortressPieces.prepareStructurePieces();
        // Chunk coordinates become block coordinates (<<4), plus an inset of 2.
        FortressStartPiece startPiece = new FortressStartPiece(0, random, (i << 4) + 2, (j << 4) + 2);
        components.add(startPiece);
        startPiece.addChildren(startPiece, components, random);
        List l = startPiece.pendingChildren;
        // Pending pieces are expanded in random order, so the layout follows the seed. The loop
        // ends only once the list is empty.
        for (; !l.isEmpty();)
        {
            int i1 = random.nextInt(l.size());
            StructurePiece2 structurecomponent = (StructurePiece2)l.remove(i1);
            structurecomponent.addChildren(startPiece, components, random);
        }

        updateBoundingBox();
        markAvailableHeight(world, random, 10);
    }
}
