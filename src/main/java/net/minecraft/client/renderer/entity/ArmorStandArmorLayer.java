package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelArmorStandArmor;
import net.minecraft.client.renderer.entity.layers.ArmorLayer;

/**
 * Armor layer using the armor stand armor models.
 */
class ArmorStandArmorLayer extends ArmorLayer
{
    /**
     * Reference to the owning armor stand renderer.
     */
    final ArmorStandRenderer armorStandRenderer;

    ArmorStandArmorLayer(ArmorStandRenderer armorStandRenderer, LivingEntityRenderer renderer)
    {
        super(renderer);
        this.armorStandRenderer = armorStandRenderer;
    }

    /**
     * Builds armor stand armor models instead of the inherited ones.
     */
    @Override
    protected void initArmor()
    {
        // The leggings model is inflated by 0.5 and the outer armor by 1.0, so the armor pieces
        // sit outside the leggings.
        this.leggingsModel = new ModelArmorStandArmor(0.5F);
        this.armorModel = new ModelArmorStandArmor(1.0F);
    }
}
