package net.minecraft.dispenser2;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.PositionSetter;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public abstract class AbstractProjectileDispenseBehavior extends DefaultDispenseBehavior {


    @Override
    public ItemStack dispenseStack(BlockSource blockSource, ItemStack stack) {
        World world      = blockSource.getWorld();
        PositionProvider position    = DispenserBlock.getDispensePosition(blockSource);
        Facing enumfacing = DispenserBlock.facingFromData(blockSource.getMetadata());
        PositionSetter iprojectile = this.createProjectile(world, position);
        // Adding 0.1 to the vertical offset tilts every shot slightly upward; speed and spread
        // come from the overridable getters.
        iprojectile.moveTo(enumfacing.getOffsetX(), (double) ((float) enumfacing.getOffsetY() + 0.1F), enumfacing.getOffsetZ(), this.getVelocity(), this.getInaccuracy());
        world.spawnEntityInWorld((Entity) iprojectile);
        // One item is used only after the entity is spawned; the same, reduced stack goes back to
        // the caller.
        stack.split(1);
        return stack;
    }

    @Override
    protected void playDispenseSound(BlockSource blockSource) {
        // Replaces the default event 1000 with 1002.
        blockSource.getWorld().playEvent(1002, blockSource.getBlockPos(), 0);
    }

    /**
     * The result must be an Entity, because it is cast to one before spawning.
     */
    protected abstract PositionSetter createProjectile(World world, PositionProvider position);

    protected float getInaccuracy() {
        return 6.0F;
    }

    protected float getVelocity() {
        return 1.1F;
    }
}
