package net.minecraft.client.particle;

/**
 * Particle whose motion is exactly the speeds passed in.
 */
public class VelocityParticle extends ItemParticle
{
    protected VelocityParticle(final net.minecraft.world.World worldIn, final double posXIn, final double posYIn, final double posZIn, final double xSpeedIn, final double ySpeedIn, final double zSpeedIn, final net.minecraft.block.state.NodeAttributes state) {
        super(worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn, state);
        // These assignments run after the superclass constructor, so they replace any motion it
        // set.
        this.motionX = xSpeedIn;
        this.motionY = ySpeedIn;
        this.motionZ = zSpeedIn;
    }
}
