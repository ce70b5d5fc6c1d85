/*
 * Builds a taiga biome whose variant number switches its behaviour: variants 1 and 2 get more
 * grass, mushrooms and dead bushes, large spruce trees, mossy cobblestone blobs and podzol or
 * coarse-dirt tops, while other variants use only spruce and pine. The constructor sets the
 * decorator counts, the tree and grass pickers override Biome hooks, decorate adds blobs and ferns
 * before the parent's decoration runs, and genTerrainBlocks picks surface blocks before the shared
 * terrain fill.
 */
package net.minecraft.world.biome.generator;

import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.DirtType;
import net.minecraft.block.DoublePlantType;
import net.minecraft.block.TallGrassType;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkBlockMap;
import net.minecraft.world.feature.AbstractTreeFeature;
import net.minecraft.world.gen.feature.BlockBlobFeature;
import net.minecraft.world.feature.FeatureBase;
import net.minecraft.world.feature.MegaSpruceTreeFeature;
import net.minecraft.world.gen.feature.PineTreeFeature;
import net.minecraft.world.feature.SpruceTreeFeature;
import net.minecraft.world.gen.feature.TallGrassFeature;

public class SpruceTaigaBiome extends Biome {
    /**
     * Tree and blob features are static, so every instance of this biome shares them.
     */
    private static final SpruceTreeFeature spruceTree = new SpruceTreeFeature();
    private static final PineTreeFeature pineTree = new PineTreeFeature(false);
    private static final MegaSpruceTreeFeature shortSpruceTree = new MegaSpruceTreeFeature(false, false);
    private static final MegaSpruceTreeFeature tallSpruceTree = new MegaSpruceTreeFeature(false, true);
    private static final BlockBlobFeature blockBlob = new BlockBlobFeature(Blocks.MOSSY_COBBLESTONE, 0);
    private int variant;

    public SpruceTaigaBiome(int id, int variant) {
        super(id);
        this.variant = variant;
        spawnableCreatureList.add(new SpawnListEntry(net.minecraft.entity.passive.Wolf.class, 8, 4, 4));
        decorator.treesPerChunk = 10;
        if (variant == 1 || variant == 2) {
            decorator.grassPerChunk = 7;
            decorator.deadBushPerChunk = 1;
            decorator.mushroomsPerChunk = 3;
        } else {
            decorator.grassPerChunk = 1;
            decorator.mushroomsPerChunk = 1;
        }
    }

    /**
     * Variant 2 always gets the tall large spruce, and variant 1 gets it one time in thirteen. The
     * regular branch gives spruce one time in three and pine otherwise. The first nextInt(3) is
     * only drawn for variants 1 and 2.
     */
    @Override
    public AbstractTreeFeature pickSubBiome(Random random) {
        // variants 1 and 2 pick a large spruce one time in three, otherwise a regular spruce or pine
        return this.variant != 1 && this.variant != 2 || random.nextInt(3) != 0 ? (random.nextInt(3) == 0 ? spruceTree : pineTree) : (this.variant != 2 && random.nextInt(13) != 0 ? shortSpruceTree : tallSpruceTree);
    }

    @Override
    public FeatureBase getGrassFeature(Random random) {
        // Four draws in five (1 to 4) give fern and a draw of 0 gives grass.
        return random.nextInt(5) > 0 ? new TallGrassFeature(TallGrassType.FERN) : new TallGrassFeature(TallGrassType.GRASS);
    }

    @Override
    public void decorate(World world, Random random, BlockPos pos) {
        int i;
        int n;

        // Zero to two blobs are placed, each at the surface of a column offset 8 to 23 blocks in x
        // and z.
        if (this.variant == 1 || this.variant == 2) {
            i = random.nextInt(3);

            for (n = 0; n < i; ++n) {
                BlockPos blockpos1 = world.getHeight(pos.add(random.nextInt(16) + 8, 0, random.nextInt(16) + 8));
                blockBlob.generate(world, random, blockpos1);
            }
        }

        doublePlantGenerator.setPlantType(DoublePlantType.FERN);

        for (int k = 0; k < 7; ++k) {
            i = random.nextInt(16) + 8;
            n = random.nextInt(16) + 8;
            BlockPos blockpos2 = world.getHeight(pos.add(i, 0, n));
            // The height is random below the surface plus 32, so with a surface at 64 the fern
            // attempt lands anywhere from 0 to 95.
            int y = random.nextInt(blockpos2.getY() + 32);
            doublePlantGenerator.generate(world, random, pos.add(i, y, n));
        }

        super.decorate(world, random, pos);
    }

    @Override
    public void genTerrainBlocks(World world, Random random, ChunkBlockMap map, int i, int n, double arg) {
        // Top and filler are reset on every call because the fields keep the previous column's
        // choice.
        if (this.variant == 1 || this.variant == 2) {
            this.topBlock = Blocks.GRASS.getBlockState();
            this.fillerBlock = Blocks.DIRT.getBlockState();

            // For example, 2.0 gives coarse dirt, 0.0 gives podzol and -1.0 keeps grass.
            if (arg > 1.75D) {
                this.topBlock = Blocks.DIRT.getBlockState().withValue(BlockDirt.VARIANT, DirtType.COARSE_DIRT);
            } else if (arg > -0.95D) {
                this.topBlock = Blocks.DIRT.getBlockState().withValue(BlockDirt.VARIANT, DirtType.PODZOL);
            }
        }

        this.generateBiomeTerrain(world, random, map, i, n, arg);
    }

    @Override
    protected Biome createMutatedBiome(int id) {
        // Only the biome whose id matches MEGA_TAIGA mutates into variant 2, keeping this biome's
        // heights.
        if (this.id == Biome.MEGA_TAIGA.id) {
            return new SpruceTaigaBiome(id, 2).setColor(5858897, true).setBiomeName("Mega Spruce Taiga").setFillerColor(5159473).setTemperatureRainfall(0.25F, 0.8F).setHeight(new BiomeHeight(this.minHeight, this.maxHeight));
        } else {
            return super.createMutatedBiome(id);
        }
    }
}
