package app.modules.player;

import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.impl.BooleanSetting;
import ui.setting.impl.SliderSetting;
import app.state.PhaseState;
import app.state.impl.ResetState;

import io.netty.util.internal.ThreadLocalRandom;

import net.minecraft.IlIIIlllllIllIl.IIIIIlllIlIlIlI.k;
import net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl.l;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;

import org.lwjgl.input.Mouse;

public class AutoClicker extends Module {
    public SliderSetting minCps = new SliderSetting("Min Cps", 10, 1, 20, 0.1);
    public SliderSetting maxCps = new SliderSetting("Max Cps", 10, 1, 20, 0.1);
    public BooleanSetting blockHit = new BooleanSetting("BlockHit", true);

    public AutoClicker() {
        super("AutoClicker", "Auto click for you", Category.GHOST);
        this.addSettings(minCps, maxCps, blockHit);
    }

    private long lastClickTime;
    private long lastBlockTime;


    private double clickDelay;
    private double blockHitDelay;
    private double minCpsValue;
    private double maxCpsValue;

    @Override
    public void onUpdate() {
        if (minCps.getValue() >= maxCps.getValue()) {
            maxCps.setValue(minCps.getValue() + 0.1);
        }
    }

    @Override
    public void onEvent(PhaseState event) {

        if (event instanceof ResetState && event.isPre() && (blockHit.isEnabled() || (!mc.player.isBlocking() && !blockHit.isEnabled())) && Mouse.isButtonDown(0) && mc.currentScreen == null) {
            if (System.currentTimeMillis() - lastClickTime > clickDelay * 1000.0) {
                lastClickTime = System.currentTimeMillis();
                if (lastBlockTime < lastClickTime)
                    lastBlockTime = lastClickTime;
                recalculateDelays();
            }

            // 挥手并攻击准星下的实体
            else if (System.currentTimeMillis() - lastBlockTime > blockHitDelay * 1000.0) {
                mc.player.swingArm();

                Entity entityHit = mc.objectMouseOver == null ? null : mc.objectMouseOver.entityHit;

                if ((entityHit != null && !(entityHit instanceof net.minecraft.IlIIIlllllIllIl.lllIIllIIIIlIll.IlIllIIlIlIIlII_2)
                        && entityHit instanceof Player || entityHit instanceof l
                        || entityHit instanceof k || entityHit instanceof net.minecraft.IlIIIlllllIllIl.IIIIIlllIlIlIlI.IIIIIlIlIIIllll_2))
                    mc.playerController.attackEntity(mc.player, mc.objectMouseOver.entityHit);

                recalculateDelays();
                lastBlockTime = lastClickTime + (long) (clickDelay * 1000.0);
            }

        }
    }

    public void recalculateDelays() {
        minCpsValue = minCps.getValue();
        // Kept above the minimum as onUpdate does (it runs only while a GUI shows the modules): an empty range throws in nextDouble.
        maxCpsValue = Math.max(maxCps.getValue(), minCpsValue + 0.1);
        clickDelay = 1 / ThreadLocalRandom.current().nextDouble(minCpsValue - 0.2, maxCpsValue);
        blockHitDelay = clickDelay / ThreadLocalRandom.current().nextDouble(minCpsValue, maxCpsValue);
    }
}
