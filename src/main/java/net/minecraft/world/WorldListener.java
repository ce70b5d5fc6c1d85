package net.minecraft.world;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.network.packet.data.SPacketBlockAction;
import net.minecraft.network.packet.data.SPacketBlockBreakAnim;
import net.minecraft.network.packet.data.SPacketCustomSound;
import net.minecraft.resources.BlockPos;
import net.minecraft.server.MinecraftServer;

/**
 * Server-side listener that turns world events into packets for players. Several client-only hooks
 * are left empty here.
 */
public class WorldListener implements CommandHandler {
    private MinecraftServer server;
    private WorldServer world;

    public WorldListener(MinecraftServer server, WorldServer world) {
        this.server = server;
        this.world = world;
    }

    @Override
    public void spawnParticle(int particleId, boolean ignoreRange, double x, double y, double z, double xOffset,
            double yOffset, double zOffset, int... params) {
    }

    @Override
    public void onEntityAdded(Entity entity) {
        world.getEntityTracker().trackEntity(entity);
    }

    @Override
    public void onEntityRemoved(Entity entity) {
        world.getEntityTracker().untrackEntity(entity);
        world.getScoreboard().removeEntity(entity);
    }

    @Override
    public void playSound(String name, double x, double y, double z, float volume, float pitch) {
        // The audible radius is 16 blocks, scaled by volume only above 1. Volume 2.0 gives 32
        // blocks; volume 0.5 still gives 16.
        server.getPlayerList().sendPacketNearby(x, y, z, volume > 1.0F ? 16.0F * volume : 16.0, world.provider.getDimensionId(),
                new SPacketCustomSound(name, x, y, z, volume, pitch));
    }

    @Override
    public void playSoundToNearExcept(Player player, String name, double x, double y, double z, float volume,
            float pitch) {
        // Same radius rule as playSound, but the given player does not get the packet.
        server.getPlayerList().sendPacketNearbyExcept(player, x, y, z, volume > 1.0F ? 16.0F * volume : 16.0, world.provider.getDimensionId(),
                new SPacketCustomSound(name, x, y, z, volume, pitch));
    }

    @Override
    public void playEvent(int type, int x, int y, int z, int data, int extra) {
    }

    @Override
    public void markBlockForUpdate(BlockPos pos) {
        world.getPlayerChunkMap().onBlockChange(pos);
    }

    @Override
    public void notifyBlockUpdate(BlockPos pos) {
    }

    @Override
    public void playSoundAtBlock(String name, BlockPos pos) {
    }

    @Override
    public void playBlockActionNear(Player player, int id, BlockPos pos, int param) {
        // Uses a fixed 64-block radius in this dimension and leaves out the given player.
        server.getPlayerList().sendPacketNearbyExcept(player, pos.getX(), pos.getY(), pos.getZ(), 64.0,
                world.provider.getDimensionId(), new SPacketBlockAction(id, pos, param, false));
    }

    @Override
    public void playBlockAction(int id, BlockPos pos, int param) {
        // Goes to every player on the server, whatever their dimension.
        server.getPlayerList().sendPacketToAll(new SPacketBlockAction(id, pos, param, true));
    }

    @Override
    public void sendBlockBreakProgress(int entityId, BlockPos pos, int breakStage) {
        for (ServerPlayer player : (List<ServerPlayer>) server.getPlayerList().getPlayers()) {
            // Skips null entries, players in other worlds and the breaking entity itself.
            if (player != null && player.world == world && player.getEntityId() != entityId) {
                // Distance is measured from the block's corner coordinates to the player's
                // position.
                double dx = pos.getX() - player.posX;
                double dy = pos.getY() - player.posY;
                double dz = pos.getZ() - player.posZ;

                // only players within 32 blocks see the break animation
                if (dx * dx + dy * dy + dz * dz < 1024.0) {
                    player.connection.sendPacket(new SPacketBlockBreakAnim(entityId, pos, breakStage));
                }
            }
        }
    }
}
