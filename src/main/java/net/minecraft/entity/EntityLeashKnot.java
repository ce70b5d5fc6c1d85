package net.minecraft.entity;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.BlockFence;
import net.minecraft.entity.player.Player;
import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class EntityLeashKnot extends HangingEntity {
    public EntityLeashKnot(World world) {
        super(world);
    }

    public EntityLeashKnot(World world, BlockPos pos) {
        super(world, pos);
        // Centres the knot on the block.
        this.setPosition((double) pos.getX() + 0.5D, (double) pos.getY() + 0.5D, (double) pos.getZ() + 0.5D);
        float offsetY = 0.125F;
        float halfWidth = 0.1875F;
        float halfHeight = 0.25F;
        // A box 0.375 wide and 0.5 tall, raised 0.125, spans y + 0.375 to y + 0.875 of the block.
        this.setBoundingBox(new AxisAlignedBB(this.posX - (double) halfWidth, this.posY - (double) halfHeight + (double) offsetY, this.posZ - (double) halfWidth, this.posX + (double) halfWidth, this.posY + (double) halfHeight + (double) offsetY, this.posZ + (double) halfWidth));
    }

    @Override
    protected void entityInit() {
        super.entityInit();
    }

    @Override
    public void updateFacing(Facing facing) {
    }

    @Override
    public int getWidthPixels() {
        return 9;
    }

    @Override
    public int getHeightPixels() {
        return 9;
    }

    @Override
    public float getEyeHeight() {
        return -0.0625F;
    }

    @Override
    public boolean isInRangeToRender(double distanceSq) {
        // 1024 is 32 squared, so the knot renders within 32 blocks.
        return distanceSq < 1024.0D;
    }

    @Override
    public void onBroken(Entity entity) {
    }

    @Override
    public boolean saveDataToNBT(NbtCompound compound) {
        return false;
    }

    @Override
    public void writeEntityToNBT(NbtCompound compound) {
    }

    @Override
    public void readEntityFromNBT(NbtCompound compound) {
    }

    @Override
    public boolean interact(Player player) {
        ItemStack heldItem = player.getHeldItem();
        boolean attached = false;

        // Holding a lead: move every mob this player leads onto the knot.
        if (heldItem != null && heldItem.getItem() == Items.lead && !this.world.isRemote) {
            double range = 7.0D;
            List mobs = this.world.getEntitiesWithinAABB(MobEntity.class, new AxisAlignedBB(this.posX - range, this.posY - range, this.posZ - range, this.posX + range, this.posY + range, this.posZ + range));
            MobEntity mob;
            Iterator iterator = mobs.iterator();

            while (iterator.hasNext()) {
                mob = (MobEntity) iterator.next();

                if (mob.isLeashed() && mob.getLeashHolder() == player) {
                    mob.setLeashHolder(this, true);
                    attached = true;
                }
            }
        }

        // A server-side click that moved no mob removes the knot.
        if (!this.world.isRemote && !attached) {
            this.setDead();


            // In creative mode, mobs still tied to this knot are let go as well.
            if (player.abilities.instabuild) {
                double range = 7.0D;
                List mobs = this.world.getEntitiesWithinAABB(MobEntity.class, new AxisAlignedBB(this.posX - range, this.posY - range, this.posZ - range, this.posX + range, this.posY + range, this.posZ + range));
                Iterator iterator = mobs.iterator();

                MobEntity mob;

                while (iterator.hasNext()) {
                    mob = (MobEntity) iterator.next();

                    if (mob.isLeashed() && mob.getLeashHolder() == this) {
                        mob.clearLeashed(true, false);
                    }
                }
            }
        }

        // Always reports the interaction as handled, on client and server alike.
        return true;
    }

    @Override
    public boolean onValidSurface() {
        // The knot stays valid only while a fence block is at its hanging position.
        return this.world.getBlockState(this.hangingPosition).getOwner() instanceof BlockFence;
    }

    public static EntityLeashKnot create(World world, BlockPos pos) {
        EntityLeashKnot knot = new EntityLeashKnot(world, pos);
        // The flag is set before spawnEntityInWorld is called.
        knot.forceSpawn = true;
        world.spawnEntityInWorld(knot);
        return knot;
    }

    /**
     * Searches one block around pos and returns the first knot hanging exactly at pos, or null.
     */
    public static EntityLeashKnot findKnotAt(World world, BlockPos pos) {
        int x = pos.getX();
        int y = pos.getY();
        int z = pos.getZ();
        List knots = world.getEntitiesWithinAABB(EntityLeashKnot.class, new AxisAlignedBB((double) x - 1.0D, (double) y - 1.0D, (double) z - 1.0D, (double) x + 1.0D, (double) y + 1.0D, (double) z + 1.0D));
        Iterator iterator = knots.iterator();

        EntityLeashKnot knot;

        do {
            if (!iterator.hasNext()) {
                return null;
            }

            knot = (EntityLeashKnot) iterator.next();
        } while (!knot.getHangingPosition().equals(pos));

        return knot;
    }
}
