package net.minecraft.entity;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.commandblock.CommandBlockLogic;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.painting.Minecart;
import net.minecraft.entity.painting.MinecartType;
import net.minecraft.entity.player.Player;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.ComponentTypeAdapter;
import net.minecraft.world.World;

public class MinecartCommandBlock extends Minecart {
    private final CommandBlockLogic commandBlockLogic = new MinecartCommandLogic(this);
    private int lastActivation = 0;

    public MinecartCommandBlock(final World worldIn) {
        super(worldIn);
    }

    public MinecartCommandBlock(final World worldIn, final double x, final double y, final double z) {
        super(worldIn, x, y, z);
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        // 23 holds the command, 24 the last output as JSON
        getDataWatcher().addObject(23, "");
        getDataWatcher().addObject(24, "");
    }

    @Override
    public void readEntityFromNBT(final NbtCompound tagCompund) {
        super.readEntityFromNBT(tagCompund);
        commandBlockLogic.readFromNBT(tagCompund);
        // Copy the loaded command and output into watcher slots 23 and 24 so they match the stored
        // state.
        getDataWatcher().updateObject(23, getCommandBlockLogic().getCommand());
        getDataWatcher().updateObject(24, ComponentTypeAdapter.toJson(getCommandBlockLogic().getLastOutput()));
    }

    @Override
    public void writeEntityToNBT(final NbtCompound tagCompound) {
        super.writeEntityToNBT(tagCompound);
        commandBlockLogic.writeToNBT(tagCompound);
    }

    @Override
    public MinecartType getMinecartType() {
        return MinecartType.COMMAND_BLOCK;
    }

    @Override
    public NodeAttributes getDefaultDisplayTile() {
        return Blocks.COMMAND_BLOCK.getBlockState();
    }

    public CommandBlockLogic getCommandBlockLogic() {
        return commandBlockLogic;
    }

    @Override
    public void onActivatorRail(final int x, final int y, final int z, final boolean receivingPower) {
        // runs at most once every 4 ticks while powered
        if (receivingPower && ticksExisted - lastActivation >= 4) {
            getCommandBlockLogic().execute(world);
            // lastActivation starts at 0, so the first run needs ticksExisted of at least 4.
            lastActivation = ticksExisted;
        }
    }

    @Override
    public boolean interact(final Player player) {
        commandBlockLogic.tryOpenEditor(player);
        return false;
    }

    @Override
    public void onDataWatcherUpdate(final int dataWatcherId) {
        super.onDataWatcherUpdate(dataWatcherId);
        // If the output JSON cannot be parsed, the error is dropped and the previous output stays.
        if (dataWatcherId == 24) {
            try {
                commandBlockLogic.setLastOutput(ComponentTypeAdapter.fromJson(getDataWatcher().getWatchableObjectString(24)));
            } catch (final Throwable ignored) {
            }
        } else if (dataWatcherId == 23) commandBlockLogic.setCommand(getDataWatcher().getWatchableObjectString(23));
    }
}
