package net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl;

import net.minecraft.entity.Entity;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.DifficultyInstance;

public class lIIIIIIlIIIIIIl extends net.minecraft.entity.monster.Spider {

    public lIIIIIIlIIIIIIl(net.minecraft.world.World world) {
        super(world);
        this.setSize(0.7F, 0.5F);
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        this.getEntityAttribute(net.minecraft.entity.Attributes.MAX_HEALTH).setBaseValue(12.0D);
    }

    @Override
    public boolean attackEntityAsMob(Entity entityIn) {
        if (super.attackEntityAsMob(entityIn)) {
            if (entityIn instanceof net.minecraft.entity.LivingBase) {
                // effect length in seconds, depending on difficulty
                int i = 0;

                if (this.world.getDifficulty() == EnumDifficulty.NORMAL) {
                    i = 7;
                } else if (this.world.getDifficulty() == EnumDifficulty.HARD) {
                    i = 15;
                }

                if (i > 0) {
                    ((net.minecraft.entity.LivingBase) entityIn).addPotionEffect(new net.minecraft.potion.PotionEffect(net.minecraft.potion.Potion.POISON.id, i * 20, 0));
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public net.minecraft.entity.EntityMarker onInitialSpawn(DifficultyInstance difficulty, net.minecraft.entity.EntityMarker livingdata) {
        return livingdata;
    }

    @Override
    public float getEyeHeight() {
        return 0.45F;
    }
}
