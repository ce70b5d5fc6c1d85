package net.minecraft.client.renderer.entity;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.renderer.tileentity.LecternRenderer;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.ai.goal.EntityMinecartMobSpawner;
import net.minecraft.entity.painting.Minecart;

public class MinecartBlockRenderer extends MinecartRenderer
{
    public MinecartBlockRenderer(RenderManager renderManager)
    {
        super(renderManager);
    }

    /**
     * Draws the spawner block first, then its spawner mob at the cart's position.
     */
    protected void renderBlock(EntityMinecartMobSpawner minecart, float partialTicks, NodeAttributes state)
    {
        super.renderBlock(minecart, partialTicks, state);

        if (state.getOwner() == Blocks.MOB_SPAWNER)
        {
            LecternRenderer.renderMob(minecart.getSpawnerLogic(), minecart.posX, minecart.posY, minecart.posZ, partialTicks);
        }
    }

    /**
     * Casts every cart to EntityMinecartMobSpawner, so this renderer assumes that cart type.
     */
    @Override
    protected void renderBlock(Minecart minecart, float partialTicks, NodeAttributes state)
    {
        this.renderBlock((EntityMinecartMobSpawner)minecart, partialTicks, state);
    }
}
