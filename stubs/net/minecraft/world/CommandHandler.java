// Stand-in for the game's world event listener interface (a world tells each listener of sounds, particles, block changes and entities coming and going); only the members the first commit calls.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;

public interface CommandHandler {
    void spawnParticle(int particleId, boolean ignoreRange, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... params);

    void onEntityAdded(Entity entity);

    void onEntityRemoved(Entity entity);

    void playSound(String name, double x, double y, double z, float volume, float pitch);

    void playSoundToNearExcept(Player player, String name, double x, double y, double z, float volume, float pitch);

    void playEvent(int type, int x, int y, int z, int data, int extra);

    void markBlockForUpdate(BlockPos pos);

    void notifyBlockUpdate(BlockPos pos);

    void playSoundAtBlock(String name, BlockPos pos);

    void playBlockActionNear(Player player, int id, BlockPos pos, int param);

    void playBlockAction(int id, BlockPos pos, int param);

    void sendBlockBreakProgress(int entityId, BlockPos pos, int breakStage);
}
