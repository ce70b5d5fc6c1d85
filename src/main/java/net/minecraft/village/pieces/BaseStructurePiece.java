package net.minecraft.village.pieces;

import net.minecraft.block.BlockVariant;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.entity.monster.Monster;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.dispenser.Blocks;

public abstract class BaseStructurePiece extends StructurePiece2 {

    protected static final NodeAttributes wallBlock = Blocks.BUILDING_STONE.getStateFor(BlockVariant.WALL);
    protected static final NodeAttributes floorBlock = Blocks.BUILDING_STONE.getStateFor(BlockVariant.FLOOR);
    protected static final NodeAttributes pillarBlock = Blocks.BUILDING_STONE.getStateFor(BlockVariant.PILLAR);
    /**
     * Same state as floorBlock.
     */
    protected static final NodeAttributes baseFloorBlock = floorBlock;
    protected static final NodeAttributes liquidBlock = Blocks.ACCENT.getBlockState();
    protected static final NodeAttributes airBlock = Blocks.WATER.getBlockState();

    /**
     * Index values: entrance 2, upperRoom 52, lowerRoom 25, topRoom 29.
     */
    protected static final int entranceIndex  = encodeRoomIndex(2, 0, 0);
    protected static final int upperRoomIndex = encodeRoomIndex(2, 2, 0);
    protected static final int lowerRoomIndex = encodeRoomIndex(0, 1, 0);
    protected static final int topRoomIndex   = encodeRoomIndex(4, 1, 0);

    protected RoomNode room;

    // Rooms lie on a 5 x 5 grid per layer
    protected static final int encodeRoomIndex(int x, int y, int z) {
        // Only valid for x and z in 0..4. For example, (4, 1, 0) gives 1*25 + 0*5 + 4 = 29.
        return y * 25 + z * 5 + x;
    }

    public BaseStructurePiece() {
        super(0);
    }

    public BaseStructurePiece(int genDepth) {
        super(genDepth);
    }

    public BaseStructurePiece(net.minecraft.resources.Facing orientation, BoundingBox boundingBox) {
        super(1);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    /**
     * room must not be null. Each grid cell is 8 blocks wide and 4 blocks high.
     */
    protected BaseStructurePiece(int genDepth, net.minecraft.resources.Facing orientation, RoomNode room, int width, int height, int depth) {
        super(genDepth);
        this.orientation = orientation;
        this.room = room;
        int index = room.index;
        // This inverts encodeRoomIndex: index 29 gives x=4, z=0, y=1.
        int roomX = index % 5;
        int roomZ = index / 5 % 5;
        int roomY = index / 25;
        if (orientation == net.minecraft.resources.Facing.NORTH || orientation == net.minecraft.resources.Facing.SOUTH) {
            this.boundingBox = new BoundingBox(0, 0, 0, width * 8 - 1, height * 4 - 1, depth * 8 - 1);
        } else {
            // Facing east or west swaps width and depth. For example, width 2 and depth 1 gives x
            // 0..7 and z 0..15.
            this.boundingBox = new BoundingBox(0, 0, 0, depth * 8 - 1, height * 4 - 1, width * 8 - 1);
        }

        switch (orientation) {
            case NORTH:
                // Extends the box toward negative z. With roomZ 0 and depth 1 the offset is -7, so
                // z runs from -7 to 0.
                this.boundingBox.offset(roomX * 8, roomY * 4, -(roomZ + depth) * 8 + 1);
                break;
            case SOUTH:
                this.boundingBox.offset(roomX * 8, roomY * 4, roomZ * 8);
                break;
            case WEST:
                this.boundingBox.offset(-(roomZ + depth) * 8 + 1, roomY * 4, roomX * 8);
                break;
            case EAST:
            // Every facing other than north, south and west is placed as east.
            default:
                this.boundingBox.offset(roomZ * 8, roomY * 4, roomX * 8);
                break;
        }
    }

    /**
     * No extra fields are saved; room is not written.
     */
    @Override
    protected void addAdditionalSaveData(NbtCompound tag) {
    }

    @Override
    protected void readAdditionalSaveData(NbtCompound tag) {
    }

    // Clears the box: plain air at or above sea level, airBlock below it
    protected void fillBlocks(net.minecraft.world.World world, BoundingBox boundingBox, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean skipAir) {
        for (int y = minY; y <= maxY; ++y) {
            for (int x = minX; x <= maxX; ++x) {
                for (int z = minZ; z <= maxZ; ++z) {
                    if (skipAir && this.getBlockState(world, x, y, z, boundingBox).getOwner().getMaterial() == Material.AIR) {
                        continue;
                    }

                    // Compares the transformed world Y with sea level, not the local y.
                    if (this.transformY(y) >= world.getSeaLevel()) {
                        this.placeBlock(world, Blocks.AIR.getBlockState(), x, y, z, boundingBox);
                    } else {
                        this.placeBlock(world, airBlock, x, y, z, boundingBox);
                    }
                }
            }
        }
    }

    /**
     * Builds one 8x8 layer at local y=0. With windows it leaves a 2x2 gap at x+3..4, z+3..4,
     * rimmed with floorBlock that overwrites the wall there.
     */
    protected void buildWallSegments(net.minecraft.world.World world, BoundingBox boundingBox, int x, int z, boolean withWindows) {
        if (withWindows) {
            generateBoxWithEdges(world, boundingBox, x + 0, 0, z + 0, x + 2, 0, z + 8 - 1, wallBlock, wallBlock, false);
            generateBoxWithEdges(world, boundingBox, x + 5, 0, z + 0, x + 8 - 1, 0, z + 8 - 1, wallBlock, wallBlock, false);
            generateBoxWithEdges(world, boundingBox, x + 3, 0, z + 0, x + 4, 0, z + 2, wallBlock, wallBlock, false);
            generateBoxWithEdges(world, boundingBox, x + 3, 0, z + 5, x + 4, 0, z + 8 - 1, wallBlock, wallBlock, false);
            generateBoxWithEdges(world, boundingBox, x + 3, 0, z + 2, x + 4, 0, z + 2, floorBlock, floorBlock, false);
            generateBoxWithEdges(world, boundingBox, x + 3, 0, z + 5, x + 4, 0, z + 5, floorBlock, floorBlock, false);
            generateBoxWithEdges(world, boundingBox, x + 2, 0, z + 3, x + 2, 0, z + 4, floorBlock, floorBlock, false);
            generateBoxWithEdges(world, boundingBox, x + 5, 0, z + 3, x + 5, 0, z + 4, floorBlock, floorBlock, false);
        } else {
            generateBoxWithEdges(world, boundingBox, x + 0, 0, z + 0, x + 8 - 1, 0, z + 8 - 1, wallBlock, wallBlock, false);
        }
    }

    protected void replaceAirBlocks(net.minecraft.world.World world, BoundingBox boundingBox, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, NodeAttributes replacement) {
        for (int y = minY; y <= maxY; ++y) {
            for (int x = minX; x <= maxX; ++x) {
                for (int z = minZ; z <= maxZ; ++z) {
                    // Compares by reference, so only cells holding exactly the airBlock state are
                    // replaced, not plain air.
                    if (this.getBlockState(world, x, y, z, boundingBox) == airBlock) {
                        this.placeBlock(world, replacement, x, y, z, boundingBox);
                    }
                }
            }
        }
    }

    protected boolean isAreaInBounds(BoundingBox boundingBox, int x1, int z1, int x2, int z2) {
        int worldX1 = this.transformX(x1, z1);
        int worldZ1 = this.transformZ(x1, z1);
        int worldX2 = this.transformX(x2, z2);
        int worldZ2 = this.transformZ(x2, z2);
        // Rotation can swap the corners' order, so min and max rebuild a proper rectangle. Only x
        // and z are checked.
        return boundingBox.intersectsXZ(Math.min(worldX1, worldX2), Math.min(worldZ1, worldZ2), Math.max(worldX1, worldX2), Math.max(worldZ1, worldZ2));
    }

    protected boolean spawnEntityAt(net.minecraft.world.World world, BoundingBox boundingBox, int x, int y, int z) {
        int worldX = this.transformX(x, z);
        int worldY = this.transformY(y);
        int worldZ = this.transformZ(x, z);
        if (boundingBox.isVecInside(new net.minecraft.resources.BlockPos(worldX, worldY, worldZ))) {
            Monster entity = new Monster(world);
            entity.setVariant(true);
            entity.setHealth(entity.getMaxHealth());
            // Adding 0.5 centers the mob in the block.
            entity.setLocationAndAngles((double) worldX + 0.5D, (double) worldY, (double) worldZ + 0.5D, 0.0F, 0.0F);
            entity.onInitialSpawn(world.getDifficultyForLocation(new net.minecraft.resources.BlockPos(entity)), null);
            world.spawnEntityInWorld(entity);
            return true;
        }
        return false;
    }
}
