package net.minecraft.tileentity;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobEntity;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtList;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.TextInputField;
import net.minecraft.resources.RandomPicker;
import net.minecraft.world.World;

/**
 * Shared spawner behaviour. Subclasses supply the world, the position and event broadcasting. The
 * server spawns on a countdown, while the client only shows particles and the spin.
 */
public abstract class MobSpawnerLogic
{
    private int spawnDelay = 20;
    private String entityId = "Pig";
    private final List spawnPotentials = Lists.newArrayList();
    private WeightedSpawnEntry spawnData;
    private double nextSpin;
    private double lastSpin;
    private int minSpawnDelay = 200;
    private int maxSpawnDelay = 800;
    private int spawnCount = 4;
    private Entity cachedEntity;
    private int maxNearbyEntities = 6;
    private int requiredPlayerRange = 16;
    private int spawnRange = 4;

    /**
     * Spawn data's entity type wins over entityId. A stored "Minecart" id is rewritten in place,
     * so later saves write "MinecartRideable".
     */
    private String getEntityName()
    {
        if (this.getSpawnData() == null)
        {
            if (this.entityId != null && this.entityId.equals("Minecart"))
            {
                this.entityId = "MinecartRideable";
            }

            return this.entityId;
        }
        else
        {
            return this.getSpawnData().entityType;
        }
    }

    public void setEntityId(String entityIdIn)
    {
        this.entityId = entityIdIn;
    }

    /**
     * The player range is measured from the block centre, which is why 0.5 is added to each
     * coordinate.
     */
    private boolean isPlayerInRange()
    {
        BlockPos pos = this.getPos();
        return this.getWorld().isAnyPlayerWithinRangeAt((double)pos.getX() + 0.5D, (double)pos.getY() + 0.5D, (double)pos.getZ() + 0.5D, this.requiredPlayerRange);
    }

    public void updateSpawner()
    {
        if (this.isPlayerInRange())
        {
            BlockPos pos = this.getPos();

            if (!this.getWorld().isRemote)
            {
                // -1 means no delay has been rolled yet, so one is rolled before counting down.
                if (this.spawnDelay == -1)
                {
                    this.resetDelay();
                }

                if (this.spawnDelay > 0)
                {
                    --this.spawnDelay;
                    return;
                }

                boolean spawnedAny = false;

                for (int i = 0; i < this.spawnCount; ++i)
                {
                    Entity entity = EntityList.createEntityByName(this.getEntityName(), this.getWorld());

                    // An unknown entity name ends the round without resetting the delay, so the
                    // spawner tries again on the next tick.
                    if (entity == null)
                    {
                        return;
                    }

                    // Counts entities of the same class in the block's cell grown by spawnRange on
                    // every axis. For example, spawnRange 4 gives a 9x9x9 box.
                    int nearbyCount = this.getWorld().getEntitiesWithinAABB(entity.getClass(), (new AxisAlignedBB((double)pos.getX(), (double)pos.getY(), (double)pos.getZ(), (double)(pos.getX() + 1), (double)(pos.getY() + 1), (double)(pos.getZ() + 1))).expand((double)this.spawnRange, (double)this.spawnRange, (double)this.spawnRange)).size();

                    // Reaching the cap rolls a new delay and ends the round, even if earlier
                    // passes already spawned something.
                    if (nearbyCount >= this.maxNearbyEntities)
                    {
                        this.resetDelay();
                        return;
                    }

                    // The difference of two random doubles gives an offset in (-spawnRange,
                    // spawnRange) that favours the centre. y is pos.y - 1, pos.y or pos.y + 1.
                    double x = (double)pos.getX() + (this.getWorld().rand.nextDouble() - this.getWorld().rand.nextDouble()) * (double)this.spawnRange + 0.5D;
                    double y = (double)(pos.getY() + this.getWorld().rand.nextInt(3) - 1);
                    double z = (double)pos.getZ() + (this.getWorld().rand.nextDouble() - this.getWorld().rand.nextDouble()) * (double)this.spawnRange + 0.5D;
                    MobEntity mob = entity instanceof MobEntity ? (MobEntity)entity : null;
                    entity.setLocationAndAngles(x, y, z, this.getWorld().rand.nextFloat() * 360.0F, 0.0F);

                    // Non-mob entities always spawn. Mobs spawn only if both checks pass.
                    if (mob == null || mob.canBeLeashed() && mob.getCanSpawnHere())
                    {
                        this.spawnEntityAndRiders(entity, true);
                        this.getWorld().playEvent(2004, pos, 0);

                        if (mob != null)
                        {
                            mob.spawnExplosionParticle();
                        }

                        spawnedAny = true;
                    }
                }

                // If every attempt was rejected, the delay stays at 0 and the next tick tries
                // again.
                if (spawnedAny)
                {
                    this.resetDelay();
                }
            }
            else
            {
                double x = (double)((float)pos.getX() + this.getWorld().rand.nextFloat());
                double y = (double)((float)pos.getY() + this.getWorld().rand.nextFloat());
                double z = (double)((float)pos.getZ() + this.getWorld().rand.nextFloat());
                this.getWorld().spawnParticle(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);
                this.getWorld().spawnParticle(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D, new int[0]);

                // The client keeps its own countdown only to drive the spin speed.
                if (this.spawnDelay > 0)
                {
                    --this.spawnDelay;
                }

                this.lastSpin = this.nextSpin;
                // Each tick turns the spin by 1000/(delay+200) degrees, wrapped at 360. That is 5
                // at delay 0 and 1 at delay 800.
                this.nextSpin = (this.nextSpin + (double)(1000.0F / ((float)this.spawnDelay + 200.0F))) % 360.0D;
            }
        }
    }

    /**
     * With spawn data, the entity's default NBT is overlaid with the spawn data's keys. Each
     * nested "Riding" compound is then built, placed and mounted the same way. Without spawn data,
     * only living entities added to the world are handled, and mobs get the spawn bonus. Passing
     * false builds the entity without adding it to the world.
     */
    private Entity spawnEntityAndRiders(Entity entity, boolean spawnInWorld)
    {
        if (this.getSpawnData() != null)
        {
            NbtCompound tag = new NbtCompound();
            entity.saveDataToNBT(tag);
            Iterator keys = this.getSpawnData().nbtData.getKeySet().iterator();

            while (keys.hasNext())
            {
                String key = (String)keys.next();
                tag.setTag(key, this.getSpawnData().nbtData.getTag(key).copy());
            }

            entity.readFromNBT(tag);

            if (entity.world != null && spawnInWorld)
            {
                entity.world.spawnEntityInWorld(entity);
            }

            Entity rider = entity;

            // Each nested "Riding" tag describes the entity the previous one rides on
            while (tag.hasKey("Riding", 10))
            {
                NbtCompound ridingTag = tag.getCompoundTag("Riding");
                Entity mount = EntityList.createEntityByName(ridingTag.getString("id"), entity.world);

                if (mount != null)
                {
                    NbtCompound mountTag = new NbtCompound();
                    mount.saveDataToNBT(mountTag);
                    Iterator mountKeys = ridingTag.getKeySet().iterator();

                    while (mountKeys.hasNext())
                    {
                        String mountKey = (String)mountKeys.next();
                        mountTag.setTag(mountKey, ridingTag.getTag(mountKey).copy());
                    }

                    mount.readFromNBT(mountTag);
                    // The mount takes the rider's position and facing.
                    mount.setLocationAndAngles(rider.posX, rider.posY, rider.posZ, rider.rotationYaw, rider.rotationPitch);

                    if (entity.world != null && spawnInWorld)
                    {
                        entity.world.spawnEntityInWorld(mount);
                    }

                    rider.mountEntity(mount);
                }

                rider = mount;
                tag = ridingTag;
            }
        }
        else if (entity instanceof LivingBase && entity.world != null && spawnInWorld)
        {
            if (entity instanceof MobEntity)
            {
                ((MobEntity)entity).onInitialSpawn(entity.world.getDifficultyForLocation(new BlockPos(entity)), null);
            }

            entity.world.spawnEntityInWorld(entity);
        }

        return entity;
    }

    /**
     * Rolls a delay in [min, max), so 200 and 800 give 200 to 799. If max is not above min, min is
     * used. This also picks the next spawn data from the potentials and broadcasts event 1.
     */
    private void resetDelay()
    {
        if (this.maxSpawnDelay <= this.minSpawnDelay)
        {
            this.spawnDelay = this.minSpawnDelay;
        }
        else
        {
            int range = this.maxSpawnDelay - this.minSpawnDelay;
            this.spawnDelay = this.minSpawnDelay + this.getWorld().rand.nextInt(range);
        }

        if (this.spawnPotentials.size() > 0)
        {
            this.setSpawnData((WeightedSpawnEntry)RandomPicker.getRandomItem(this.getWorld().rand, this.spawnPotentials));
        }

        this.broadcastEvent(1);
    }

    /**
     * Optional settings are read in groups: min delay, max delay and count are read together, and
     * so are nearby cap and player range. Each group is read only if its first key is present.
     */
    public void readFromNbt(NbtCompound compound)
    {
        this.entityId = compound.getString("EntityId");
        this.spawnDelay = compound.getShort("Delay");
        this.spawnPotentials.clear();

        if (compound.hasKey("SpawnPotentials", 9))
        {
            NbtList potentials = compound.getTagList("SpawnPotentials", 10);

            for (int i = 0; i < potentials.tagCount(); ++i)
            {
                this.spawnPotentials.add(new WeightedSpawnEntry(this, potentials.getCompoundTagAt(i)));
            }
        }

        if (compound.hasKey("SpawnData", 10))
        {
            this.setSpawnData(new WeightedSpawnEntry(this, compound.getCompoundTag("SpawnData"), this.entityId));
        }
        else
        {
            this.setSpawnData((WeightedSpawnEntry)null);
        }

        if (compound.hasKey("MinSpawnDelay", 99))
        {
            this.minSpawnDelay = compound.getShort("MinSpawnDelay");
            this.maxSpawnDelay = compound.getShort("MaxSpawnDelay");
            this.spawnCount = compound.getShort("SpawnCount");
        }

        if (compound.hasKey("MaxNearbyEntities", 99))
        {
            this.maxNearbyEntities = compound.getShort("MaxNearbyEntities");
            this.requiredPlayerRange = compound.getShort("RequiredPlayerRange");
        }

        if (compound.hasKey("SpawnRange", 99))
        {
            this.spawnRange = compound.getShort("SpawnRange");
        }

        // Drops the cached display entity so it is rebuilt from the new data.
        if (this.getWorld() != null)
        {
            this.cachedEntity = null;
        }
    }

    /**
     * Nothing is written when there is no entity name. Values are cast to short, so anything
     * outside the short range is truncated.
     */
    public void writeToNbt(NbtCompound compound)
    {
        String name = this.getEntityName();

        if (!TextInputField.isNullOrEmpty(name))
        {
            compound.setString("EntityId", name);
            compound.setShort("Delay", (short)this.spawnDelay);
            compound.setShort("MinSpawnDelay", (short)this.minSpawnDelay);
            compound.setShort("MaxSpawnDelay", (short)this.maxSpawnDelay);
            compound.setShort("SpawnCount", (short)this.spawnCount);
            compound.setShort("MaxNearbyEntities", (short)this.maxNearbyEntities);
            compound.setShort("RequiredPlayerRange", (short)this.requiredPlayerRange);
            compound.setShort("SpawnRange", (short)this.spawnRange);

            if (this.getSpawnData() != null)
            {
                compound.setTag("SpawnData", this.getSpawnData().nbtData.copy());
            }

            if (this.getSpawnData() != null || this.spawnPotentials.size() > 0)
            {
                NbtList potentials = new NbtList();

                if (this.spawnPotentials.size() > 0)
                {
                    Iterator entries = this.spawnPotentials.iterator();

                    while (entries.hasNext())
                    {
                        WeightedSpawnEntry entry = (WeightedSpawnEntry)entries.next();
                        potentials.appendTag(entry.toNbt());
                    }
                }
                else
                {
                    // With no potentials, the current spawn data is saved as the only potential.
                    potentials.appendTag(this.getSpawnData().toNbt());
                }

                compound.setTag("SpawnPotentials", potentials);
            }
        }
    }

    /**
     * The entity is built without entering the world and then cached. A null result is not cached,
     * so creation is retried on every call.
     */
    public Entity getOrCreateSpawnedEntity(World worldIn)
    {
        if (this.cachedEntity == null)
        {
            Entity entity = EntityList.createEntityByName(this.getEntityName(), worldIn);

            if (entity != null)
            {
                entity = this.spawnEntityAndRiders(entity, false);
                this.cachedEntity = entity;
            }
        }

        return this.cachedEntity;
    }

    /**
     * Event 1 comes from resetDelay. The client cannot see the server's random roll, so it resets
     * to minSpawnDelay. Returns whether the event was handled.
     */
    public boolean onSpawnerEvent(int id)
    {
        if (id == 1 && this.getWorld().isRemote)
        {
            this.spawnDelay = this.minSpawnDelay;
            return true;
        }
        else
        {
            return false;
        }
    }

    private WeightedSpawnEntry getSpawnData()
    {
        return this.spawnData;
    }

    public void setSpawnData(WeightedSpawnEntry spawnDataIn)
    {
        this.spawnData = spawnDataIn;
    }

    public abstract void broadcastEvent(int id);

    public abstract World getWorld();

    public abstract BlockPos getPos();

    public double getNextSpin()
    {
        return this.nextSpin;
    }

    public double getLastSpin()
    {
        return this.lastSpin;
    }
}
