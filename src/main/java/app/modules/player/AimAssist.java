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
import net.minecraft.IlIIIlllllIllIl.c;
import net.minecraft.IlIIIlllllIllIl.lIIIIIIlIIIIIIl_2;
import net.minecraft.resources.bf;

import org.apache.commons.lang3.RandomUtils;

public class AimAssist extends Module {
    public static c target;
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

            if (target == null || !minecraft.llIIlIIIIllllIl_3.b(target)) {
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
                    net.minecraft.client.IIlIlllIIlIlIlI.IlIllIIlIlIIlII_2 textureManager = minecraft.h;
                    if (!textureManager.IlIllIIlIlIIlII(minecraft.h.S)) {
                        return;
                    }
                } else if (minecraft.h.S.IIIIIlllIlIlIlI()) {
                    return;
                }
            }


            float[] calculatedAngles = calculateAimAngles();
            float calculatedYaw = (float) (calculatedAngles[0] + Math.random());
            float calculatedPitch = (float) (calculatedAngles[1] + Math.random());

            // 计算视角偏移量
            float deltaYaw = (calculatedYaw - minecraft.llIIlIIIIllllIl_3.aJ) / Math.max(2, factor);
            float deltaPitch = (calculatedPitch - minecraft.llIIlIIIIllllIl_3.aL) / Math.max(2, factor);

            // 应用灵敏度调整
            float sensitivity = minecraft.h.IlIllIIlIlIIlII_3 * 0.6F + 0.2F;
            float sensitivityFactor = sensitivity * sensitivity * sensitivity * 8.0F;

            // 计算应用到玩家视角的调整量，并减速
            deltaYaw /= sensitivityFactor;
            deltaPitch /= sensitivityFactor;

            // 将浮点数转换为整数，四舍五入到最近的整数
            this.deltaYaw = Math.round(deltaYaw);
            this.deltaPitch = Math.round(deltaPitch);

            // 应用平滑调整到玩家的实际视角
            minecraft.llIIlIIIIllllIl_3.r_2 += this.deltaYaw;
        }

    }

    private c findTarget(double range) {
        if (minecraft.IlIIIlllllIllIl == null) return null;

        double nearestDistance = range;
        c nearestTarget = null;

        for (lIIIIIIlIIIIIIl_2 entity : (List<lIIIIIIlIIIIIIl_2>) minecraft.IlIIIlllllIllIl.IIIIIlIlIIIllll_3) {
            if (entity instanceof c) {
                c livingEntity = (c) entity;

                // 检查实体是否有效
                if (isValidTarget(livingEntity)) {
                    double distance = minecraft.llIIlIIIIllllIl_3.lllIIllIIIIlIll((lIIIIIIlIIIIIIl_2) livingEntity);

                    if (distance <= nearestDistance) {
                        nearestDistance = distance;
                        nearestTarget = livingEntity;
                    }
                }
            }
        }

        return nearestTarget;
    }

    private boolean isValidTarget(c entity) {
        if (entity instanceof net.minecraft.IlIIIlllllIllIl.IlIIIlllllIllIl.IlIllIIlIlIIlII_2 && !targetPlayers.isEnabled()) {
            return false;
        }

        if (!(!(entity instanceof net.minecraft.IlIIIlllllIllIl.IIIIIlllIlIlIlI.IIIIIlIlIIIllll_2) && !(entity instanceof l) && !(entity instanceof k))) {
            return false;
        }

        if (entity.ai() && ignoreInvisible.isEnabled()) {
            return false;
        }

        if (entity.B) {
            return false;
        }
        if (entity.lllIIllIIIIlIll(minecraft.llIIlIIIIllllIl_3) && ignoreTeam.isEnabled()) {
            return false;
        }

        return minecraft.llIIlIIIIllllIl_3 != entity;
    }

    private float[] calculateAimAngles() {
        double deltaX = (target.l_2 - (target.I - target.l_2)) + 0.01 - minecraft.llIIlIIIIllllIl_3.l_2;
        double deltaZ = (target.n - (target.K - target.n)) - minecraft.llIIlIIIIllllIl_3.n;
        double deltaY = (target.m - (target.J - target.m)) + 0.4 + target.aB() / 1.3 - (minecraft.llIIlIIIIllllIl_3.m + minecraft.llIIlIIIIllllIl_3.aB());
        double horizontalDistance = bf.IlIllIIlIlIIlII(deltaX * deltaX + deltaZ * deltaZ);

        float calculatedYaw = (float) (Math.atan2(deltaZ, deltaX) * 180.0 / Math.PI) - 90.0f;
        float calculatedPitch = (float) -(Math.atan2(deltaY, horizontalDistance) * 180.0 / Math.PI);

        float yaw = minecraft.llIIlIIIIllllIl_3.r_2 + bf.IlIIIlllllIllIl(calculatedYaw - minecraft.llIIlIIIIllllIl_3.r_2);
        float pitch = minecraft.llIIlIIIIllllIl_3.s_2 + bf.IlIIIlllllIllIl(calculatedPitch - minecraft.llIIlIIIIllllIl_3.s_2);
        float[] snappedRotations = RotationUtil.snapToGrid(new float[]{yaw, pitch}, new float[]{KillAura.yaw, KillAura.pitch});
        yaw = snappedRotations[0];
        pitch = snappedRotations[1];
        pitch = bf.IlIllIIlIlIIlII(pitch, -90.0F, 90.0F);

        return new float[]{yaw, pitch};
    }

    public double randomBetween(double min, double max) {
        return Math.random() * (RandomUtils.nextDouble(max, max + 1) - RandomUtils.nextDouble(min, min + 1)) + 1.0 + min;
    }


}
