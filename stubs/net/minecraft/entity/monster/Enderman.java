// Stand-in for the game's EntityEnderman (it stares back at a player who looks at it, then attacks; the block it carries); the biomes name its class in their spawn lists.
package net.minecraft.entity.monster;

import java.util.UUID;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

public class Enderman extends PathfinderMob
{
    /** The speed it gains while it goes for a player who stared at it. */
    public static final AttributeModifier speedModifier = new AttributeModifier(UUID.nameUUIDFromBytes("Enderman attacking speed boost".getBytes()), "Attacking speed boost", 0.15D, 0);
    /** Set while it goes for a player. */
    public boolean aggressive;
    /** The blocks it may pick up; which blocks the game lists there nothing in the tree tells, so it starts empty. */
    public static final java.util.Set<net.minecraft.block.Block> carriableBlocks = new java.util.HashSet<net.minecraft.block.Block>();
    private boolean staring;
    private NodeAttributes heldBlockState = Blocks.AIR.getBlockState();

    public Enderman(World world)
    {
        super(world);
        this.targetSelector.addGoal(2, new net.minecraft.IlIIIlllllIllIl.ai.goal.SilverfishTargetAI(this));
        this.goalSelector.addGoal(11, new net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl.lIlllllIlllIlII(this));
    }

    public boolean isAggressive()
    {
        return this.aggressive;
    }

    public void setStaring(boolean staring)
    {
        this.staring = staring;
    }

    /** Whether the player looks straight at the enderman's head and can see it. */
    public static boolean isStareTarget(Enderman monster, Player player)
    {
        float yaw = player.rotationYaw * (float)Math.PI / 180.0F;
        float pitch = player.rotationPitch * (float)Math.PI / 180.0F;
        double lookX = -MathHelper.sin(yaw) * MathHelper.cos(pitch);
        double lookY = -MathHelper.sin(pitch);
        double lookZ = MathHelper.cos(yaw) * MathHelper.cos(pitch);
        double dx = monster.posX - player.posX;
        double dy = monster.posY + monster.getEyeHeight() - (player.posY + player.getEyeHeight());
        double dz = monster.posZ - player.posZ;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double facing = (lookX * dx + lookY * dy + lookZ * dz) / distance;
        return facing > 1.0D - 0.025D / distance && player.canEntityBeSeen(monster);
    }

    /** Moves to a random spot up to 32 blocks away each way; true when it moved. */
    public boolean teleportRandomly()
    {
        this.setPosition(this.posX + (this.rand.nextDouble() - 0.5D) * 64.0D, this.posY + (this.rand.nextInt(64) - 32), this.posZ + (this.rand.nextDouble() - 0.5D) * 64.0D);
        return true;
    }

    /** Moves along the line to the entity, to 8 blocks short of it; true when it moved. */
    public boolean teleportToEntity(net.minecraft.entity.Entity entity)
    {
        double scale = 8.0D / Math.sqrt(this.getDistanceSqToEntity(entity));
        this.setPosition(entity.posX + (this.posX - entity.posX) * scale, entity.posY + (this.posY - entity.posY) * scale, entity.posZ + (this.posZ - entity.posZ) * scale);
        return true;
    }

    public NodeAttributes getHeldBlockState()
    {
        return this.heldBlockState;
    }

    public void setHeldBlockState(NodeAttributes state)
    {
        this.heldBlockState = state;
    }

    /** It screams while it goes for a player. */
    public boolean isScreaming()
    {
        return this.aggressive;
    }
}
