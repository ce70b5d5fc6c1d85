package net.minecraft.world;

import net.minecraft.world.border.WorldBorder;
import net.minecraft.world.border.WorldBorderListener;

/**
 * Copies each change on the parent's border onto the owner's border. The border argument is
 * ignored and values pass unchanged.
 */
class WorldBorderForwarder implements WorldBorderListener {
    final SecondaryWorldServer owner;

    WorldBorderForwarder(SecondaryWorldServer owner) {
        this.owner = owner;
    }

    @Override
    public void onSizeChanged(WorldBorder border, double size) {
        owner.getWorldBorder().setSize(size);
    }

    @Override
    public void onLerpSize(WorldBorder border, double from, double to, long time) {
        // The from, to and time values are passed as given, so the owner's border runs the same
        // transition.
        owner.getWorldBorder().lerpSize(from, to, time);
    }

    @Override
    public void onCenterChanged(WorldBorder border, double x, double z) {
        // The center goes in unscaled, and any scaling is left to the owner's border on read.
        owner.getWorldBorder().setCenter(x, z);
    }

    @Override
    public void onWarningTimeChanged(WorldBorder border, int time) {
        owner.getWorldBorder().setWarningTime(time);
    }

    @Override
    public void onWarningDistanceChanged(WorldBorder border, int distance) {
        owner.getWorldBorder().setWarningDistance(distance);
    }

    @Override
    public void onDamageAmountChanged(WorldBorder border, double amount) {
        owner.getWorldBorder().setDamageAmount(amount);
    }

    @Override
    public void onDamageBufferChanged(WorldBorder border, double buffer) {
        owner.getWorldBorder().setDamageBuffer(buffer);
    }
}
