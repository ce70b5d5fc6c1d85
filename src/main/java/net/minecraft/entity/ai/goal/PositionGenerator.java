package net.minecraft.entity.ai.goal;

import java.util.Random;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.Vec3;

public class PositionGenerator
{
    /**
     * Holds the direction from the latest directed call; each such call replaces it.
     */
    private static Vec3 lookVec = new Vec3(0.0D, 0.0D, 0.0D);

    /**
     * finds a random target within xzRange (x, z) and yRange (y) blocks
     */
    public static Vec3 findRandomTarget(PathfinderMob entity, int xzRange, int yRange)
    {
        return findRandomTargetBlock(entity, xzRange, yRange, (Vec3)null);
    }

    /**
     * finds a random target within xzRange (x, z) and yRange (y) blocks in
     * the direction of target
     */
    public static Vec3 findRandomTargetBlockTowards(PathfinderMob entity, int xzRange, int yRange, Vec3 target)
    {
        // Points from the entity toward the target; only X and Z are used later.
        lookVec = target.subtract(entity.posX, entity.posY, entity.posZ);
        return findRandomTargetBlock(entity, xzRange, yRange, lookVec);
    }

    /**
     * finds a random target within xzRange (x, z) and yRange (y) blocks in
     * the opposite direction of source
     */
    public static Vec3 findRandomTargetBlockAwayFrom(PathfinderMob entity, int xzRange, int yRange, Vec3 source)
    {
        // Points from source to the entity, so candidates fall on the side away from source.
        lookVec = (new Vec3(entity.posX, entity.posY, entity.posZ)).subtract(source);
        return findRandomTargetBlock(entity, xzRange, yRange, lookVec);
    }

    /**
     * tries ten random offsets around the entity, optionally only on the side
     * given by direction, and returns the one with the best path weight, or
     * null if none qualified
     */
    private static Vec3 findRandomTargetBlock(PathfinderMob entity, int xzRange, int yRange, Vec3 direction)
    {
        Random random = entity.getRNG();
        boolean flag = false;
        int k = 0;
        int l = 0;
        int i1 = 0;
        // A candidate must score above -99999 to be accepted.
        float f = -99999.0F;
        boolean flag1;

        if (entity.hasHome())
        {
            // Home limits apply only when the squared distance to home, plus 4, is within (maximum
            // home distance + xzRange) squared.
            double d3 = entity.getHomePosition().distanceSq(MathHelper.floor(entity.posX), MathHelper.floor(entity.posY), MathHelper.floor(entity.posZ)) + 4.0D;
            double d4 = (double)(entity.getMaximumHomeDistance() + (float)xzRange);
            flag1 = d3 < d4 * d4;
        }
        else
        {
            flag1 = false;
        }

        for (int j1 = 0; j1 < 10; ++j1)
        {
            // Offsets are uniform from -xzRange to xzRange, so xzRange 10 gives -10..10. A
            // negative range makes nextInt throw.
            int k1 = random.nextInt(2 * xzRange + 1) - xzRange;
            int l1 = random.nextInt(2 * yRange + 1) - yRange;
            int i2 = random.nextInt(2 * xzRange + 1) - xzRange;

            // This is the dot product of the horizontal offset and the direction. Zero or more
            // keeps the candidate, including ones at right angles to the direction.
            if (direction == null || (double)k1 * direction.xCoord + (double)i2 * direction.zCoord >= 0.0D)
            {
                // Each axis is pulled toward home by 0 to xzRange/2 - 1. Requiring xzRange > 1
                // keeps the nextInt bound positive.
                if (entity.hasHome() && xzRange > 1)
                {
                    BlockPos blockpos2 = entity.getHomePosition();

                    if (entity.posX > (double)blockpos2.getX())
                    {
                        k1 -= random.nextInt(xzRange / 2);
                    }
                    else
                    {
                        k1 += random.nextInt(xzRange / 2);
                    }

                    if (entity.posZ > (double)blockpos2.getZ())
                    {
                        i2 -= random.nextInt(xzRange / 2);
                    }
                    else
                    {
                        i2 += random.nextInt(xzRange / 2);
                    }
                }

                // Offsets become absolute block coordinates only after the home bias is applied.
                k1 += MathHelper.floor(entity.posX);
                l1 += MathHelper.floor(entity.posY);
                i2 += MathHelper.floor(entity.posZ);
                BlockPos blockpos1 = new BlockPos(k1, l1, i2);

                if (!flag1 || entity.isWithinHomeDistance(blockpos1))
                {
                    float f1 = entity.getBlockPathWeight(blockpos1);

                    // The comparison is strict, so on equal weights the earlier candidate is kept.
                    if (f1 > f)
                    {
                        f = f1;
                        k = k1;
                        l = l1;
                        i1 = i2;
                        flag = true;
                    }
                }
            }
        }

        // Null means all ten candidates were rejected.
        if (flag)
        {
            return new Vec3((double)k, (double)l, (double)i1);
        }
        else
        {
            return null;
        }
    }
}
