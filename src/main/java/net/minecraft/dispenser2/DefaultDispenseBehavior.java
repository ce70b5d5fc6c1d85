package net.minecraft.dispenser2;

import net.minecraft.block.DispenserBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.Axis;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class DefaultDispenseBehavior implements DispenseBehavior {

    @Override
    public final ItemStack dispense(BlockSource blockSource, ItemStack stack) {
        ItemStack itemstack = this.dispenseStack(blockSource, stack);
        this.playDispenseSound(blockSource);
        this.playSmokeParticles(blockSource, DispenserBlock.facingFromData(blockSource.getMetadata()));
        return itemstack;
    }

    /**
     * Throws one item as an entity and returns the remaining stack.
     */
    protected ItemStack dispenseStack(BlockSource blockSource, ItemStack stack) {
        Facing     enumfacing = DispenserBlock.facingFromData(blockSource.getMetadata());
        PositionProvider position   = DispenserBlock.getDispensePosition(blockSource);
        ItemStack  itemstack  = stack.split(1);
        spawnProjectile(blockSource.getWorld(), itemstack, 6, enumfacing, position);
        return stack;
    }

    public static void spawnProjectile(World world, ItemStack stack, int speed, Facing facing, PositionProvider position) {
        double   d0     = position.getX();
        double   d1     = position.getY();
        double   d2     = position.getZ();
        // The item starts 0.15625 below the dispense point, or 0.125 below when facing up or down.
        double   d4     = d1 - 0.15625D;
        if (facing.getAxis() == Axis.Y) {
            d4 = d1 - 0.125D;
        }

        ItemEntity entityitem = new ItemEntity(world, d0, d4, d2, stack);
        // Horizontal speed falls between 0.2 and 0.3 along the facing.
        double     d5         = world.rand.nextDouble() * 0.1D + 0.2D;
        entityitem.motionX = (double) facing.getOffsetX() * d5;
        // Upward speed is always 0.2, whatever the facing.
        entityitem.motionY = 0.20000000298023224D;
        entityitem.motionZ = (double) facing.getOffsetZ() * d5;
        // Gaussian jitter scales with speed; at speed 6 the standard deviation is 0.0075 × 6 =
        // 0.045.
        entityitem.motionX += world.rand.nextGaussian() * 0.007499999832361937D * (double) speed;
        entityitem.motionY += world.rand.nextGaussian() * 0.007499999832361937D * (double) speed;
        entityitem.motionZ += world.rand.nextGaussian() * 0.007499999832361937D * (double) speed;
        world.spawnEntityInWorld(entityitem);
    }

    protected void playDispenseSound(BlockSource blockSource) {
        blockSource.getWorld().playEvent(1000, blockSource.getBlockPos(), 0);
    }

    protected void playSmokeParticles(BlockSource blockSource, Facing facing) {
        blockSource.getWorld().playEvent(2000, blockSource.getBlockPos(), this.getSmokeOffset(facing));
    }

    /**
     * Maps x and z offsets from -1..1 to a cell 0..8; x=1, z=0 gives 2 + 1×3 = 5, and up or down
     * gives 4.
     */
    private int getSmokeOffset(Facing facing) {
        return facing.getOffsetX() + 1 + (facing.getOffsetZ() + 1) * 3;
    }
}
