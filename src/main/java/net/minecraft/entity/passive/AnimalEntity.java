package net.minecraft.entity.passive;

import net.minecraft.block.Block;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.AgeableMob;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableMob implements VehicleEntity {
    protected Block breedBlock = Blocks.GRASS;
    private int inLoveTime;
    private Player loveCause;

    public AnimalEntity(World world) {
        super(world);
    }

    @Override
    protected void updateAI() {
        // Any nonzero age clears love, so only age-zero animals stay in love.
        if (getAge() != 0) {
            inLoveTime = 0;
        }

        super.updateAI();
    }

    @Override
    public void updateMovement() {
        super.updateMovement();
        // Repeated after the inherited movement so love never counts down at nonzero age.
        if (getAge() != 0) {
            inLoveTime = 0;
        }

        if (inLoveTime > 0) {
            inLoveTime--;
            // Tested after the decrement, so 600 ticks of love give a heart burst every 10 ticks,
            // 60 in all.
            if (inLoveTime % 10 == 0) {
                double d = rand.nextGaussian() * 0.02D;
                double d1 = rand.nextGaussian() * 0.02D;
                double d2 = rand.nextGaussian() * 0.02D;
                world.spawnParticle(EnumParticleTypes.HEART, posX + rand.nextFloat() * width * 2F - width, posY + 0.5D + rand.nextFloat() * height, posZ + rand.nextFloat() * width * 2F - width, d, d1, d2, new int[0]);
            }
        }
    }

    @Override
    public boolean attackEntityFrom(DamageSource damagesource, float f) {
        if (isInvulnerableTo(damagesource)) {
            return false;
        } else {
            // Love is cancelled only by damage the animal is not invulnerable to.
            inLoveTime = 0;
            return super.attackEntityFrom(damagesource, f);
        }
    }

    @Override
    public float getBlockPathWeight(BlockPos blockpos) {
        // Grass below always weighs 10, whatever breedBlock is; elsewhere brighter spots weigh
        // more.
        return world.getBlockState(blockpos.down()).getOwner() == Blocks.GRASS ? 10F : world.getBrightness(blockpos) - 0.5F;
    }

    @Override
    public void writeEntityToNBT(NbtCompound nbttagcompound) {
        super.writeEntityToNBT(nbttagcompound);
        nbttagcompound.setInteger("InLove", inLoveTime);
    }

    @Override
    public void readEntityFromNBT(NbtCompound nbttagcompound) {
        super.readEntityFromNBT(nbttagcompound);
        inLoveTime = nbttagcompound.getInteger("InLove");
    }

    @Override
    public boolean getCanSpawnHere() {
        int i = MathHelper.floor(posX);
        int j = MathHelper.floor(getEntityBoundingBox().minY);
        int k = MathHelper.floor(posZ);
        BlockPos blockpos = new BlockPos(i, j, k);
        // Spawning needs breedBlock directly below the feet and a light level above 8.
        return world.getBlockState(blockpos.down()).getOwner() == breedBlock && world.getLight(blockpos) > 8 && super.getCanSpawnHere();
    }

    @Override
    public int getAmbientSoundInterval() {
        return 120;
    }

    @Override
    protected boolean canDespawn() {
        return false;
    }

    @Override
    protected int getExperiencePoints(Player player) {
        return 1 + world.rand.nextInt(3);
    }

    public boolean isBreedingItem(ItemStack itemstack) {
        return itemstack == null ? false : itemstack.getItem() == Items.wheat;
    }

    @Override
    public boolean interact(Player player) {
        ItemStack itemstack = player.inventory.getCurrentItem();
        if (itemstack != null) {
            // Only an age-zero animal not already in love takes the item; otherwise a child may
            // still use it below.
            if (isBreedingItem(itemstack) && getAge() == 0 && inLoveTime <= 0) {
                consumeItem(player, itemstack);
                setInLove(player);
                return true;
            }

            if (isChild() && isBreedingItem(itemstack)) {
                consumeItem(player, itemstack);
                // Integer division runs before the float multiply: age -24000 gives 24000 / 20 =
                // 1200, times 0.1 = 120 ticks added.
                addAgeForced((int) (-getAge() / 20 * 0.1F), true);
                return true;
            }
        }

        return super.interact(player);
    }

    protected void consumeItem(Player player, ItemStack itemstack) {
        if (!player.abilities.instabuild) {
            itemstack.count--;
            // An emptied stack is replaced by null in the held slot.
            if (itemstack.count <= 0) {
                player.inventory.setStack(player.inventory.currentItem, null);
            }
        }

    }

    public void setInLove(Player player) {
        // Love lasts 600 ticks.
        inLoveTime = 600;
        loveCause = player;
        // status 18 makes clients show the heart particles
        world.setEntityState(this, (byte) 18);
    }

    public Player getLoveCause() {
        return loveCause;
    }

    public boolean isInLove() {
        if (inLoveTime > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void resetInLove() {
        inLoveTime = 0;
    }

    public boolean canMateWith(AnimalEntity entityanimal) {
        if (entityanimal == this) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass never mates with its parent class.
        if (entityanimal.getClass() != getClass()) {
            return false;
        }
        return isInLove() && entityanimal.isInLove();
    }

    /**
     * Breeds with the mate if canMateWith accepts it and it is within 3 blocks (9.0 squared, the
     * reach EntityAITameTarget breeds at), by that goal's breeding step.
     */
    public void breed(net.minecraft.entity.Entity mate) {
        if (mate instanceof AnimalEntity && canMateWith((AnimalEntity) mate) && getDistanceSqToEntity(mate) < 9.0D) {
            new net.minecraft.entity.ai.goal.EntityAITameTarget(this, 0.0D).breedWith((AnimalEntity) mate);
        }
    }

    @Override
    public void handleStatusUpdate(byte byte0) {
        if (byte0 == 18) {
            // Seven hearts at once, with the same spread as the periodic ones in updateMovement.
            for (int i = 0; i < 7; i++) {
                double d = rand.nextGaussian() * 0.02D;
                double d1 = rand.nextGaussian() * 0.02D;
                double d2 = rand.nextGaussian() * 0.02D;
                world.spawnParticle(EnumParticleTypes.HEART, posX + rand.nextFloat() * width * 2F - width, posY + 0.5D + rand.nextFloat() * height, posZ + rand.nextFloat() * width * 2F - width, d, d1, d2, new int[0]);
            }
        } else {
            super.handleStatusUpdate(byte0);
        }
    }
}
