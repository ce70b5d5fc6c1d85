package app.modules.player;

import app.client.ClientMain;
import app.client.feature.Category;
import app.client.feature.Module;
import app.client.feature.ModuleManager;
import client.module.combat.KillAura;
import ui.setting.impl.BooleanSetting;
import ui.setting.impl.SliderSetting;
import app.state.PhaseState;
import app.state.impl.MovementState;
import app.world.RotationUtil;
import app.world.ServerUtil;

import java.util.List;

import net.minecraft.IlIIIlllllIllIl.IIIIIlllIlIlIlI.k;
import net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl.l;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.MathHelper;

import org.apache.commons.lang3.RandomUtils;

public class AimAssist extends Module {
    public static LivingBase target;
    public BooleanSetting aimYaw = new BooleanSetting("Yaw", false);
    public BooleanSetting targetPlayers = new BooleanSetting("Player", true);
    public BooleanSetting ignoreInvisible = new BooleanSetting("Ignore Invisible", false);

    public BooleanSetting ignoreTeam = new BooleanSetting("Ignore Team", false);

    public BooleanSetting onClick = new BooleanSetting("On Click", true);

    public BooleanSetting onlyWeapon = new BooleanSetting("Only Weapon", true);

    public SliderSetting strength = new SliderSetting("Strength", 40, 1, 50, 0.1);

    public SliderSetting range = new SliderSetting("Range", 6, .1, 10, 0.1);


    public AimAssist() {
        super("AimAssist", "Help you aim", Category.GHOST);
        this.addSettings(targetPlayers, ignoreInvisible, ignoreTeam, onClick, onlyWeapon, range, strength);
    }

    public static int deltaYaw, deltaPitch;


    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
        deltaYaw = 0;
        deltaPitch = 0;
    }


    @Override
    public void onEvent(PhaseState event) {
        if (event instanceof MovementState && event.isPre()) {

            target = findTarget(range.getValue());

            float factor = (float) (strength.getMax() - strength.getValue()) + 1;

            if (target == null || !mc.player.canEntityBeSeen(target)) {
                deltaPitch = 0;
                deltaYaw = 0;
                return;
            }
            if (onlyWeapon.isEnabled()) {
                if (!ServerUtil.isHoldingTool()) return;
            }

            if (onClick.isEnabled()) {
                ModuleManager moduleManager = ClientMain.instance.moduleManager;
                if (moduleManager.isModuleEnabled("AutoClicker")) {
                    GameSettings textureManager = mc.gameSettings;
                    if (!textureManager.isKeyDown(mc.gameSettings.keyBindAttack)) {
                        return;
                    }
                } else if (!mc.gameSettings.keyBindAttack.isKeyDown()) {
                    return;
                }
            }


            float[] calculatedAngles = calculateAimAngles();
            float calculatedYaw = (float) (calculatedAngles[0] + Math.random());
            float calculatedPitch = (float) (calculatedAngles[1] + Math.random());

            // 计算视角偏移量
            float deltaYaw = (calculatedYaw - mc.player.rotationYawHead) / Math.max(2, factor);
            float deltaPitch = (calculatedPitch - mc.player.rotationPitchHead) / Math.max(2, factor);

            // 应用灵敏度调整
            float sensitivity = mc.gameSettings.mouseSensitivity * 0.6F + 0.2F;
            float sensitivityFactor = sensitivity * sensitivity * sensitivity * 8.0F;

            // 计算应用到玩家视角的调整量，并减速
            deltaYaw /= sensitivityFactor;
            deltaPitch /= sensitivityFactor;

            // 将浮点数转换为整数，四舍五入到最近的整数
            this.deltaYaw = Math.round(deltaYaw);
            this.deltaPitch = Math.round(deltaPitch);

            // 应用平滑调整到玩家的实际视角
            mc.player.rotationYaw += this.deltaYaw;
        }

    }

    private LivingBase findTarget(double range) {
        if (mc.world == null) return null;

        double nearestDistance = range;
        LivingBase nearestTarget = null;

        for (Entity entity : (List<Entity>) mc.world.loadedEntityList) {
            if (entity instanceof LivingBase) {
                LivingBase livingEntity = (LivingBase) entity;

                // 检查实体是否有效
                if (isValidTarget(livingEntity)) {
                    double distance = mc.player.getDistanceToEntity((Entity) livingEntity);

                    if (distance <= nearestDistance) {
                        nearestDistance = distance;
                        nearestTarget = livingEntity;
                    }
                }
            }
        }

        return nearestTarget;
    }

    private boolean isValidTarget(LivingBase entity) {
        if (entity instanceof Player && !targetPlayers.isEnabled()) {
            return false;
        }

        if (!(!(entity instanceof net.minecraft.IlIIIlllllIllIl.IIIIIlllIlIlIlI.IIIIIlIlIIIllll_2) && !(entity instanceof l) && !(entity instanceof k))) {
            return false;
        }

        if (entity.isInvisible() && ignoreInvisible.isEnabled()) {
            return false;
        }

        if (entity.isDead) {
            return false;
        }
        if (entity.isOnSameTeam(mc.player) && ignoreTeam.isEnabled()) {
            return false;
        }

        return mc.player != entity;
    }

    private float[] calculateAimAngles() {
        double deltaX = (target.posX - (target.lastTickPosX - target.posX)) + 0.01 - mc.player.posX;
        double deltaZ = (target.posZ - (target.lastTickPosZ - target.posZ)) - mc.player.posZ;
        double deltaY = (target.posY - (target.lastTickPosY - target.posY)) + 0.4 + target.getEyeHeight() / 1.3 - (mc.player.posY + mc.player.getEyeHeight());
        double horizontalDistance = MathHelper.sqrt(deltaX * deltaX + deltaZ * deltaZ);

        float calculatedYaw = (float) (Math.atan2(deltaZ, deltaX) * 180.0 / Math.PI) - 90.0f;
        float calculatedPitch = (float) -(Math.atan2(deltaY, horizontalDistance) * 180.0 / Math.PI);

        float yaw = mc.player.rotationYaw + MathHelper.wrapDegrees(calculatedYaw - mc.player.rotationYaw);
        float pitch = mc.player.rotationPitch + MathHelper.wrapDegrees(calculatedPitch - mc.player.rotationPitch);
        float[] snappedRotations = RotationUtil.snapToGrid(new float[]{yaw, pitch}, new float[]{KillAura.yaw, KillAura.pitch});
        yaw = snappedRotations[0];
        pitch = snappedRotations[1];
        pitch = MathHelper.clamp(pitch, -90.0F, 90.0F);

        return new float[]{yaw, pitch};
    }

    public double randomBetween(double min, double max) {
        return Math.random() * (RandomUtils.nextDouble(max, max + 1) - RandomUtils.nextDouble(min, min + 1)) + 1.0 + min;
    }


}
