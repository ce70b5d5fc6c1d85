package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.scoreboard.Team;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.NamedEntityHolder;
import net.minecraft.entity.ai.goal.SleepGoal;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.server.management.NameResolver;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity implements NamedEntityHolder {
    /**
     * AI task for player commands to sit.
     */
    protected SleepGoal aiSit = new SleepGoal(this);

    public TameableEntity(World world) {
        super(world);

        // This runs during super construction, so overrides must not rely on subclass fields,
        // which are still unset.
        onTamedChanged();
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        // Slot 16 holds flag bits (1 sitting, 4 tamed); slot 17 holds the owner id string, empty
        // meaning no owner.
        dataWatcher.addObject(16, Byte.valueOf((byte)0));
        dataWatcher.addObject(17, "");
    }

    /**
     * Writes the owner id and the sitting flag to NBT.
     */
    @Override
    public void writeEntityToNBT(NbtCompound nbt) {
        super.writeEntityToNBT(nbt);

        // A missing id is stored as an empty string, which loading reads as no owner.
        if (getName() == null)
            nbt.setString("OwnerUUID", "");
        else
            nbt.setString("OwnerUUID", getName());

        nbt.setBoolean("Sitting", isSitting());
    }

    /**
     * Reads the owner id and the sitting flag from NBT, converting an old owner name if needed.
     */
    @Override
    public void readEntityFromNBT(NbtCompound nbt) {
        super.readEntityFromNBT(nbt);
        String uuid = "";

        // Tag type 8 is a string; without it, the legacy owner name is resolved to an id.
        if (nbt.hasKey("OwnerUUID", 8))
            uuid = nbt.getString("OwnerUUID");
        else {
            String playerName = nbt.getString("Owner");
            uuid = NameResolver.resolveUuid(playerName);
        }

        // An empty id leaves the tamed flag as it was, so entities without an owner stay untamed.
        if (uuid.length() > 0) {
            setOwnerId(uuid);
            setTamed(true);
        }

        // The sit goal and the sitting flag are set from the same tag so they agree after loading.
        aiSit.setCanSleep(nbt.getBoolean("Sitting"));
        setSitting(nbt.getBoolean("Sitting"));
    }

    /**
     * Spawns hearts or smoke particles at the mob.
     */
    protected void spawnTameParticles(boolean flag) {
        EnumParticleTypes particle = EnumParticleTypes.HEART;

        if (!flag)
            particle = EnumParticleTypes.SMOKE_NORMAL;

        for (int j = 0; j < 7; ++j) {
            double x = rand.nextGaussian() * 0.02D;
            double y = rand.nextGaussian() * 0.02D;
            double z = rand.nextGaussian() * 0.02D;
            // Spawns 7 particles inside a box twice the width, centred on the mob, from half a
            // block above its feet.
            world.spawnParticle(particle, posX + (rand.nextFloat() * width * 2.0F) - width, posY + 0.5D + rand.nextFloat() * height, posZ + rand.nextFloat() * width * 2.0F - width, x, y, z, new int[0]);
        }
    }

    /**
     * Handles an entity status event; 7 and 6 show the taming result.
     */
    @Override
    public void handleStatusUpdate(byte b) {
        if (b == 7)
            spawnTameParticles(true);
        else if (b == 6)
            spawnTameParticles(false);
        else
            super.handleStatusUpdate(b);
    }

    /**
     * Returns whether the entity is tamed.
     */
    public boolean isTamed() {
        if ((dataWatcher.getWatchableObjectByte(16) & 4) != 0)
            return true;

        return false;
    }

    /**
     * Sets the tamed flag.
     */
    public void setTamed(boolean isTamed) {
        byte b0 = dataWatcher.getWatchableObjectByte(16);

        if (isTamed)
            dataWatcher.updateObject(16, Byte.valueOf((byte)(b0 | 4)));
        else
            dataWatcher.updateObject(16, Byte.valueOf((byte)(b0 & -5)));

        onTamedChanged();
    }

    /**
     * Called on construction and whenever the tamed flag is set.
     */
    protected void onTamedChanged() {}

    /**
     * Returns whether the entity is sitting.
     */
    public boolean isSitting() {
        if ((dataWatcher.getWatchableObjectByte(16) & 1) != 0)
            return true;

        return false;
    }

    /**
     * Sets the sitting flag.
     */
    public void setSitting(boolean isSitting) {
        byte b0 = dataWatcher.getWatchableObjectByte(16);

        if (isSitting)
            dataWatcher.updateObject(16, Byte.valueOf((byte)(b0 | 1)));
        else
            dataWatcher.updateObject(16, Byte.valueOf((byte)(b0 & -2)));
    }

    /**
     * Returns the owner's UUID as a string.
     */
    @Override
    public String getName() {
        return dataWatcher.getWatchableObjectString(17);
    }

    public void setOwnerId(String name) {
        dataWatcher.updateObject(17, name);
    }

    /**
     * Gets the owner of this entity.
     */
    public LivingBase getOwnerEntity() {
        try {
            // An empty or malformed id throws here and yields no owner.
            UUID uuid = UUID.fromString(getName());
            return uuid == null ? null : world.getPlayerEntityByUUID(uuid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Returns whether the given entity is the owner.
     */
    public boolean isOwner(LivingBase entity) {
        // When no owner resolves, a null argument also counts as the owner.
        if (entity == getOwnerEntity())
            return true;

        return false;
    }

    public SleepGoal getAISit() {
        return aiSit;
    }

    /**
     * Returns whether the target may be attacked for the owner.
     */
    public boolean canAttack(LivingBase target, LivingBase owner) {
        return true;
    }

    /**
     * Gets the Team of the owner if present
     */
    @Override
    public Team getTeam() {
        // Untamed mobs and those whose owner isn't found use their own team.
        if (isTamed()) {
            LivingBase owner = getOwnerEntity();

            if (owner != null)
                return owner.getTeam();
        }

        return super.getTeam();
    }

    /**
     * Gets whether the given entity is on the same team as this entity
     */
    @Override
    public boolean isOnSameTeam(LivingBase other) {
        if (isTamed()) {
            LivingBase owner = getOwnerEntity();

            // Checked before the null test, so a null other matches a missing owner.
            if (other == owner)
                return true;

            if (owner != null)
                return owner.isOnSameTeam(other);
        }

        return super.isOnSameTeam(other);
    }

    /**
     * Sends the death message to the owner, then handles death as usual.
     */
    @Override
    public void onDeath(DamageSource source) {
        if (!world.isRemote && world.getGameRules().getBoolean("showDeathMessages") && isEntityAlive() && getOwnerEntity() instanceof ServerPlayer)
            ((ServerPlayer)getOwnerEntity()).setPosition(getCombatTracker().getDeathMessage());

        super.onDeath(source);
    }

    @Override
    public Entity getEntity() {
        return getOwnerEntity();
    }
}
