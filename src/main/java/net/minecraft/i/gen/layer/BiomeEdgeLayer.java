package net.minecraft.i.gen.layer;

import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.biome.TempCategory;

/**
 * Rewrites biomes along borders into an edge or fallback biome by looking at each cell's four
 * orthogonal neighbours from the parent layer. The output is width * depth cells in row-major
 * order.
 */
public class BiomeEdgeLayer extends BiomeLayer {
            public BiomeEdgeLayer(long seed, BiomeLayer parent) {
                        super(seed);
                        this.parent = parent;
            }


            @Override
            public int[] getInts(int areaX, int areaZ, int width, int depth) {
                        // One extra cell on every side so each cell's four neighbours can be read
                        int[] biggerArea = parent.getInts(areaX - 1, areaZ - 1, width + 2, depth + 2);
                        // Every path below writes result[x + z * width] exactly once, so no cell
                        // keeps the array's earlier contents.
                        int[] result = IntCache.getIntCache(width * depth);

                        for (int z = 0; z < depth; z++) {
                                    for (int x = 0; x < width; x++) {
                                                // The seed comes from the cell's world coordinates,
                                                // not its index within the requested area. Nothing
                                                // in this method draws from it.
                                                initChunkSeed((long) (x + areaX), (long) (z + areaZ));
                                                // The padded row stride is width + 2. For width 4
                                                // and cell (0,0), the center is at index 7, north at
                                                // 1, south at 13, west at 6 and east at 8.
                                                int center = biggerArea[x + 1 + (z + 1) * (width + 2)];
                                                // Each helper writes the cell and returns true when
                                                // the center matches its target, so the chain stops
                                                // at the first match. The desert and swamp rules
                                                // only see centers that none of these four targets
                                                // claimed. Extreme hills accept neighbours of a
                                                // compatible temperature, while the mesa plateaus
                                                // and mega taiga need neighbours equal to the
                                                // target.
                                                if (!setIfCompatible(biggerArea, result, x, z, width, center, Biome.EXTREME_HILLS.id, Biome.EXTREME_HILLS_EDGE.id)
                                                                        && !setIfEqual(biggerArea, result, x, z, width, center, Biome.MESA_PLATEAU_F.id, Biome.MESA.id)
                                                                        && !setIfEqual(biggerArea, result, x, z, width, center, Biome.MESA_PLATEAU.id, Biome.MESA.id)
                                                                        && !setIfEqual(biggerArea, result, x, z, width, center, Biome.MEGA_TAIGA.id, Biome.TAIGA.id)) {
                                                            if (center == Biome.DESERT.id) {
                                                                        int north = biggerArea[x + 1 + (z + 1 - 1) * (width + 2)];
                                                                        int east = biggerArea[x + 1 + 1 + (z + 1) * (width + 2)];
                                                                        int west = biggerArea[x + 1 - 1 + (z + 1) * (width + 2)];
                                                                        int south = biggerArea[x + 1 + (z + 1 + 1) * (width + 2)];
                                                                        // A desert touching ice plains on any side becomes
                                                                        // extreme hills plus.
                                                                        if (north == Biome.ICE_PLAINS.id || east == Biome.ICE_PLAINS.id || west == Biome.ICE_PLAINS.id || south == Biome.ICE_PLAINS.id) {
                                                                                    result[x + z * width] = Biome.EXTREME_HILLS_PLUS.id;
                                                                        } else {
                                                                                    result[x + z * width] = center;
                                                                        }
                                                            } else if (center == Biome.SWAMPLAND.id) {
                                                                        int north = biggerArea[x + 1 + (z + 1 - 1) * (width + 2)];
                                                                        int east = biggerArea[x + 1 + 1 + (z + 1) * (width + 2)];
                                                                        int west = biggerArea[x + 1 - 1 + (z + 1) * (width + 2)];
                                                                        int south = biggerArea[x + 1 + (z + 1 + 1) * (width + 2)];
                                                                        // Cold or desert neighbours are tested before
                                                                        // jungle. A swamp touching both jungle and desert,
                                                                        // cold taiga or ice plains therefore becomes plains,
                                                                        // not jungle edge.
                                                                        if (north == Biome.DESERT.id || east == Biome.DESERT.id || west == Biome.DESERT.id || south == Biome.DESERT.id || north == Biome.COLD_TAIGA.id || east == Biome.COLD_TAIGA.id || west == Biome.COLD_TAIGA.id || south == Biome.COLD_TAIGA.id || north == Biome.ICE_PLAINS.id || east == Biome.ICE_PLAINS.id || west == Biome.ICE_PLAINS.id || south == Biome.ICE_PLAINS.id) {
                                                                                    result[x + z * width] = Biome.PLAINS.id;
                                                                        } else if (north == Biome.JUNGLE.id || south == Biome.JUNGLE.id || east == Biome.JUNGLE.id || west == Biome.JUNGLE.id) {
                                                                                    result[x + z * width] = Biome.JUNGLE_EDGE.id;
                                                                        } else {
                                                                                    result[x + z * width] = center;
                                                                        }
                                                            } else {
                                                                        result[x + z * width] = center;
                                                            }
                                                }
                                    }
                        }

                        return result;
            }


            // Keeps the center biome only if all four neighbours are compatible with the target, else uses the fallback
            private boolean setIfCompatible(int[] biggerArea, int[] result, int x, int z, int width, int center, int target, int fallback) {
                        if (!biomesEqual(center, target)) {
                                    return false;
                        } else {
                                    int north = biggerArea[x + 1 + (z + 1 - 1) * (width + 2)];
                                    int east = biggerArea[x + 1 + 1 + (z + 1) * (width + 2)];
                                    int west = biggerArea[x + 1 - 1 + (z + 1) * (width + 2)];
                                    int south = biggerArea[x + 1 + (z + 1 + 1) * (width + 2)];
                                    if (areCompatible(north, target) && areCompatible(east, target) && areCompatible(west, target) && areCompatible(south, target)) {
                                                result[x + z * width] = center;
                                    } else {
                                                result[x + z * width] = fallback;
                                    }

                                    return true;
                        }
            }


            /**
             * Same contract as setIfCompatible, but the center is compared with == and every
             * neighbour must match the target through biomesEqual.
             */
            private boolean setIfEqual(int[] biggerArea, int[] result, int x, int z, int width, int center, int target, int fallback) {
                        if (center != target) {
                                    return false;
                        } else {
                                    int north = biggerArea[x + 1 + (z + 1 - 1) * (width + 2)];
                                    int east = biggerArea[x + 1 + 1 + (z + 1) * (width + 2)];
                                    int west = biggerArea[x + 1 - 1 + (z + 1) * (width + 2)];
                                    int south = biggerArea[x + 1 + (z + 1 + 1) * (width + 2)];
                                    if (biomesEqual(north, target) && biomesEqual(east, target) && biomesEqual(west, target) && biomesEqual(south, target)) {
                                                result[x + z * width] = center;
                                    } else {
                                                result[x + z * width] = fallback;
                                    }

                                    return true;
                        }
            }


            // Different temperature categories only fit together when one of them is medium
            private boolean areCompatible(int idA, int idB) {
                        if (biomesEqual(idA, idB)) {
                                    return true;
                        } else {
                                    Biome biomeA = Biome.getBiome(idA);
                                    Biome biomeB = Biome.getBiome(idB);
                                    // If either id gives no biome, the pair is incompatible, so
                                    // such a neighbour forces the fallback.
                                    if (biomeA != null && biomeB != null) {
                                                TempCategory categoryA = biomeA.getTempCategory();
                                                TempCategory categoryB = biomeB.getTempCategory();
                                                return categoryA == categoryB
                                                                        || categoryA == TempCategory.MEDIUM
                                                                        || categoryB == TempCategory.MEDIUM;
                                    } else {
                                                return false;
                                    }
                        }
            }
}
