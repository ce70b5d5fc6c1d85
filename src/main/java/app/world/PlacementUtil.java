/*
 * Static queries over ClientAccess.world and ClientAccess.player. They classify a block by its
 * type, scan the blocks under the player's box, turn a block side into yaw and pitch, and pick a
 * hotbar slot. Each world lookup gets a block from a position with
 * world.IIIIIlIlIIIllll(pos).lIIIIIIlIIIIIIl(). When nothing qualifies they return false or -1.
 * Only the two scanning methods check for a null player; the rest assume the world and player are
 * set.
 */
package app.world;

import java.util.Arrays;
import java.util.List;

import app.client.util.Helper;
import net.minecraft.IIlIlllIIlIlIlI.by;
import net.minecraft.IIlIlllIIlIlIlI.q;
import net.minecraft.IlIllIIlIlIIlII.IIIIIIlIllllIII;
import net.minecraft.IlIllIIlIlIIlII.IlIllIIlIlIIlII_2;
import net.minecraft.IlIllIIlIlIIlII.aw;
import net.minecraft.IlIllIIlIlIIlII.bz;
import net.minecraft.IlIllIIlIlIIlII.cf;
import net.minecraft.IlIllIIlIlIIlII.fj;
import net.minecraft.IlIllIIlIlIIlII.fm;
import net.minecraft.IlIllIIlIlIIlII.fs;
import net.minecraft.IlIllIIlIlIIlII.ft;
import net.minecraft.IlIllIIlIlIIlII.gs;
import net.minecraft.IlIllIIlIlIIlII.gv;
import net.minecraft.IlIllIIlIlIIlII.lllIlIIIIIIIIIl;
import net.minecraft.IlIllIIlIlIIlII.m;
import net.minecraft.IlIllIIlIlIIlII.o;
import net.minecraft.IlIllIIlIlIIlII.x;
import net.minecraft.client.IIIIIlIlIIIllll.lIIIIIIlIIIIIIl;
import net.minecraft.resources.IIIIIlIlIIIllll_2;
import net.minecraft.resources.bf;
import net.minecraft.resources.z;

public class PlacementUtil implements Helper {

    /**
     * Twenty IlIllIIlIlIIlII_2 constants in a fixed-size list. findUsableHotbarSlot skips any
     * block that contains() finds here.
     */
    public static final List excludedItems = Arrays.asList(net.minecraft.dispenser.IlIllIIlIlIIlII_2.bn,
            net.minecraft.dispenser.IlIllIIlIlIIlII_2.P, net.minecraft.dispenser.IlIllIIlIlIIlII_2.bB,
            net.minecraft.dispenser.IlIllIIlIlIIlII_2.bR, net.minecraft.dispenser.IlIllIIlIlIIlII_2.bQ,
            net.minecraft.dispenser.IlIllIIlIlIIlII_2.llIlllllIllIIll,
            net.minecraft.dispenser.IlIllIIlIlIIlII_2.r, net.minecraft.dispenser.IlIllIIlIlIIlII_2.L,
            net.minecraft.dispenser.IlIllIIlIlIIlII_2.T, net.minecraft.dispenser.IlIllIIlIlIIlII_2.W,
            net.minecraft.dispenser.IlIllIIlIlIIlII_2.bi, net.minecraft.dispenser.IlIllIIlIlIIlII_2.k,
            net.minecraft.dispenser.IlIllIIlIlIIlII_2.ak, net.minecraft.dispenser.IlIllIIlIlIIlII_2.am,
            net.minecraft.dispenser.IlIllIIlIlIIlII_2.m, net.minecraft.dispenser.IlIllIIlIlIIlII_2.ce,
            net.minecraft.dispenser.IlIllIIlIlIIlII_2.H, net.minecraft.dispenser.IlIllIIlIlIIlII_2.cv,
            net.minecraft.dispenser.IlIllIIlIlIIlII_2.cw, net.minecraft.dispenser.IlIllIIlIlIIlII_2.aq);

    /**
     * Passes strict as false, so only the first and last checks of isSafeBlock apply.
     */
    public static boolean isSafeAt(IIIIIlIlIIIllll_2 pos) {
        IlIllIIlIlIIlII_2 block = ClientAccess.world.IIIIIlIlIIIllll(pos).lIIIIIIlIIIIIIl();
        return isSafeBlock(block, false);
    }

    /**
     * The checks run in order and the first match decides. The rejections come before the
     * accepting test, so a block that matches both is rejected. For example, with strict false, an
     * fj block skips the second branch and is judged by the third.
     */
    public static boolean isSafeBlock(IlIllIIlIlIIlII_2 block, boolean strict) {
        if (block instanceof o || block instanceof fm || block instanceof x
                || block instanceof IIIIIIlIllllIII || block.IIIIIlllIlIlIlI().IlIllIIlIlIIlII()) {
            return false;
        } else if (strict && (block instanceof fj || block instanceof ft
                || block instanceof bz || block instanceof fs || block instanceof gs
                || block instanceof gv || block instanceof m || block instanceof aw
                || block == net.minecraft.dispenser.IlIllIIlIlIIlII_2.aU
                || block == net.minecraft.dispenser.IlIllIIlIlIIlII_2.aT)) {
            return false;
        } else if (block.IIIIIlllIlIlIlI().IIIIIlIlIIIllll() || !block.lIIIIIIlIIIIIIl() || block.IlIllIIlIlIIlII()) {
            return true;
        }
        return false;
    }

    public static boolean isInSpecialBlock() {
        if (ClientAccess.player == null) return false;
        // x and z run inclusively (note the +1) from bf.lIIIIIIlIIIIIIl of one box edge to that of
        // the other. All at one height: the box's IIIIIlIlIIIllll field cast to int.
        for (int x = bf.lIIIIIIlIIIIIIl(ClientAccess.player.aA().IlIllIIlIlIIlII);
             x < bf.lIIIIIIlIIIIIIl(ClientAccess.player.aA().lllIIllIIIIlIll) + 1; x++) {
            for (int z = bf.lIIIIIIlIIIIIIl(ClientAccess.player.aA().lIIIIIIlIIIIIIl);
                 z < bf.lIIIIIIlIIIIIIl(ClientAccess.player.aA().IIIIIlllIlIlIlI) + 1; z++) {
                IIIIIlIlIIIllll_2 pos = new IIIIIlIlIIIllll_2(x, (int) ClientAccess.player.aA().IIIIIlIlIIIllll, z);
                IlIllIIlIlIIlII_2 block = ClientAccess.world.IIIIIlIlIIIllll(pos).lIIIIIIlIIIIIIl();
                // the first block that is neither missing nor skipped decides the result
                if (block != null && !(block instanceof lllIlIIIIIIIIIl)) {
                    // Returns false if every cell is null or lllIlIIIIIIIIIl.
                    return block instanceof cf;
                }
            }
        }
        return false;
    }

    public static boolean isSupportedBySpecialBlocks() {
        if (ClientAccess.player == null) return false;
        net.minecraft.resources.IlIllIIlIlIIlII_2 bb = ClientAccess.player.aA();
        if (bb != null) {
            // Before scanning, the box is passed through two calls with offsets of 0.01 in x and z
            // and -0.01 in y.
            net.minecraft.resources.IlIllIIlIlIIlII_2 adjustedBB = bb.lllIIllIIIIlIll(0.01, 0.0, 0.01).lIIIIIIlIIIIIIl(0.0, -0.01, 0.0);
            boolean foundSafe = false;
            int y = (int) adjustedBB.IIIIIlIlIIIllll;
            // Unlike isInSpecialBlock, +1.0 is added before bf.lIIIIIIlIIIIIIl, and that result is
            // the exclusive upper bound.
            for (int x = bf.lIIIIIIlIIIIIIl(adjustedBB.IlIllIIlIlIIlII); x < bf.lIIIIIIlIIIIIIl(adjustedBB.lllIIllIIIIlIll + 1.0); x++) {
                for (int z = bf.lIIIIIIlIIIIIIl(adjustedBB.lIIIIIIlIIIIIIl); z < bf.lIIIIIIlIIIIIIl(adjustedBB.IIIIIlllIlIlIlI + 1.0); z++) {
                    IlIllIIlIlIIlII_2 block = ClientAccess.world.IIIIIlIlIIIllll(new IIIIIlIlIIIllll_2(x, y, z)).lIIIIIIlIIIIIIl();
                    // Cells holding this constant are ignored. Any other non-cf block fails at
                    // once. On a 2x2 footprint, [constant, cf, constant, cf] gives true, while
                    // four constants give false, because foundSafe stays unset.
                    if (block != net.minecraft.dispenser.IlIllIIlIlIIlII_2.IlIllIIlIlIIlII) {
                        if (!(block instanceof cf)) {
                            return false;
                        }
                        foundSafe = true;
                    }
                }
            }
            return foundSafe;
        }
        return false;
    }

    /**
     * The new entity only holds three coordinates in l_2, m and n. For xd=10, yd=64, zd=5 and a
     * side whose components are (1,0,0), the target becomes (11.0, 64.5, 5.5).
     */
    public static float[] getLookRotationsFrom(double xd, double yd, double zd, z f) {
        net.minecraft.IlIIIlllllIllIl.lllIlIIIIIIIIIl.IIIIIlIlIIIllll_2 entitySnowball =
                new net.minecraft.IlIIIlllllIllIl.lllIlIIIIIIIIIl.IIIIIlIlIIIllll_2(ClientAccess.world);
        // centre of the block
        entitySnowball.l_2 = xd + 0.5;
        entitySnowball.m = yd + 0.5;
        entitySnowball.n = zd + 0.5;

        // moved half a block towards the given side
        entitySnowball.l_2 = entitySnowball.l_2 + (double) f.llIlllllIllIIll().lllIlIIIIIIIIIl() * 0.5;
        entitySnowball.m = entitySnowball.m + (double) f.llIlllllIllIIll().lIlllllIlllIlII() * 0.5;
        entitySnowball.n = entitySnowball.n + (double) f.llIlllllIllIIll().llIIlIIIIllllIl() * 0.5;

        return getRotationsTo(entitySnowball.l_2, entitySnowball.m, entitySnowball.n);
    }

    public static float[] getRotationsTo(double x, double y, double z) {
        lIIIIIIlIIIIIIl player = ClientAccess.player;
        double diffX = x - player.l_2;
        // The player's height is offset by player.aB() before taking the difference.
        double diffY = y - (player.m + player.aB());
        double diffZ = z - player.n;
        double diffXZ = bf.IlIllIIlIlIIlII(diffX * diffX + diffZ * diffZ);
        // For diffX=0 and diffZ=5, atan2 gives 90 degrees, so yaw is 0. For diffX=-5 and diffZ=0,
        // it gives 180, so yaw is 90.
        float yaw = (float) (Math.atan2(diffZ, diffX) * 180.0D / Math.PI) - 90.0F;
        // Positive diffY gives a negative pitch, because the angle is negated. diffXZ is
        // bf.IlIllIIlIlIIlII of the squared horizontal distance.
        float pitch = (float) -(Math.atan2(diffY, diffXZ) * 180.0D / Math.PI);
        return new float[]{yaw, pitch};
    }

    public static int findUsableHotbarSlot() {
        // Checks container slots 36 through 44 in order and returns that container index, not a
        // 0-8 hotbar number.
        for (int i = 36; i < 45; i++) {
            by itemStack = ClientAccess.player.llIlllllIllIIll.IlIllIIlIlIIlII(i).IlIllIIlIlIIlII();
            // Skips null stacks, stacks whose item is not a q, and stacks whose IIIIIlIlIIIllll
            // count is zero or less.
            if (itemStack == null || !(itemStack.IlIllIIlIlIIlII() instanceof q)
                    || itemStack.IIIIIlIlIIIllll <= 0) continue;
            IlIllIIlIlIIlII_2 block = ((q) itemStack.IlIllIIlIlIIlII()).c();
            // The first slot whose block passes llIIlIIIIllllIl() and is not in excludedItems
            // wins; -1 means none did.
            if (block.llIIlIIIIllllIl() && !excludedItems.contains(block)) {
                return i;
            }
        }
        return -1;
    }
}
