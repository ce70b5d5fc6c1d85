package net.minecraft.client.particle;

import net.minecraft.dispenser.Blocks;
import net.minecraft.item.Item;

/**
 * The particle's icon always comes from the item form of the barrier block, whatever the
 * arguments say.
 */
public class ItemParticleFactory implements ParticleFactory
{
    @Override
    public Particle createParticle(int particleID, net.minecraft.world.World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double ySpeedIn, double zSpeedIn, double speedIn1, final int... parameters)
    {
        // Speeds and parameters are dropped, because ItemBreakParticle starts at rest.
        return new ItemBreakParticle(worldIn, xCoordIn, yCoordIn, zCoordIn, Item.getItemFromBlock(Blocks.BARRIER));
    }
}
