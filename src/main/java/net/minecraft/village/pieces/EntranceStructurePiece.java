package net.minecraft.village.pieces;

import java.util.Random;

/**
 * Builds the entrance room. Later calls overwrite earlier ones in the same cells, so the order of
 * steps decides the final blocks.
 */
public class EntranceStructurePiece extends BaseStructurePiece {

    public EntranceStructurePiece() {}

    /**
     * This constructor always uses generation depth 1.
     */
    public EntranceStructurePiece(net.minecraft.resources.Facing orientation, BoundingBox boundingBox) {
        super(orientation, boundingBox);
    }

    @Override
    public boolean generate(net.minecraft.world.World world, Random random, BoundingBox boundingBox) {
        // Main floor
        generateBoxWithEdges(world, boundingBox, 2, -1, 2, 11, -1, 11, floorBlock, floorBlock, false);
        // Outer border walls (ring around the main floor at the foundation level)
        generateBoxWithEdges(world, boundingBox, 0, -1, 0, 1, -1, 11, wallBlock, wallBlock, false);
        generateBoxWithEdges(world, boundingBox, 12, -1, 0, 13, -1, 11, wallBlock, wallBlock, false);
        generateBoxWithEdges(world, boundingBox, 2, -1, 0, 11, -1, 1, wallBlock, wallBlock, false);
        generateBoxWithEdges(world, boundingBox, 2, -1, 12, 11, -1, 13, wallBlock, wallBlock, false);
        // Border ring at height 0
        generateBoxWithEdges(world, boundingBox, 0, 0, 0, 0, 0, 13, floorBlock, floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 13, 0, 0, 13, 0, 13, floorBlock, floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 1, 0, 0, 12, 0, 0, floorBlock, floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 1, 0, 13, 12, 0, 13, floorBlock, floorBlock, false);
        // Markers along three edges of the ring (every 3 blocks starting at offset 2)
        int offset = 2;
        while (offset <= 11) {
            placeBlock(world, liquidBlock, 0, 0, offset, boundingBox);
            placeBlock(world, liquidBlock, 13, 0, offset, boundingBox);
            placeBlock(world, liquidBlock, offset, 0, 0, boundingBox);
            offset += 3;
        }
        // Inner floor area and corner markers
        generateBoxWithEdges(world, boundingBox, 2, 0, 3, 4, 0, 9, floorBlock, floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 9, 0, 3, 11, 0, 9, floorBlock, floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 4, 0, 9, 9, 0, 11, floorBlock, floorBlock, false);
        placeBlock(world, floorBlock, 5, 0, 8, boundingBox);
        placeBlock(world, floorBlock, 8, 0, 8, boundingBox);
        placeBlock(world, floorBlock, 10, 0, 10, boundingBox);
        placeBlock(world, floorBlock, 3, 0, 10, boundingBox);
        // Side walls (left and right columns)
        generateBoxWithEdges(world, boundingBox, 3, 0, 3, 3, 0, 7, pillarBlock, pillarBlock, false);
        generateBoxWithEdges(world, boundingBox, 10, 0, 3, 10, 0, 7, pillarBlock, pillarBlock, false);
        generateBoxWithEdges(world, boundingBox, 6, 0, 10, 7, 0, 10, pillarBlock, pillarBlock, false);
        // Inner dividers (left side and right side)
        int dividerZ = 3;
        for (int side = 0; side < 2; side++) {
            for (int slice = 2; slice <= 8; slice += 3) {
                generateBoxWithEdges(world, boundingBox, dividerZ, 0, slice, dividerZ, 2, slice, floorBlock, floorBlock, false);
            }
            dividerZ = 10;
        }
        // Middle divider panels
        generateBoxWithEdges(world, boundingBox, 5, 0, 10, 5, 2, 10, floorBlock, floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 8, 0, 10, 8, 2, 10, floorBlock, floorBlock, false);
        // Pillar-block patch below the room
        generateBoxWithEdges(world, boundingBox, 6, -1, 7, 7, -1, 8, pillarBlock, pillarBlock, false);
        // Clears this patch to plain air at or above sea level, and to airBlock below it.
        fillBlocks(world, boundingBox, 6, -1, 3, 7, -1, 4, false);
        // Spawn the mob in the middle of the room
        spawnEntityAt(world, boundingBox, 6, 1, 6);
        // Reports success even when the spawn was skipped.
        return true;
    }

}
