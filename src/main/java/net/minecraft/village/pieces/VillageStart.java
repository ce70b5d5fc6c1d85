package net.minecraft.village.pieces;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.world.World;

public class VillageStart extends StructureStart2 {

    private boolean valid;

    public VillageStart() {
    }

    public VillageStart(World world, Random random, int chunkX, int chunkZ, int size) {
        super(chunkX, chunkZ);
        List list = VillagePieces.getPieceList(random, size);
        StartPiece startpiece = new StartPiece(world.getWorldChunkManager(), 0, random,
                (chunkX << 4) + 2, (chunkZ << 4) + 2, list, size);
        components.add(startpiece);
        startpiece.addChildren(startpiece, components, random);
        List extra = startpiece.extraPieces;
        List pending = startpiece.pendingPieces;
        // Runs until both lists are empty, always taking a random extra piece before any pending
        // one.
        for(;!extra.isEmpty() || !pending.isEmpty();) {
            if (extra.isEmpty()) {
                int index = random.nextInt(pending.size());
                StructurePiece2 structurecomponent = (StructurePiece2) pending.remove(index);
                ((StructurePiece2) structurecomponent).addChildren(startpiece, components, random);
            } else {
                int index = random.nextInt(extra.size());
                StructurePiece2 structurecomponent1 = (StructurePiece2) extra.remove(index);
                ((StructurePiece2) structurecomponent1).addChildren(startpiece, components, random);
            }
        }

        updateBoundingBox();
        int count = 0;

        for (StructurePiece2 p : (LinkedList<StructurePiece2>) components) {
            if (!(p instanceof BasePiece)) {
                count++;
            }
        }

        // A start counts only with more than two pieces that are not BasePiece.
        valid = count > 2;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public void writeToNBT(NbtCompound compound) {
        super.writeToNBT(compound);
        // Stored because a start rebuilt through the empty constructor would otherwise read as
        // invalid.
        compound.setBoolean("Valid", valid);
    }

    @Override
    public void readFromNBT(NbtCompound compound) {
        super.readFromNBT(compound);
        valid = compound.getBoolean("Valid");
    }

}
