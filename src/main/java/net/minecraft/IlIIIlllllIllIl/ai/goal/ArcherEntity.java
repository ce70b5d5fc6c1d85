package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.block.material.Material;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.Attributes;
import net.minecraft.entity.EntityRenderer;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.AiLookAtEntity;
import net.minecraft.entity.ai.goal.AiWander;
import net.minecraft.entity.ai.goal.EntityAIOrbitParticles;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.GroundNavigation;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

public class ArcherEntity extends AbstractSelector implements EntityRenderer {

    public ArcherEntity(World world) {
        super(world);
        this.setSize(0.7F, 1.9F);
        ((GroundNavigation)this.getNavigator()).setCanOpenDoors(true);
        this.goalSelector.addGoal(1, new RangedAttackGoal(this, 1.25D, 20, 10.0F));
        this.goalSelector.addGoal(2, new AiWander(this, 1.0D));
        this.goalSelector.addGoal(3, new AiLookAtEntity(this, Player.class, 6.0F));
        this.goalSelector.addGoal(4, new EntityAIOrbitParticles(this));
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal(this, MobEntity.class, 10, true, false, TargetSelector.MATCH_ALL));
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.registerAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(4.0D);
        this.getEntityAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((double)0.2F);
    }

    @Override
    public void updateMovement() {
        super.updateMovement();
        // Damage and block changes run only on the server side.
        if(!this.world.isRemote) {
            int blockX = MathHelper.floor(this.posX);
            int blockY = MathHelper.floor(this.posY);
            int blockZ = MathHelper.floor(this.posZ);
            if(this.isEntityInsideOpaqueBlock()) {
                this.attackEntityFrom(DamageSource.SUFFOCATION, 1.0F);
            }

            // The chunk is found from x and z alone, so y is passed as 0 there.
            if(this.world.getChunk(new BlockPos(blockX, 0, blockZ)).getLightValue(new BlockPos(blockX, blockY, blockZ)) > 1.0F) {
                this.attackEntityFrom(DamageSource.BURN, 1.0F);
            }

            // Try to place a block at each of the four corners around the entity
            for(int i = 0; i < 4; ++i) {
                // With the offsets below, i = 0..3 yields (-0.25, -0.25), (+0.25, -0.25), (-0.25,
                // +0.25) and (+0.25, +0.25) around the entity's position.
                blockX = MathHelper.floor(this.posX + (double)((float)(i % 2 * 2 - 1) * 0.25F));
                blockY = MathHelper.floor(this.posY);
                blockZ = MathHelper.floor(this.posZ + (double)((float)(i / 2 % 2 * 2 - 1) * 0.25F));
                BlockPos pos = new BlockPos(blockX, blockY, blockZ);
                // Only air cells are filled, so an existing block is never replaced. Placement
                // also needs a light value below 0.8, a stricter bound than the burn check above.
                if(this.world.getBlockState(pos).getOwner().getMaterial() == Material.AIR && this.world.getChunk(new BlockPos(blockX, 0, blockZ)).getLightValue(pos) < 0.8F && Blocks.SNOW_LAYER.canPlaceBlockAt(this.world, pos)) {
                    this.world.setBlockState(pos, Blocks.SNOW_LAYER.getBlockState());
                }
            }

        }
    }

    @Override
    protected Item getDropItem() {
        return Items.arrow;
    }

    @Override
    protected void dropFewItems(boolean hitRecently, int rand) {
        // The count comes only from this.rand, 0 to 15 arrows, whatever the parameters are.
        int count = this.rand.nextInt(16);

        for(int i = 0; i < count; ++i) {
            this.dropItem(Items.arrow, 1);
        }

    }

    @Override
    public void render(LivingBase target, float distanceFactor) {
        EntityArrow arrow = new EntityArrow(this.world, this);
        double targetY = target.posY + (double)target.getEyeHeight() - 1.100000023841858D;
        double dx = target.posX - this.posX;
        double dy = targetY - arrow.posY;
        double dz = target.posZ - this.posZ;
        // Raises the aim in proportion to horizontal distance, so a target 10 blocks away gets dy
        // increased by 2.
        float heightOffset = MathHelper.sqrt(dx * dx + dz * dz) * 0.2F;
        arrow.moveTo(dx, dy + (double)heightOffset, dz, 1.6F, 12.0F);
        // The pitch falls between about 0.83 and 1.25.
        this.playSound("random.bow", 1.0F, 1.0F / (this.getRNG().nextFloat() * 0.4F + 0.8F));
        this.world.spawnEntityInWorld(arrow);
    }

    @Override
    public float getEyeHeight() {
        return 1.7F;
    }
}
