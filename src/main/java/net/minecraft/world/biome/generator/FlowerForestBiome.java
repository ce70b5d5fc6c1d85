package net.minecraft.world.biome.generator;

import java.util.Random;

import net.minecraft.block.DoublePlantType;
import net.minecraft.block.DyeItems;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.feature.AbstractTreeFeature;
import net.minecraft.world.feature.BirchTreeFeature;
import net.minecraft.world.feature.DarkOakTreeFeature;

/**
 * Variant 1 adds flowers and double plants, 2 uses fixed colors and its own climate, 3 uses a tree
 * and mushroom grid, and 0 adds wolves.
 */
public class FlowerForestBiome extends Biome
{
    private int variant;
    protected static final BirchTreeFeature mushroomSubBiome = new BirchTreeFeature(false, true);
    protected static final BirchTreeFeature mushroomSubBiomeAlt = new BirchTreeFeature(false, false);
    protected static final DarkOakTreeFeature mushroomSubBiomeTwo = new DarkOakTreeFeature(false);

    public FlowerForestBiome(int id, int variant)
    {
        super(id);
        this.variant = variant;
        this.decorator.treesPerChunk = 10;
        this.decorator.grassPerChunk = 2;

        // Overrides the defaults set just above.
        if (this.variant == 1)
        {
            this.decorator.treesPerChunk = 6;
            this.decorator.flowersPerChunk = 100;
            this.decorator.grassPerChunk = 1;
        }

        this.setFillerColor(5159473);
        this.setTemperatureRainfall(0.7F, 0.8F);

        // Placed after the first setTemperatureRainfall call, so variant 2 keeps 0.6 and 0.6.
        if (this.variant == 2)
        {
            this.secondaryColor = 353825;
            this.color = 3175492;
            this.setTemperatureRainfall(0.6F, 0.6F);
        }

        if (this.variant == 0)
        {
            this.spawnableCreatureList.add(new SpawnListEntry(net.minecraft.entity.passive.Wolf.class, 5, 4, 4));
        }

        if (this.variant == 3)
        {
            // Variant 3 gets its trees from the grid in decorate.
            this.decorator.treesPerChunk = -999;
        }
    }

    @Override
    protected Biome setColor(int color, boolean dimmed)
    {
        // Variant 2 keeps its fixed secondaryColor and returns itself, bypassing the base
        // implementation.
        if (this.variant == 2)
        {
            this.secondaryColor = 353825;
            this.color = color;

            if (dimmed)
            {
                // Halves each RGB channel; the mask clears each channel's low bit so nothing
                // shifts into the channel below, e.g. 0x050607 becomes 0x020303.
                this.secondaryColor = (this.secondaryColor & 16711422) >> 1;
            }

            return this;
        }
        else
        {
            return super.setColor(color, dimmed);
        }
    }

    @Override
    public AbstractTreeFeature pickSubBiome(Random random)
    {
        // Variant 3 picks dark oak two times in three. Otherwise four in five get
        // defaultTreeFeature, except variant 2, which always gets mushroomSubBiomeAlt.
        return this.variant == 3 && random.nextInt(3) > 0 ? mushroomSubBiomeTwo : (this.variant != 2 && random.nextInt(5) != 0 ? defaultTreeFeature : mushroomSubBiomeAlt);
    }

    @Override
    public DyeItems pickFlower(Random random, BlockPos pos)
    {
        if (this.variant == 1)
        {
            // Shifted, halved and clamped to 0..0.9999 so the index stays below values().length;
            // the choice depends on position, not on random.
            double d0 = MathHelper.clamp((1.0D + this.noiseGen.getValue((double) pos.getX() / 48.0D, (double) pos.getZ() / 48.0D)) / 2.0D, 0.0D, 0.9999D);
            DyeItems flower = DyeItems.values()[(int)(d0 * (double)DyeItems.values().length)];
            // BLUE_ORCHID is swapped out, so it never appears here.
            return flower == DyeItems.BLUE_ORCHID ? DyeItems.POPPY : flower;
        }
        else
        {
            return super.pickFlower(random, pos);
        }
    }

    @Override
    public void decorate(World world, Random random, BlockPos chunkPos)
    {
        if (this.variant == 3)
        {
            // A 4x4 grid of cells starting at offset 9 + 4*i, jittered by 0 to 2, covering 9 to
            // 23.
            for (int i = 0; i < 4; ++i)
            {
                for (int j = 0; j < 4; ++j)
                {
                    BlockPos pos = world.getHeight(chunkPos.add(i * 4 + 1 + 8 + random.nextInt(3), 0, j * 4 + 1 + 8 + random.nextInt(3)));

                    // One cell in 20 gets a huge mushroom instead of a tree.
                    if (random.nextInt(20) == 0)
                    {
                        (new net.minecraft.world.gen.feature.HugeMushroomFeature()).generate(world, random, pos);
                    }
                    else
                    {
                        AbstractTreeFeature treeFeature = this.pickSubBiome(random);
                        treeFeature.afterGenerate();

                        // finishGeneration runs only when generate reports success.
                        if (treeFeature.generate(world, random, pos))
                        {
                            treeFeature.generateDecorations(world, random, pos);
                        }
                    }
                }
            }
        }

        // Gives -3..1, so most chunks place no double plants; variant 1 shifts this to -1..3.
        int count = random.nextInt(5) - 3;

        if (this.variant == 1)
        {
            count += 2;
        }

        for (int k1 = 0; k1 < count; ++k1)
        {
            // l1 is always 0 to 2, so one branch always sets the plant type.
            int l1 = random.nextInt(3);

            if (l1 == 0)
            {
                this.doublePlantGenerator.setPlantType(DoublePlantType.SYRINGA);
            }
            else if (l1 == 1)
            {
                this.doublePlantGenerator.setPlantType(DoublePlantType.ROSE);
            }
            else if (l1 == 2)
            {
                this.doublePlantGenerator.setPlantType(DoublePlantType.PAEONIA);
            }

            // Up to five tries per plant, stopping at the first success.
            for (int i2 = 0; i2 < 5; ++i2)
            {
                int j2 = random.nextInt(16) + 8;
                int k2 = random.nextInt(16) + 8;
                // The bound is surface height plus 32; nextInt throws if that sum is not positive.
                int l2 = random.nextInt(world.getHeight(chunkPos.add(j2, 0, k2)).getY() + 32);

                if (this.doublePlantGenerator.generate(world, random, new BlockPos(chunkPos.getX() + j2, l2, chunkPos.getZ() + k2)))
                {
                    break;
                }
            }
        }

        // Base decoration runs last, after the grid and the double plants.
        super.decorate(world, random, chunkPos);
    }

    @Override
    public int getGrassColor(BlockPos pos)
    {
        int i = super.getGrassColor(pos);
        // The mask makes i's channels even, so no bit leaks between channels and the shift gives a
        // per-channel average with 2634762.
        return this.variant == 3 ? (i & 16711422) + 2634762 >> 1 : i;
    }

    @Override
    protected Biome createMutatedBiome(int id)
    {
        // Only forest mutates into variant 1, with max height raised by 0.2.
        if (this.id == Biome.FOREST.id)
        {
            FlowerForestBiome mutated = new FlowerForestBiome(id, 1);
            mutated.setHeight(new BiomeHeight(this.minHeight, this.maxHeight + 0.2F));
            mutated.setBiomeName("Flower Forest");
            mutated.setColor(6976549, true);
            mutated.setFillerColor(8233509);
            return mutated;
        }
        else
        {
            // Birch forests get FlowerForestMixBiome; every other biome gets FlowerForestSubBiome.
            return this.id != Biome.BIRCH_FOREST.id && this.id != Biome.BIRCH_FOREST_HILLS.id ? new FlowerForestSubBiome(this, id, this) : new FlowerForestMixBiome(this, id, this);
        }
    }
}
