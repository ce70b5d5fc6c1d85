package net.minecraft.entity.ai.goal;

import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.MobSpawnerLogic;
import net.minecraft.world.World;

class SpawnerControl extends MobSpawnerLogic
{
    final EntityMinecartMobSpawner minecart;

    SpawnerControl(EntityMinecartMobSpawner minecart)
    {
        this.minecart = minecart;
    }

    /**
     * Sends the spawner event as an entity event of the minecart.
     */
    @Override
    public void broadcastEvent(int eventId)
    {
        // The event id is narrowed to a byte, so only values from -128 to 127 arrive unchanged.
        this.minecart.world.setEntityState(this.minecart, (byte)eventId);
    }

    @Override
    public World getWorld()
    {
        return this.minecart.world;
    }

    @Override
    public BlockPos getPos()
    {
        // A new position is built on every call, so it follows the cart as it moves.
        return new BlockPos(this.minecart);
    }
}
