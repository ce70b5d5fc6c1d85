package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.painting.MinecartChest;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.WeightedRandomChestContent;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.MinecartSpawner;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class MineshaftCorridor extends StructurePiece2
{
    private boolean hasRails;
    private boolean spiderCorridor;
    private boolean hasPlacedSpider;
    private int numSections;

    public MineshaftCorridor()
    {
    }

    @Override
    protected void addAdditionalSaveData(NbtCompound tagCompound)
    {
        tagCompound.setBoolean("hr", this.hasRails);
        tagCompound.setBoolean("sc", this.spiderCorridor);
        tagCompound.setBoolean("hps", this.hasPlacedSpider);
        tagCompound.setInteger("Num", this.numSections);
    }

    @Override
    protected void readAdditionalSaveData(NbtCompound tagCompound)
    {
        this.hasRails = tagCompound.getBoolean("hr");
        this.spiderCorridor = tagCompound.getBoolean("sc");
        this.hasPlacedSpider = tagCompound.getBoolean("hps");
        this.numSections = tagCompound.getInteger("Num");
    }

    public MineshaftCorridor(int componentType, Random random, BoundingBox box, Facing facing)
    {
        super(componentType);
        this.orientation = facing;
        this.boundingBox = box;
        this.hasRails = random.nextInt(3) == 0;
        // Spider corridors only occur without rails: one in three corridors gets rails, and one in
        // 23 of the others gets spiders.
        this.spiderCorridor = !this.hasRails && random.nextInt(23) == 0;

        if (this.orientation != Facing.NORTH && this.orientation != Facing.SOUTH)
        {
            // Length counts along the corridor axis, so east/west pieces use the X size. For
            // example, a 15-long box gives 15 / 5 = 3 sections.
            this.numSections = box.getXSize() / 5;
        }
        else
        {
            this.numSections = box.getZSize() / 5;
        }
    }

    public static BoundingBox findValidPlacement(List pieces, Random random, int x, int y, int z, Facing facing)
    {
        // The corridor is 3 wide and 3 tall (y to y + 2). The facing switch stretches it along one
        // axis.
        BoundingBox structureboundingbox = new BoundingBox(x, y, z, x, y + 2, z);
        int i;

        // Tries 4, 3 or 2 sections first (nextInt(3) + 2), then shorter lengths down to one
        // section, and keeps the first one that collides with no existing piece.
        for (i = random.nextInt(3) + 2; i > 0; --i)
        {
            // j is the length in blocks. The box spans j blocks from the entry, hence the j - 1
            // offset; for i = 3, north gives minZ = z - 14.
            int j = i * 5;

            switch (facing)
            {
                case NORTH:
                    structureboundingbox.maxX = x + 2;
                    structureboundingbox.minZ = z - (j - 1);
                    break;
                case SOUTH:
                    structureboundingbox.maxX = x + 2;
                    structureboundingbox.maxZ = z + (j - 1);
                    break;
                case WEST:
                    structureboundingbox.minX = x - (j - 1);
                    structureboundingbox.maxZ = z + 2;
                    break;
                case EAST:
                    structureboundingbox.maxX = x + (j - 1);
                    structureboundingbox.maxZ = z + 2;
            }

            if (StructurePiece2.findCollisionPiece(pieces, structureboundingbox) == null)
            {
                break;
            }
        }

        // i only reaches 0 when every length collided, so null means no corridor fits here.
        return i > 0 ? structureboundingbox : null;
    }

    @Override
    public void addChildren(StructurePiece2 start, List pieces, Random random)
    {
        int i = this.getGenDepth();
        int j = random.nextInt(4);

        if (this.orientation != null)
        {
            switch (this.orientation)
            {
                case NORTH:
                    // j in 0..1 goes straight (half the time); 2 turns west and 3 turns east.
                    if (j <= 1)
                    {
                    	// The continuation keeps depth i rather than i + 1, so straight runs and
                    	// turns do not use up the depth limit. Its floor shifts by -1, 0 or +1.
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.minX, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ - 1, this.orientation, i);
                    }
                    else if (j == 2)
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ, Facing.WEST, i);
                    }
                    else
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ, Facing.EAST, i);
                    }
                    break;
                case SOUTH:
                    if (j <= 1)
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.minX, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.maxZ + 1, this.orientation, i);
                    }
                    else if (j == 2)
                    {
                    	// Turns from a south-facing corridor leave near its far end (maxZ - 3),
                    	// not at minZ as for north.
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.maxZ - 3, Facing.WEST, i);
                    }
                    else
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.maxZ - 3, Facing.EAST, i);
                    }
                    break;
                case WEST:
                    if (j <= 1)
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ, this.orientation, i);
                    }
                    else if (j == 2)
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.minX, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ - 1, Facing.NORTH, i);
                    }
                    else
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.minX, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.maxZ + 1, Facing.SOUTH, i);
                    }
                    break;
                case EAST:
                    if (j <= 1)
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ, this.orientation, i);
                    }
                    else if (j == 2)
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.maxX - 3, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.minZ - 1, Facing.NORTH, i);
                    }
                    else
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.maxX - 3, this.boundingBox.minY - 1 + random.nextInt(3), this.boundingBox.maxZ + 1, Facing.SOUTH, i);
                    }
                    break;
                default:
                    break;
            }
        }

        // Side branches stop at depth 8. Each one is created at depth i + 1.
        if (i < 8)
        {
            int k;
            int l;

            if (this.orientation != Facing.NORTH && this.orientation != Facing.SOUTH)
            {
                // Side exits sit every 5 blocks starting 3 in. With minX = 0 and maxX = 14, k is 3
                // and 8; 13 stops because 13 + 3 > 14.
                for (k = this.boundingBox.minX + 3; k + 3 <= this.boundingBox.maxX; k += 5)
                {
                    // Each slot gets a branch to one side with chance 1/5, to the other with 1/5,
                    // and no branch otherwise.
                    l = random.nextInt(5);

                    if (l == 0)
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, k, this.boundingBox.minY, this.boundingBox.minZ - 1, Facing.NORTH, i + 1);
                    }
                    else if (l == 1)
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, k, this.boundingBox.minY, this.boundingBox.maxZ + 1, Facing.SOUTH, i + 1);
                    }
                }
            }
            else
            {
                for (k = this.boundingBox.minZ + 3; k + 3 <= this.boundingBox.maxZ; k += 5)
                {
                    l = random.nextInt(5);

                    if (l == 0)
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY, k, Facing.WEST, i + 1);
                    }
                    else if (l == 1)
                    {
                    	PieceFactory2.generateAndAddPiece(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY, k, Facing.EAST, i + 1);
                    }
                }
            }
        }
    }

    @Override
    protected boolean placeChest(World world, BoundingBox box, Random random, int x, int y, int z, List items, int count)
    {
        BlockPos blockpos = new BlockPos(this.transformX(x, z), this.transformY(y), this.transformZ(x, z));

        // The chest is placed only in air inside the box being generated; otherwise nothing
        // changes and false is returned.
        if (box.isVecInside(blockpos) && world.getBlockState(blockpos).getOwner().getMaterial() == Material.AIR)
        {
            int meta = random.nextBoolean() ? 1 : 0;
            world.setBlockState(blockpos, Blocks.RAIL.getStateFromMeta(this.rotateMetadata(Blocks.RAIL, meta)), 2);
            // The +0.5 offsets center the minecart on the rail block.
            MinecartChest entityminecartchest = new MinecartChest(world, blockpos.getX() + 0.5F, blockpos.getY() + 0.5F, blockpos.getZ() + 0.5F);
            WeightedRandomChestContent.fillChest(random, items, entityminecartchest, count);
            world.spawnEntityInWorld(entityminecartchest);
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean generate(World world, Random random, BoundingBox box)
    {
        // Returns false without placing anything when hasBlockCollision reports a collision in
        // this box.
        if (this.hasBlockCollision(world, box))
        {
            return false;
        }
        else
        {
            int i = 0;
            int j = 2;
            int k = 0;
            int l = 2;
            // Local z runs 0..length along the corridor, with x 0..2 across it. Three sections
            // give z = 0..14.
            int length = this.numSections * 5 - 1;
            this.generateBoxWithEdges(world, box, i, 0, k, l, 1, length, Blocks.AIR.getBlockState(), Blocks.AIR.getBlockState(), false);
            this.generateBoxWithChance(world, box, random, 0.8F, i, 2, 0, l, 2, length, Blocks.AIR.getBlockState(), Blocks.AIR.getBlockState(), false);

            if (this.spiderCorridor)
            {
                this.generateBoxWithChance(world, box, random, 0.6F, i, 0, k, l, 1, length, Blocks.WEB.getBlockState(), Blocks.AIR.getBlockState(), false);
            }

            for (int section = 0; section < this.numSections; ++section)
            {
                // Supports stand in the middle of each 5-block section: z = 2, 7, 12.
                int sectionZ = 2 + section * 5;
                this.generateBoxWithEdges(world, box, i, 0, sectionZ, i, 1, sectionZ, Blocks.PLANKS.getBlockState(), Blocks.AIR.getBlockState(), false);
                this.generateBoxWithEdges(world, box, l, 0, sectionZ, l, 1, sectionZ, Blocks.PLANKS.getBlockState(), Blocks.AIR.getBlockState(), false);

                // One support in four keeps only the two corner fences at y = 2 and has no
                // crossbar.
                if (random.nextInt(4) == 0)
                {
                    this.generateBoxWithEdges(world, box, i, 2, sectionZ, i, 2, sectionZ, Blocks.FENCE.getBlockState(), Blocks.AIR.getBlockState(), false);
                    this.generateBoxWithEdges(world, box, l, 2, sectionZ, l, 2, sectionZ, Blocks.FENCE.getBlockState(), Blocks.AIR.getBlockState(), false);
                }
                else
                {
                    this.generateBoxWithEdges(world, box, i, 2, sectionZ, l, 2, sectionZ, Blocks.FENCE.getBlockState(), Blocks.AIR.getBlockState(), false);
                }

                this.maybePlaceBlock(world, box, random, 0.1F, i, 2, sectionZ - 1, Blocks.WEB.getBlockState());
                this.maybePlaceBlock(world, box, random, 0.1F, l, 2, sectionZ - 1, Blocks.WEB.getBlockState());
                this.maybePlaceBlock(world, box, random, 0.1F, i, 2, sectionZ + 1, Blocks.WEB.getBlockState());
                this.maybePlaceBlock(world, box, random, 0.1F, l, 2, sectionZ + 1, Blocks.WEB.getBlockState());
                this.maybePlaceBlock(world, box, random, 0.05F, i, 2, sectionZ - 2, Blocks.WEB.getBlockState());
                this.maybePlaceBlock(world, box, random, 0.05F, l, 2, sectionZ - 2, Blocks.WEB.getBlockState());
                this.maybePlaceBlock(world, box, random, 0.05F, i, 2, sectionZ + 2, Blocks.WEB.getBlockState());
                this.maybePlaceBlock(world, box, random, 0.05F, l, 2, sectionZ + 2, Blocks.WEB.getBlockState());
                this.maybePlaceBlock(world, box, random, 0.05F, i + 1, 2, sectionZ - 1, Blocks.TORCH.getStateFromMeta(Facing.UP.getIndex()));
                this.maybePlaceBlock(world, box, random, 0.05F, i + 1, 2, sectionZ + 1, Blocks.TORCH.getStateFromMeta(Facing.UP.getIndex()));

                if (random.nextInt(100) == 0)
                {
                    this.placeChest(world, box, random, 2, 0, sectionZ - 1, WeightedRandomChestContent.contentsOf(PieceFactory2.CHEST_CONTENTS, Items.enchantedBook.getChestContent(random)), 3 + random.nextInt(4));
                }

                if (random.nextInt(100) == 0)
                {
                    this.placeChest(world, box, random, 0, 0, sectionZ + 1, WeightedRandomChestContent.contentsOf(PieceFactory2.CHEST_CONTENTS, Items.enchantedBook.getChestContent(random)), 3 + random.nextInt(4));
                }

                // hasPlacedSpider is saved with the piece, so the spawner is placed at most once
                // even when generate runs again with other boxes.
                if (this.spiderCorridor && !this.hasPlacedSpider)
                {
                    int posY = this.transformY(0);
                    // Picks a spot within one block of the support, on the center line x = 1.
                    int localZ = sectionZ - 1 + random.nextInt(3);
                    int posX = this.transformX(1, localZ);
                    int posZ = this.transformZ(1, localZ);
                    BlockPos blockpos = new BlockPos(posX, posY, posZ);

                    // The flag is set only when the spot lies inside this box. Otherwise a later
                    // section or a later call can still place it.
                    if (box.isVecInside(blockpos))
                    {
                        this.hasPlacedSpider = true;
                        world.setBlockState(blockpos, Blocks.MOB_SPAWNER.getBlockState(), 2);
                        TileEntity tileentity = world.getTileEntity(blockpos);

                        if (tileentity instanceof MinecartSpawner)
                        {
                            ((MinecartSpawner)tileentity).getSpawner().setEntityId("CaveSpider");
                        }
                    }
                }
            }

            // Fills air under the whole floor at y = -1 with planks, so the corridor spans gaps.
            for (int x = 0; x <= 2; ++x)
            {
                for (int z = 0; z <= length; ++z)
                {
                    NodeAttributes iblockstate = this.getBlockState(world, x, -1, z, box);

                    if (iblockstate.getOwner().getMaterial() == Material.AIR)
                    {
                        this.placeBlock(world, Blocks.PLANKS.getBlockState(), x, -1, z, box);
                    }
                }
            }

            // Runs after the floor fill, so the check reads the floor as filled.
            if (this.hasRails)
            {
                for (int z = 0; z <= length; ++z)
                {
                    NodeAttributes iblockstate1 = this.getBlockState(world, 1, -1, z, box);

                    if (iblockstate1.getOwner().getMaterial() != Material.AIR && iblockstate1.getOwner().isFullBlock())
                    {
                        // Each rail is placed with chance 0.7, and only over a solid, non-air
                        // block.
                        this.maybePlaceBlock(world, box, random, 0.7F, 1, 0, z, Blocks.RAIL.getStateFromMeta(this.rotateMetadata(Blocks.RAIL, 0)));
                    }
                }
            }

            return true;
        }
    }
}
