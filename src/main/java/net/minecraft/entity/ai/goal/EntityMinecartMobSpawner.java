package net.minecraft.entity.ai.goal;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.painting.Minecart;
import net.minecraft.entity.painting.MinecartType;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.tileentity.MobSpawnerLogic;
import net.minecraft.world.World;

public class EntityMinecartMobSpawner extends Minecart
{
    /**
     * The spawner logic is tied to this minecart, so its world, position and events all come from
     * the cart.
     */
    private final MobSpawnerLogic spawnerLogic = new SpawnerControl(this);

    public EntityMinecartMobSpawner(World world)
    {
        super(world);
    }

    public EntityMinecartMobSpawner(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    @Override
    public MinecartType getMinecartType()
    {
        return MinecartType.SPAWNER;
    }

    @Override
    public NodeAttributes getDefaultDisplayTile()
    {
        return Blocks.MOB_SPAWNER.getBlockState();
    }

    @Override
    public void readEntityFromNBT(NbtCompound compound)
    {
        // Minecart state is read first and spawner state second, from the same compound, so
        // spawner keys must not clash with the minecart's keys.
        super.readEntityFromNBT(compound);
        this.spawnerLogic.readFromNbt(compound);
    }

    @Override
    public void writeEntityToNBT(NbtCompound compound)
    {
        super.writeEntityToNBT(compound);
        this.spawnerLogic.writeToNbt(compound);
    }

    @Override
    public void handleStatusUpdate(byte id)
    {
        // Every status byte goes to the spawner logic; the base class handler is never called.
        this.spawnerLogic.onSpawnerEvent(id);
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void onUpdate()
    {
        super.onUpdate();
        // The spawner updates after the cart has moved, so it uses this tick's position.
        this.spawnerLogic.updateSpawner();
    }

    public MobSpawnerLogic getSpawnerLogic()
    {
        return this.spawnerLogic;
    }
}
