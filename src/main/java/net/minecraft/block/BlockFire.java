package net.minecraft.block;

import com.google.common.collect.Maps;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.Facing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import java.util.Map;
import java.util.Random;

public class BlockFire extends Block {

    public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 15);
    public static final PropertyBool FLIP = PropertyBool.create("flip");
    public static final PropertyBool ALT = PropertyBool.create("alt");
    public static final PropertyBool NORTH = PropertyBool.create("north");
    public static final PropertyBool EAST = PropertyBool.create("east");
    public static final PropertyBool SOUTH = PropertyBool.create("south");
    public static final PropertyBool WEST = PropertyBool.create("west");
    public static final PropertyInteger UPPER = PropertyInteger.create("upper", 0, 2);
    /**
     * Keyed by Block identity. Blocks that are absent read as 0 in the getters below, and a later
     * setFireInfo for the same block overwrites the earlier values.
     */
    private final Map ENCOURAGEMENTS = Maps.newIdentityHashMap();
    private final Map FLAMMABILITIES = Maps.newIdentityHashMap();

    @Override
    public NodeAttributes getActualState(NodeAttributes state, IBlockAccess blockAccess, BlockPos pos) {
        int posX = pos.getX();
        int posY = pos.getY();
        int posZ = pos.getZ();
        // Side and top flags are only computed for fire that has neither a solid top nor a
        // flammable block below it.
        if (!World.doesBlockHaveSolidTopSurface(blockAccess, pos.down()) && !Blocks.FIRE.isFlammable(blockAccess, pos.down())) {
            // + binds tighter than &, so this tests the parity of the coordinate sum. Example: (3,
            // 64, -5) sums to 62, so ALT is false.
            boolean oddParity = (posX + posY + posZ & 1) == 1;
            // Integer division truncates toward zero, so -1 / 2 is 0. For (3, 64, -5) this is 1 +
            // 32 - 2 = 31, so FLIP is true.
            boolean halfOddParity = (posX / 2 + posY / 2 + posZ / 2 & 1) == 1;
            int upperValue = 0;
            if (this.isFlammable(blockAccess, pos.up())) {
                // UPPER is 0 when the block above is not flammable, otherwise 1 or 2 depending on
                // ALT.
                upperValue = oddParity ? 1 : 2;
            }
            return state.withValue(NORTH, Boolean.valueOf(this.isFlammable(blockAccess, pos.north()))).withValue(EAST, Boolean.valueOf(this.isFlammable(blockAccess, pos.east()))).withValue(SOUTH, Boolean.valueOf(this.isFlammable(blockAccess, pos.south()))).withValue(WEST, Boolean.valueOf(this.isFlammable(blockAccess, pos.west()))).withValue(UPPER, Integer.valueOf(upperValue)).withValue(FLIP, Boolean.valueOf(halfOddParity)).withValue(ALT, Boolean.valueOf(oddParity));
        } else {
            return this.getBlockState();
        }
    }

    protected BlockFire() {
        super(Material.WOOD);
        this.setDefaultState(this.blockState.getDefaultState().withValue(AGE, Integer.valueOf(0)).withValue(FLIP, Boolean.valueOf(false)).withValue(ALT, Boolean.valueOf(false)).withValue(NORTH, Boolean.valueOf(false)).withValue(EAST, Boolean.valueOf(false)).withValue(SOUTH, Boolean.valueOf(false)).withValue(WEST, Boolean.valueOf(false)).withValue(UPPER, Integer.valueOf(0)));
        this.setUseNeighborBrightness(true);
    }

    /**
     * Registers values on Blocks.fire, so that instance and every listed block must exist first.
     * The first number drives spreading and isFlammable; the second is how readily the block is
     * consumed in tryCatchFire.
     */
    public static void initFlammability() {
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock01, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock02, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock03, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock04, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock05, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock06, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock07, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock08, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock09, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock10, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock11, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock12, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock13, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock14, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock15, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock16, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock17, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock18, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.flammableBlock19, 5, 20);
        Blocks.FIRE.setFireInfo(Blocks.lowFlammableBlock1, 5, 5);
        Blocks.FIRE.setFireInfo(Blocks.lowFlammableBlock2, 5, 5);
        Blocks.FIRE.setFireInfo(Blocks.midFlammableBlock1, 30, 60);
        Blocks.FIRE.setFireInfo(Blocks.midFlammableBlock2, 30, 60);
        Blocks.FIRE.setFireInfo(Blocks.midFlammableBlock4, 30, 20);
        Blocks.FIRE.setFireInfo(Blocks.TNT, 15, 100);
        Blocks.FIRE.setFireInfo(Blocks.highFlammableBlock2, 60, 100);
        Blocks.FIRE.setFireInfo(Blocks.highFlammableBlock3, 60, 100);
        Blocks.FIRE.setFireInfo(Blocks.highFlammableBlock4, 60, 100);
        Blocks.FIRE.setFireInfo(Blocks.highFlammableBlock5, 60, 100);
        Blocks.FIRE.setFireInfo(Blocks.highFlammableBlock6, 60, 100);
        Blocks.FIRE.setFireInfo(Blocks.midFlammableBlock3, 30, 60);
        Blocks.FIRE.setFireInfo(Blocks.highFlammableBlock1, 15, 100);
        Blocks.FIRE.setFireInfo(Blocks.lowFlammableBlock3, 5, 5);
        Blocks.FIRE.setFireInfo(Blocks.highFlammableBlock7, 60, 20);
        Blocks.FIRE.setFireInfo(Blocks.highFlammableBlock8, 60, 20);
    }

    public void setFireInfo(Block block, int encouragement, int flammability) {
        this.ENCOURAGEMENTS.put(block, encouragement);
        this.FLAMMABILITIES.put(block, flammability);
    }

    /**
     * Get the collision bounding box of the block. Fire has none.
     */
    @Override
    public AxisAlignedBB getCollisionBoundingBox(World world, BlockPos pos, NodeAttributes state) {
        return null;
    }

    /**
     * Check whether the block is opaque.
     */
    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    /**
     * Check whether the block is a full cube.
     */
    @Override
    public boolean isFullCube() {
        return false;
    }

    /**
     * Get the amount of this block's dropped items given a certain {@link Random}
     * generator.
     */
    @Override
    public int quantityDropped(Random random) {
        return 0;
    }

    /**
     * Get the tick rate (how often this block has a chance of executing an
     * update) for this block.
     */
    @Override
    public int tickRate(World world) {
        return 30;
    }

    /**
     * Handle a tick in the world for this block given the world, position, state,
     * and a {@link Random} generator: ages the fire, puts it out and spreads it.
     */
    @Override
    public void randomTick(World world, BlockPos pos, NodeAttributes state, Random random) {
        // With doFireTick off, nothing changes and no further update is scheduled.
        if (world.getGameRules().getBoolean("doFireTick")) {
            if (!this.canPlaceBlockAt(world, pos)) {
                world.setBlockToAir(pos);
            }

            Block belowBlock = world.getBlockState(pos.down()).getOwner();
            // Fire on these blocks is not put out by rain and does not burn out.
            boolean infinite = belowBlock == Blocks.infiniteBurn || (world.provider.isHell() && belowBlock == Blocks.NETHERRACK);

            if (!infinite && world.isRaining() && this.canNeighborBurn(world, pos)) {
                world.setBlockToAir(pos);
            } else {
                // This age is read before the increment below, and every later check and spread in
                // this tick uses it.
                int age = ((Integer) state.getSortKey(AGE)).intValue();

                if (age < 15) {
                    // AGE rises by at most one per tick: nextInt(3) / 2 is 0, 0 or 1, so it goes
                    // up with chance 1/3, and the age < 15 guard keeps it at 15 or below.
                    state = state.withValue(AGE, Integer.valueOf(age + random.nextInt(3) / 2));
                    world.setBlockState(pos, state, 4);
                }

                // Scheduled before the burn-out checks, so the next update comes 30 to 39 ticks
                // later.
                world.scheduleUpdate(pos, this, this.tickRate(world) + random.nextInt(10));

                if (!infinite) {
                    // With nothing flammable on any side, the fire never spreads. It is removed at
                    // once unless it sits on a solid top, and even then only lasts while age is 3
                    // or less.
                    if (!this.hasFlammableNeighbor(world, pos)) {
                        if (!World.doesBlockHaveSolidTopSurface(world, pos.down()) || age > 3) {
                            world.setBlockToAir(pos);
                        }

                        return;
                    }

                    // On a non-flammable floor, fully aged fire burns out with chance 1/4 per
                    // tick.
                    if (!this.isFlammable(world, pos.down()) && age == 15 && random.nextInt(4) == 0) {
                        world.setBlockToAir(pos);
                        return;
                    }
                }

                boolean rainingAtPos = world.isRainingAt(pos);
                byte rainPenalty = 0;

                if (rainingAtPos) {
                    // A smaller bound makes the test in tryCatchFire pass more often: flammability
                    // 60 gives 60/300 dry and 60/250 in rain. All bounds stay positive, as nextInt
                    // requires.
                    rainPenalty = -50;
                }

                this.tryCatchFire(world, pos.east(), 300 + rainPenalty, random, age);
                this.tryCatchFire(world, pos.west(), 300 + rainPenalty, random, age);
                this.tryCatchFire(world, pos.down(), 250 + rainPenalty, random, age);
                this.tryCatchFire(world, pos.up(), 250 + rainPenalty, random, age);
                this.tryCatchFire(world, pos.north(), 300 + rainPenalty, random, age);
                this.tryCatchFire(world, pos.south(), 300 + rainPenalty, random, age);

                for (int dx = -1; dx <= 1; ++dx) {
                    for (int dz = -1; dz <= 1; ++dz) {
                        for (int dy = -1; dy <= 4; ++dy) {
                            // Skips the fire's own cell; the box covers dx and dz from -1 to 1 and
                            // dy from -1 to 4.
                            if (dx != 0 || dy != 0 || dz != 0) {
                                int range = 100;

                                // Range is 100 for dy of -1 to 1 and grows by 100 per level above
                                // that, so dy = 4 gives 400 and distant cells above ignite least
                                // often.
                                if (dy > 1) {
                                    range += (dy - 1) * 100;
                                }

                                BlockPos neighbor = pos.add(dx, dy, dz);
                                // The score is the highest encouragement among the six blocks
                                // around the target cell, not the target's own. Unloaded or
                                // filled targets score 0, so nothing spreads into them.
                                int encouragement = this.getNeighborEncouragement(world, neighbor);

                                if (encouragement > 0) {
                                    // Worked example: encouragement 60, difficulty scale 2, age 0
                                    // gives (60 + 40 + 14) / 30 = 3; at age 15 it is 114 / 45 = 2.
                                    // Older fire spreads less.
                                    int spreadChance = (encouragement + 40 + world.getWorldInfo().getDifficulty().getId() * 7) / (age + 30);

                                    if (rainingAtPos) {
                                        spreadChance /= 2;
                                    }

                                    // nextInt(range) <= spreadChance succeeds with chance
                                    // (spreadChance + 1) / range, so spreadChance 3 at range 100
                                    // gives 4/100. A zero spreadChance is skipped rather than
                                    // giving 1/range.
                                    if (spreadChance > 0 && random.nextInt(range) <= spreadChance && (!world.isRaining() || !this.canNeighborBurn(world, neighbor))) {
                                        // nextInt(5) / 4 is 1 only when it rolls 4, so new fire is
                                        // one step older with chance 1/5. It is then clamped to
                                        // the AGE maximum.
                                        int newAge = age + random.nextInt(5) / 4;

                                        if (newAge > 15) {
                                            newAge = 15;
                                        }

                                        // withValue replaces the age that state already carries
                                        // from the increment above; the spread fire gets newAge,
                                        // derived from the age read before that increment.
                                        world.setBlockState(neighbor, state.withValue(AGE, Integer.valueOf(newAge)), 3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the position and its four horizontal neighbours with
     * {@code isRainingAt}; used to put the fire out while it rains.
     */
    protected boolean canNeighborBurn(World world, BlockPos pos) {
        return world.isRainingAt(pos) || world.isRainingAt(pos.west()) || world.isRainingAt(pos.east()) || world.isRainingAt(pos.north()) || world.isRainingAt(pos.south());
    }

    @Override
    public boolean isFullBlock() {
        return false;
    }

    private int getFlammability(Block block) {
        Integer integer = (Integer) this.FLAMMABILITIES.get(block);
        return integer == null ? 0 : integer.intValue();
    }

    private int getEncouragement(Block block) {
        Integer integer = (Integer) this.ENCOURAGEMENTS.get(block);
        return integer == null ? 0 : integer.intValue();
    }

    /**
     * Attempt to catch the block at the position on fire, spreading the fire
     * there or removing the block.
     */
    private void tryCatchFire(World world, BlockPos pos, int chance, Random random, int age) {
        int flammability = this.getFlammability(world.getBlockState(pos).getOwner());

        // A flammability of 0 never passes, because nextInt is never negative. With flammability
        // 100 against chance 300, the block is caught with chance 1/3.
        if (random.nextInt(chance) < flammability) {
            // Read before the block is replaced, so the TNT check below still sees the block that
            // was burning.
            NodeAttributes state = world.getBlockState(pos);

            // Chance to become fire instead of being removed is 5 / (age + 10): 1/2 at age 0, 1/5
            // at age 15.
            if (random.nextInt(age + 10) < 5 && !world.isRainingAt(pos)) {
                int newAge = age + random.nextInt(5) / 4;

                if (newAge > 15) {
                    newAge = 15;
                }

                world.setBlockState(pos, this.getBlockState().withValue(AGE, Integer.valueOf(newAge)), 3);
            } else {
                world.setBlockToAir(pos);
            }

            if (state.getOwner() == Blocks.TNT) {
                Blocks.TNT.onBlockAdded(world, pos, state.withValue(TntBlock.EXPLODE, Boolean.valueOf(true)));
            }
        }
    }

    /**
     * Whether the block has any flammable neighbors nearby.
     */
    private boolean hasFlammableNeighbor(World world, BlockPos pos) {
        // Checks all six faces, including the blocks above and below.
        Facing[] afacing = Facing.values();
        int i = afacing.length;

        for (int faceIndex = 0; faceIndex < i; ++faceIndex) {
            Facing face = afacing[faceIndex];

            if (this.isFlammable(world, pos.offset(face))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get the highest encouragement of the blocks around the position.
     */
    private int getNeighborEncouragement(World world, BlockPos pos) {
        if (!world.isBlockLoaded(pos) || !world.isAirBlock(pos)) {
            return 0;
        } else {
            int i = 0;
            Facing[] afacing = Facing.values();
            int j = afacing.length;

            for (int k = 0; k < j; ++k) {
                Facing face = afacing[k];

                i = Math.max(this.getEncouragement(world.getBlockState(pos.offset(face)).getOwner()), i);
            }

            return i;
        }
    }

    /**
     * Whether the block at this position is flammable.
     */
    public boolean isFlammable(IBlockAccess blockAccess, BlockPos pos) {
        // Decided by encouragement alone; a block that only has a flammability entry would not
        // count here.
        return this.getEncouragement(blockAccess.getBlockState(pos).getOwner()) > 0;
    }

    /**
     * Whether this block can be placed given the world and position. For fire, it
     * can only be placed on a solid top surface or next to a flammable neighbor.
     */
    @Override
    public boolean canPlaceBlockAt(World world, BlockPos pos) {
        return World.doesBlockHaveSolidTopSurface(world, pos.down()) ? true : this.hasFlammableNeighbor(world, pos);
    }

    /**
     * Handle a neighbor change in the world given a position, state, and new neighbor.
     */
    @Override
    public void neighborChanged(World world, BlockPos pos, NodeAttributes state, Block block) {
        if (!World.doesBlockHaveSolidTopSurface(world, pos.down()) && !this.hasFlammableNeighbor(world, pos)) {
            world.setBlockToAir(pos);
        }
    }

    /**
     * Unless a portal is created here (only tried in dimensions with an id of 0
     * or less), removes the fire when nothing supports it or schedules an update.
     */
    @Override
    public void onBlockAdded(World world, BlockPos pos, NodeAttributes state) {
        if (world.provider.getDimensionId() > 0 || !Blocks.PORTAL.trySpawnPortal(world, pos)) {
            if (!World.doesBlockHaveSolidTopSurface(world, pos.down()) && !this.hasFlammableNeighbor(world, pos)) {
                world.setBlockToAir(pos);
            } else {
                // Same 30 to 39 tick delay as in randomTick.
                world.scheduleUpdate(pos, this, this.tickRate(world) + world.rand.nextInt(10));
            }
        }
    }

    /**
     * Display ticks on the client given the world, position, and state to play
     * the fire sound and spawn smoke particles.
     */
    @Override
    public void displayTick(World world, BlockPos pos, NodeAttributes state, Random random) {
        // Sound plays on about 1 in 24 display ticks, with volume 1 to 2 and pitch 0.3 to 1.0.
        if (random.nextInt(24) == 0) {
            world.playSound((double) ((float) pos.getX() + 0.5F), (double) ((float) pos.getY() + 0.5F), (double) ((float) pos.getZ() + 0.5F), "fire.fire", 1.0F + random.nextFloat(), random.nextFloat() * 0.7F + 0.3F);
        }

        if (!World.doesBlockHaveSolidTopSurface(world, pos.down()) && !Blocks.FIRE.isFlammable(world, pos.down())) {
            if (Blocks.FIRE.isFlammable(world, pos.west())) {
                for (int i = 0; i < 2; ++i) {
                    // The float 0.1F widened to double. Smoke stays within that distance of the
                    // face shared with the flammable neighbour.
                    double px = (double) pos.getX() + random.nextDouble() * 0.10000000149011612D;
                    double py = (double) pos.getY() + random.nextDouble();
                    double pz = (double) pos.getZ() + random.nextDouble();
                    world.spawnParticle(EnumParticleTypes.SMOKE_LARGE, px, py, pz, 0.0D, 0.0D, 0.0D, new int[0]);
                }
            }

            if (Blocks.FIRE.isFlammable(world, pos.east())) {
                for (int i = 0; i < 2; ++i) {
                    double px = (double) (pos.getX() + 1) - random.nextDouble() * 0.10000000149011612D;
                    double py = (double) pos.getY() + random.nextDouble();
                    double pz = (double) pos.getZ() + random.nextDouble();
                    world.spawnParticle(EnumParticleTypes.SMOKE_LARGE, px, py, pz, 0.0D, 0.0D, 0.0D, new int[0]);
                }
            }

            if (Blocks.FIRE.isFlammable(world, pos.north())) {
                for (int i = 0; i < 2; ++i) {
                    double px = (double) pos.getX() + random.nextDouble();
                    double py = (double) pos.getY() + random.nextDouble();
                    double pz = (double) pos.getZ() + random.nextDouble() * 0.10000000149011612D;
                    world.spawnParticle(EnumParticleTypes.SMOKE_LARGE, px, py, pz, 0.0D, 0.0D, 0.0D, new int[0]);
                }
            }

            if (Blocks.FIRE.isFlammable(world, pos.south())) {
                for (int i = 0; i < 2; ++i) {
                    double px = (double) pos.getX() + random.nextDouble();
                    double py = (double) pos.getY() + random.nextDouble();
                    double pz = (double) (pos.getZ() + 1) - random.nextDouble() * 0.10000000149011612D;
                    world.spawnParticle(EnumParticleTypes.SMOKE_LARGE, px, py, pz, 0.0D, 0.0D, 0.0D, new int[0]);
                }
            }

            if (Blocks.FIRE.isFlammable(world, pos.up())) {
                for (int i = 0; i < 2; ++i) {
                    double px = (double) pos.getX() + random.nextDouble();
                    double py = (double) (pos.getY() + 1) - random.nextDouble() * 0.10000000149011612D;
                    double pz = (double) pos.getZ() + random.nextDouble();
                    world.spawnParticle(EnumParticleTypes.SMOKE_LARGE, px, py, pz, 0.0D, 0.0D, 0.0D, new int[0]);
                }
            }

        } else {
            for (int i = 0; i < 3; ++i) {
                double px = (double) pos.getX() + random.nextDouble();
                // Keeps smoke in the upper half of the block.
                double py = (double) pos.getY() + random.nextDouble() * 0.5D + 0.5D;
                double pz = (double) pos.getZ() + random.nextDouble();
                world.spawnParticle(EnumParticleTypes.SMOKE_LARGE, px, py, pz, 0.0D, 0.0D, 0.0D, new int[0]);
            }
        }
    }

    /**
     * Get the map color for this block given a state.
     */
    @Override
    public MapColor getMapColor(NodeAttributes state) {
        return MapColor.FIRE;
    }

    @Override
    public BlockLayer getRenderLayer() {
        return BlockLayer.CUTOUT;
    }

    /**
     * Get the state for the provided meta value (the fire age).
     */
    @Override
    public NodeAttributes getStateFromMeta(int meta) {
        // Only AGE is stored in meta, so meta must lie within its range of 0 to 15. The side flags
        // are recomputed in getActualState.
        return this.getBlockState().withValue(AGE, Integer.valueOf(meta));
    }

    /**
     * Get the meta value (the fire age) from the provided state.
     */
    @Override
    public int getMetaFromState(NodeAttributes state) {
        return ((Integer) state.getSortKey(AGE)).intValue();
    }

    @Override
    protected BlockState createBlockState() {
        // Every property used in withValue anywhere in this class must be listed here.
        return new BlockState(this, AGE, NORTH, EAST, SOUTH, WEST, UPPER, FLIP, ALT);
    }
}
