package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelArmor;
import net.minecraft.client.renderer.entity.layers.ArmorLayer;

class ArmorModelSet extends ArmorLayer {

    final ArmorModelHost parent;

    ArmorModelSet(ArmorModelHost host, LivingEntityRenderer renderer) {
        super(renderer);
        parent = host;
    }

    /**
     * Both armor models pass true. The outer model gets the larger first argument, 1.0 against
     * 0.5, so it sits outside the inner one.
     */
    @Override
    protected void initArmor() {
        leggingsModel = new ModelArmor(0.5F, true);
        armorModel = new ModelArmor(1.0F, true);
    }
}
