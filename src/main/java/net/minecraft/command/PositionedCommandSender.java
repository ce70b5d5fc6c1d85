package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.Vec3;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * Name, output and command stats come from the entity, but permission checks and setPosition go to
 * the wrapped sender, so the entity's own permission level is never consulted.
 */
class PositionedCommandSender implements ICommandSender {

    final CommandHandler owner;
    private final Entity entity;
    private final ICommandSender sender;
    private final BlockPos world;
    private final double posX;
    private final double posY;
    private final double posZ;

    PositionedCommandSender(CommandHandler owner, Entity entity, ICommandSender sender, BlockPos world,
            double posX, double posY, double posZ) {
        this.owner = owner;
        this.entity = entity;
        this.sender = sender;
        this.world = world;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
    }

    @Override
    public String getName() {
        return this.entity.getName();
    }

    @Override
    public Component getPosition() {
        return this.entity.getDisplayName();
    }

    @Override
    public void setPosition(Component component) {
        this.sender.setPosition(component);
    }

    @Override
    public boolean canUseCommand(int level, String name) {
        return this.sender.canUseCommand(level, name);
    }

    @Override
    public BlockPos getBlockPosition() {
        return this.world;
    }

    @Override
    public Vec3 getWorld() {
        // Built fresh from the coordinates fixed at construction, not from the entity's current
        // position.
        return new Vec3(this.posX, this.posY, this.posZ);
    }

    @Override
    public World getProfiler() {
        return this.entity.world;
    }

    @Override
    public Entity getCommandOutput() {
        return this.entity;
    }

    @Override
    public boolean sendsFeedback() {
        MinecraftServer server = MinecraftServer.getServer();
        // With no server running this always reports feedback; otherwise only the
        // "commandBlockOutput" rule of worlds[0] decides, whichever world the entity is in.
        return server == null || server.worlds[0].getGameRules().getBoolean("commandBlockOutput");
    }

    @Override
    public void setCommandStat(CommandResultType type, int stat) {
        this.entity.setCommandStat(type, stat);
    }
}
