package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableMob;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.world.World;

public class ShearingSheep extends Sheep
{
    public ShearingSheep(World worldIn)
    {
        super(worldIn);
        this.setSize(0.9F, 1.3F);
        this.breedBlock = net.minecraft.dispenser.Blocks.DIRT;
    }

    @Override
    public boolean interact(net.minecraft.entity.player.Player player)
    {
        ItemStack itemstack = player.inventory.getCurrentItem();

        // Only a mob of age zero or more can be milked or sheared; a younger one falls through to
        // super.interact.
        if (itemstack != null && itemstack.getItem() == net.minecraft.dispenser.Items.bucket && this.getAge() >= 0)
        {
            // A lone bucket is swapped in place for milk.
            if (itemstack.count == 1)
            {
                player.inventory.setStack(player.inventory.currentItem, new ItemStack(net.minecraft.dispenser.Items.milk));
                return true;
            }

            if (player.inventory.addItemStackToInventory(new ItemStack(net.minecraft.dispenser.Items.milk)) && !player.abilities.instabuild)
            {
                player.inventory.getStackAt(player.inventory.currentItem, 1);
                return true;
            }
        }

        if (itemstack != null && itemstack.getItem() == net.minecraft.dispenser.Items.shears && this.getAge() >= 0)
        {
            // The sheep dies and the particle plays on both sides, but the replacement, wool and
            // tool damage happen only where the world is not remote, so the client spawns no
            // copies of its own.
            this.setDead();
            this.world.spawnParticle(EnumParticleTypes.EXPLOSION_LARGE, this.posX, this.posY + (double)(this.height / 2.0F), this.posZ, 0.0D, 0.0D, 0.0D, new int[0]);

            if (!this.world.isRemote)
            {
                Sheep entityanimal = new Sheep(this.world);
                entityanimal.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
                // The plain Sheep keeps position, rotation, health, head yaw and custom name so
                // the swap looks seamless.
                entityanimal.setHealth(this.getHealth());
                entityanimal.renderYawHead = this.renderYawHead;

                if (this.hasCustomName())
                {
                    entityanimal.setCustomNameTag(this.getCustomNameTag());
                }

                this.world.spawnEntityInWorld(entityanimal);

                // Five separate wool items of one each drop per shearing.
                for (int i = 0; i < 5; ++i)
                {
                    this.world.spawnEntityInWorld(new net.minecraft.entity.item.EntityItem(this.world, this.posX, this.posY + (double)this.height, this.posZ, new ItemStack(net.minecraft.dispenser.Blocks.WOOL)));
                }

                itemstack.damageItem(1, player);
                this.playSound("mob.sheep.shear", 1.0F, 1.0F);
            }

            return true;
        }
        else
        {
            return super.interact(player);
        }
    }

    // The offspring of this mob is another ShearingSheep.
    public ShearingSheep spawnOffspring(AgeableMob entityageable)
    {
        return new ShearingSheep(this.world);
    }

    @Override
    public Sheep createSheepChild(AgeableMob entityageable)
    {
        return this.spawnOffspring(entityageable);
    }

    /**
     * Both child factories go through spawnOffspring, so breeding always yields a ShearingSheep.
     */
    @Override
    public AgeableMob createChild(AgeableMob entityageable)
    {
        return this.spawnOffspring(entityageable);
    }

}
