package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.renderer.entity.layers.ArmorLayer;
import net.minecraft.client.renderer.entity.layers.ArrowsLayer;
import net.minecraft.client.renderer.entity.layers.CapeLayer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.Deadmau5EarsLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer2;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.SkinType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;

/**
 * Draws players with one shared PlayerModel. The typed overloads take AbstractClientPlayer, and
 * the overrides at the bottom cast and delegate to them, so any entity passed in must be an
 * AbstractClientPlayer or a ClassCastException is thrown.
 */
public class HumanoidRenderer extends LivingEntityRenderer {

    /**
     * Whether the player model was built with slim arms.
     */
    private boolean smallArms;

    public HumanoidRenderer(RenderManager renderManager) {
        this(renderManager, false);
    }

    public HumanoidRenderer(RenderManager renderManager, boolean smallArms) {
        // The arm width is baked into the model here and cannot change for this renderer's
        // lifetime. The shadow size is 0.5.
        super(renderManager, new PlayerModel(0.0F, smallArms), 0.5F);
        this.smallArms = smallArms;
        addLayer(new ArmorLayer(this));
        addLayer(new HeldItemLayer2(this));
        addLayer(new ArrowsLayer(this));
        addLayer(new Deadmau5EarsLayer(this));
        addLayer(new CapeLayer(this));
        // This layer is tied to the head part, so it follows whatever pose the head is given.
        addLayer(new CustomHeadLayer(getPlayerModel().head));
    }

    public PlayerModel getPlayerModel() {
        return (PlayerModel) super.getMainModel();
    }

    /**
     * Renders the player; invisible players are only drawn when they are the viewing player.
     * Sneaking players other than the local one are lowered slightly.
     */
    public void doRender(AbstractClientPlayer player, double x, double y, double z, float yaw, float partialTicks) {
        if(!player.isInvisible() || renderManager.renderViewEntity == player) {
            double yOffset = y;
            if(player.isSneaking() && !(player instanceof EntityPlayerSP)) {
                yOffset = y - 0.125D;
            }
            // Must run before rendering because the model is one instance shared by every player
            // drawn here. Skipped, the previous player's parts and pose would carry over.
            setModelVisibilities(player);
            super.doRender(player, x, yOffset, z, yaw, partialTicks);
        }
    }

    /**
     * Spectators show only the head and headwear. Everyone else shows all parts, with each overlay
     * part following the player's skin settings. heldItemRight is 0 with an empty hand and 1 when
     * holding something. It becomes 3 only while a BLOCK item is being used. A bow in use keeps 1
     * and sets aimedBow.
     */
    private void setModelVisibilities(AbstractClientPlayer player) {
        PlayerModel playerModel = getPlayerModel();
        if(player.isSpectator()) {
            playerModel.setVisible(false);
            playerModel.head.showModel = true;
            playerModel.headwear.showModel = true;
        } else {
            ItemStack heldItem = player.inventory.getCurrentItem();
            playerModel.setVisible(true);
            playerModel.headwear.showModel = player.hasSkin(SkinType.HAT);
            playerModel.bipedBodyWear.showModel = player.hasSkin(SkinType.JACKET);
            playerModel.bipedLeftLegwear.showModel = player.hasSkin(SkinType.LEFT_PANTS_LEG);
            playerModel.bipedRightLegwear.showModel = player.hasSkin(SkinType.RIGHT_PANTS_LEG);
            playerModel.bipedLeftArmwear.showModel = player.hasSkin(SkinType.LEFT_SLEEVE);
            playerModel.bipedRightArmwear.showModel = player.hasSkin(SkinType.RIGHT_SLEEVE);
            // Reset on every call because the shared model keeps the last player's values.
            playerModel.heldItemLeft = 0;
            playerModel.aimedBow = false;
            playerModel.isSneak = player.isSneaking();
            if(heldItem == null) {
                playerModel.heldItemRight = 0;
            } else {
                playerModel.heldItemRight = 1;
                if(player.getItemInUseDuration() > 0) {
                    UseAction useAction = heldItem.getItemUseAction();
                    if(useAction == UseAction.BLOCK) {
                        playerModel.heldItemRight = 3;
                    } else if(useAction == UseAction.BOW) {
                        playerModel.aimedBow = true;
                    }
                }
            }
        }
    }

    /**
     * Returns the player's skin texture.
     */
    protected ResourceLocation getEntityTexture(AbstractClientPlayer player) {
        return player.getLocationSkin();
    }

    @Override
    public void preRender() {
        GlStateManager.translate(0.0F, 0.1875F, 0.0F);
    }

    protected void preRenderScale(AbstractClientPlayer player, float partialTicks) {
        float scale = 0.9375F;
        GlStateManager.scale(scale, scale, scale);
    }

    protected void renderLivingLabel(AbstractClientPlayer player, double x, double y, double z, String str, float scale, double distanceSq) {
        // distanceSq under 100 means the player is less than 10 units away. Farther players get
        // only the name label.
        if(distanceSq < 100.0D) {
            Scoreboard scoreboard = player.world.getScoreboard();
            ScoreObjective objective = scoreboard.getObjectiveInDisplaySlot(2);
            if(objective != null) {
                Score score = scoreboard.getValueFromObjective(player.getName(), objective);
                renderOffsetLivingLabel(player, new StringBuilder().append(score.getScorePoints()).append(" ").append(objective.getDisplayName()).toString(), x, y, z, 64);
                // Lifts the name one line above the score. For example, fontHeight 9 and scale
                // 0.025 give 9 × 1.15 × 0.025 ≈ 0.259.
                y += getFontRenderer().FONT_HEIGHT * 1.15F * scale;
            }
        }
        super.renderName(player, x, y, z, str, scale, distanceSq);
    }

    /**
     * Draws the right arm at rest. Sneak is cleared after setModelVisibilities because that call
     * sets it from the player.
     */
    public void renderInnerLayer(AbstractClientPlayer player) {
        float brightness = 1.0F;
        GlStateManager.color(brightness, brightness, brightness);
        PlayerModel playerModel = getPlayerModel();
        setModelVisibilities(player);
        playerModel.swingProgress = 0.0F;
        playerModel.isSneak = false;
        playerModel.setRotationAngles(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, player);
        playerModel.renderRightArm();
    }

    /**
     * Same as renderInnerLayer, but for the left arm.
     */
    public void renderOuterLayer(AbstractClientPlayer player) {
        float brightness = 1.0F;
        GlStateManager.color(brightness, brightness, brightness);
        PlayerModel playerModel = getPlayerModel();
        setModelVisibilities(player);
        playerModel.isSneak = false;
        playerModel.swingProgress = 0.0F;
        playerModel.setRotationAngles(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, player);
        playerModel.renderLeftArm();
    }

    protected void translateEntity(AbstractClientPlayer player, double x, double y, double z) {
        // Render offsets apply only to a living player for whom canRiderInteract is true.
        if(player.isEntityAlive() && player.canRiderInteract()) {
            super.translateToEntity(player, x + player.renderOffsetX, y + player.renderOffsetY, z + player.renderOffsetZ);
        } else {
            super.translateToEntity(player, x, y, z);
        }
    }

    protected void rotateCorpse(AbstractClientPlayer player, float f, float f1, float f2) {
        // Under the same condition as translateEntity, applies fixed rotations: age about Y, death
        // rotation about Z, then 270 about Y. Otherwise the default rotation is used.
        if(player.isEntityAlive() && player.canRiderInteract()) {
            GlStateManager.rotate(player.getAgeInTicks(), 0.0F, 1.0F, 0.0F);
            GlStateManager.rotate(getDeathMaxRotation(player), 0.0F, 0.0F, 1.0F);
            GlStateManager.rotate(270.0F, 0.0F, 1.0F, 0.0F);
        } else {
            super.rotateEntity(player, f, f1, f2);
        }
    }

    @Override
    protected void translateToEntity(LivingBase entity, double x, double y, double z) {
        translateEntity((AbstractClientPlayer) entity, x, y, z);
    }

    @Override
    protected void preRenderCallback(LivingBase entity, float partialTicks) {
        preRenderScale((AbstractClientPlayer) entity, partialTicks);
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity entity) {
        return getEntityTexture((AbstractClientPlayer) entity);
    }

    @Override
    public void doRender(LivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
        doRender((AbstractClientPlayer) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public ModelBase getMainModel() {
        return getPlayerModel();
    }

    @Override
    protected void renderName(Entity entity, double x, double y, double z, String str, float scale, double distanceSq) {
        renderLivingLabel((AbstractClientPlayer) entity, x, y, z, str, scale, distanceSq);
    }

    @Override
    protected void rotateEntity(LivingBase entity, float f, float f1, float f2) {
        rotateCorpse((AbstractClientPlayer) entity, f, f1, f2);
    }
}
