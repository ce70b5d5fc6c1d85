package app.modules.player;

import app.client.ClientMain;
import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.impl.SliderSetting;
import app.util.Timer;

public class Reach extends Module {
    public static SliderSetting reachRange = new SliderSetting("Reach", 3.0, 3.0, 6.0, 0.01);

    public Timer timer = new Timer();
    public double reach;

    public Reach() {
        super("Reach", ClientMain.instance.moduleManager.isModuleEnabled("Reach") ? ("You can hit entities in" + reachRange.getValue() + "blocks") : "You can only hit entities in 3 blocks", Category.GHOST);

        this.addSettings(reachRange);
    }

    @Override
    public void onEnable() {
        timer.reset();
    }

    @Override
    public void onDisable() {
        timer.reset();

    }

    @Override
    public void onRender() {
        this.displayName = reachRange.getValue() + "";
    }

}
