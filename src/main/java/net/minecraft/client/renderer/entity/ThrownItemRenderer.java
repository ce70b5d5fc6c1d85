package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemStack;

/**
 * Always shows the snowball item as a single stack. The entity's damage value picks the variant.
 * Entities must be EntitySnowball.
 */
public class ThrownItemRenderer extends ItemSpriteRenderer {

    public ThrownItemRenderer(RenderManager renderManager, ItemModelManager itemModelManager) {
        super(renderManager, Items.snowball, itemModelManager);
    }

    public ItemStack getStackForEntity(EntitySnowball snowball) {
        return new ItemStack(item, 1, snowball.getDamageValue());
    }

    @Override
    public ItemStack getStackForEntity(Entity entity) {
        return getStackForEntity((EntitySnowball) entity);
    }
}
