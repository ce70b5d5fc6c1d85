/*
 * Keeps one EntityProximity per light-emitting entity and turns their positions into light values
 * for blocks and entities. tick, at most once per 50 ms, brings the tracker map in line with the
 * world's loaded entities and then updates each tracker, which marks render chunks for rebuild.
 * Lighting code calls lightAtPos or lightAtEntity, which raise the low byte of a packed light
 * value to the brightest nearby source. getEntityLight and getHeldLight decide how bright an
 * entity is. Every method that touches the map holds its monitor, except refreshTrackers, which
 * runs only inside tick's lock.
 */
package app.proximity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTileEntityBlock;
import net.minecraft.entity.Entity;
import net.minecraft.client.glstate.ChunkRenderContext;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.dispenser.Items;

public class ProximityManager {
    /**
     * Keys are Integer entity ids and values are EntityProximity trackers; read or change it only
     * while holding its monitor.
     */
    private static Map trackers = new HashMap(); // entity id -> EntityProximity

    private static long lastTickTime = 0L;
    private static final double MAX_RANGE = 7.5D;
    /**
     * Square of MAX_RANGE, 7.5 * 7.5, so the range check can be done on squared distance.
     */
    private static final double MAX_RANGE_SQ = 56.25D;
    private static final int MAX_LIGHT = 15;
    private static final int FULL_LIGHT = 15;
    private static final int DEFAULT_LIGHT = 10;
    private static final int MEDIUM_LIGHT = 8;
    private static final int HIGH_LIGHT = 13;
    private static final int SMALL_LIGHT = 8;
    private static final int LOW_LIGHT = 8;

    public static void onEntityAdded(Entity entity, ChunkRenderContext rctx) {
    }

    /**
     * The tracker leaves the map before its chunks are marked, so the area it lit is rebuilt
     * without its light.
     */
    public static void onEntityRemoved(Entity entity, ChunkRenderContext rctx) {
        synchronized (trackers) {
            Integer id = MathHelper.valueOf(entity.getEntityId());
            EntityProximity tracker = (EntityProximity) trackers.remove(id);
            if (tracker != null) {
                tracker.clearAffected(rctx);
            }
        }
    }

    public static void tick(ChunkRenderContext rctx) {
        long time = System.currentTimeMillis();
        // Runs at most once per 50 ms; calls in between return at once.
        if (time >= lastTickTime + 50L) {
            lastTickTime = time;
            synchronized (trackers) {
                refreshTrackers(rctx);
                if (trackers.size() > 0) {
                    Iterator it = trackers.values().iterator();

                    while (it.hasNext()) {
                        EntityProximity tracker = (EntityProximity) it.next();
                        tracker.update(rctx);
                    }
                }
            }
        }
    }

    private static void refreshTrackers(ChunkRenderContext renderCtx) {
        World world = renderCtx.getWorld();
        if (world == null) {
            return;
        }
        // Only entities in this list are examined, so a tracker whose entity has left the list
        // stays until onEntityRemoved, removeAll or clearTrackers drops it.
        List list = world.loadedEntityList;

        for (int i = 0; i < list.size(); ++i) {
            Entity entity = (Entity) list.get(i);
            // Light is recomputed on every pass: an entity that stops glowing is dropped in the
            // else branch, and one that starts gets a tracker that tick updates right after this
            // method returns.
            if (getEntityLight(entity) > 0) {// only need to track those which affect light
                Integer id = MathHelper.valueOf(entity.getEntityId());
                EntityProximity tracker = (EntityProximity) trackers.get(id);
                if (tracker == null) {
                    tracker = new EntityProximity(entity);
                    trackers.put(id, tracker);
                }
            } else {
                Integer id = MathHelper.valueOf(entity.getEntityId());
                EntityProximity tracker = (EntityProximity) trackers.remove(id);
                if (tracker != null) {
                    tracker.clearAffected(renderCtx); // clear grid when removed
                }
            }

        }

    }

    /**
     * Combines the distance-weighted light from all trackers at this block with the given packed
     * value through clampLight.
     */
    public static int lightAtPos(BlockPos pos, int light) {
        double proxLight = getProximityLight(pos);
        light = clampLight(proxLight, light);
        return light;
    }

    /**
     * Uses the entity's own light level directly, not the distance-weighted light from trackers.
     */
    public static int lightAtEntity(Entity entity, int light) {
        double proxLight = (double) getEntityLight(entity);
        light = clampLight(proxLight, light);
        return light;
    }

    /**
     * The low byte of light is raised, never lowered, to proxLight * 16: proxLight 7.5 gives 120,
     * so a low byte of 64 becomes 120 while one of 200 is left alone; light & -256 keeps every
     * higher bit.
     */
    public static int clampLight(double proxLight, int light) {
        if (proxLight > 0.0D) {
            int proxMax = (int) (proxLight * 16.0D);
            if (proxMax > (light & 255)) {
                light = light & -256 | proxMax;
            }
        }

        return light;
    }

    /**
     * Returns the strongest contribution of any tracker, falling linearly to 0 at MAX_RANGE: light
     * 15 at distance 3 gives (1 - 3 / 7.5) * 15 = 9.
     */
    public static double getProximityLight(BlockPos pos) {
        double maxLight = 0.0D;
        synchronized (trackers) {
            Iterator it = trackers.values().iterator();

            while (it.hasNext()) {
                EntityProximity tracker = (EntityProximity) it.next();
                int light = tracker.getLightLevel();
                if (light > 0) {
                    double lastX = tracker.getLastX();
                    double lastY = tracker.getLastY();
                    double lastZ = tracker.getLastZ();
                    double dx = pos.getX() - lastX;
                    double dy = pos.getY() - lastY;
                    double dz = pos.getZ() - lastZ;
                    double distSq = dx * dx + dy * dy + dz * dz;
                    boolean seeTarget = tracker.isCanSeeTarget();
                    // When the tracker's canSeeTarget flag is set and the penalty is not disabled,
                    // light drops by 2 and the squared distance doubles: light 15 at distance 3
                    // becomes 13 at about 4.24, giving about 5.65.
                    if (seeTarget && !GameAccess.isLightPenaltyDisabled()) {
                        light = GameAccess.clamp(light - 2, 0, 15);
                        distSq *= 2.0D;
                    }

                    if (distSq <= MAX_RANGE_SQ) {
                        double entLight = (1.0D - Math.sqrt(distSq) / MAX_RANGE) * (double) light;
                        if (entLight > maxLight) {
                            maxLight = entLight;
                        }
                    }
                }
            }
        }

        // With no tracker in range the result is 0, which clampLight treats as no change.
        maxLight = GameAccess.clamp(maxLight, 0.0D, 15.0D);
        return maxLight;
    }

    /**
     * A block item gives its block's light value; a block item with a null block falls through to
     * the item checks below.
     */
    public static int getHeldLight(ItemStack itemStack) {
        if (itemStack == null) {
            return 0;
        } else {
            Item item = itemStack.getItem();
            if (item instanceof ItemTileEntityBlock) {
                ItemTileEntityBlock itemBlock = (ItemTileEntityBlock) item;
                net.minecraft.block.Block block = itemBlock.getBlock();
                if (block != null) {
                    return block.getLightValue();
                }
            }

            // A lava bucket uses the lava block's light, a blaze rod or blaze powder gives 10,
            // glowstone dust, prismarine crystals and magma cream give 8, a nether star gives half
            // the beacon's light, and anything else gives 0.
            return item == Items.lavaBucket ? net.minecraft.dispenser.Blocks.LAVA.getLightValue() :
                    (item != Items.blazeRod && item != Items.blazePowder ? (item == Items.glowstoneDust ? 8 :
                            (item == Items.prismarineCrystals ? 8 :
                                    (item == Items.magmaCream ? 8 :
                                            (item == Items.netherStar ? net.minecraft.dispenser.Blocks.BEACON.getLightValue() / 2 : 0)))) : 10);
        }
    }

    public static int getEntityLight(Entity entity) {
        // The first matching check wins, so a burning spectator gives 0 and a burning blaze gives
        // 15 whether or not it is charged.
        if (entity == GameAccess.getClient().getRenderViewEntity() && !GameAccess.isViewEntityLightEnabled()) {
            return 0;
        } else if (entity instanceof net.minecraft.entity.player.Player
                && ((net.minecraft.entity.player.Player) entity).isSpectator()) {
            return 0;
        } else if (entity.isBurning()) {
            return 15;
        } else if (entity instanceof net.minecraft.entity.projectile.EntitySmallFireball) {
            return 15;
        } else if (entity instanceof net.minecraft.entity.painting.EntityTNTPrimed) {
            return 15;
        } else if (entity instanceof net.minecraft.entity.monster.Blaze) {
            return ((net.minecraft.entity.monster.Blaze) entity).isCharged() ? 15 : 10;
        } else if (entity instanceof net.minecraft.entity.monster.MagmaCube) {
            double explosion = (double) ((net.minecraft.entity.monster.MagmaCube) entity).squishFactor;
            // A squishFactor above 0.6 gives 13, otherwise 8.
            return explosion > 0.6D ? 13 : 8;
        } else if (entity instanceof net.minecraft.entity.monster.Creeper
                && ((net.minecraft.entity.monster.Creeper) entity).getCreeperFlashIntensity(0.0F) > 0.001D) {
            // Only a flashing creeper returns here; one whose flash intensity is at most 0.001
            // goes on to the checks below.
            return 15;
        } else if (entity instanceof net.minecraft.entity.LivingBase) {
            net.minecraft.entity.LivingBase living = (net.minecraft.entity.LivingBase) entity;
            int held = getHeldLight(living.getHeldItem());
            // Equipment slot 4 is read as well as the held item, and the brighter of the two is
            // used.
            int worn = getHeldLight(living.getEquipmentInSlot(4));
            return Math.max(held, worn);
        } else if (entity instanceof net.minecraft.entity.item.EntityItem) {
            return getHeldLight(findLightSource((net.minecraft.entity.item.EntityItem) entity));
        } else {
            return 0;
        }
    }

    /**
     * Removes each tracker through the iterator, which keeps the iteration valid, then marks its
     * chunks so they are rebuilt without its light.
     */
    public static void removeAll(ChunkRenderContext rctx) {
        synchronized (trackers) {
            Iterator it = trackers.values().iterator();

            while (it.hasNext()) {
                EntityProximity tracker = (EntityProximity) it.next();
                it.remove();
                tracker.clearAffected(rctx);
            }

        }
    }

    /**
     * Unlike removeAll, this drops the trackers without marking their chunks for rebuild.
     */
    public static void clearTrackers() {
        synchronized (trackers) {
            trackers.clear();
        }
    }

    public static int trackerCount() {
        synchronized (trackers) {
            return trackers.size();
        }
    }

    /**
     * Returns the stack carried by the item entity; getEntityLight passes it to getHeldLight.
     */
    public static ItemStack findLightSource(net.minecraft.entity.item.EntityItem painting) {
        return painting.getEntityItem();
    }
}
