package app.modules.render;

import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.impl.BooleanSetting;
import ui.setting.impl.SliderSetting;
import app.state.PhaseState;
import app.state.impl.ResetState;
import net.minecraft.entity.item.EntityItem;

public class NoRender extends Module {
    public NoRender() {
        super("NoRender", "Ignore rendering some stuff to boost your fps", Category.RENDER);
        addSettings(droppedItem);
    }

    public BooleanSetting droppedItem = new BooleanSetting("Dropped Item", true);
    public BooleanSetting particle = new BooleanSetting("Particle", false);
    public SliderSetting distance = new SliderSetting("Distance", 6.0, 0.0, 6.0, 1);

    @Override
    public void onEvent(PhaseState state) {
        if (state instanceof ResetState && state.isPre()) {
            for (Object entity : mc.world.loadedEntityList) {
                if (entity instanceof EntityItem && droppedItem.isEnabled()) {
                    EntityItem entityItem = (EntityItem) entity;
                    // remove dropped items that are farther away than the distance setting
                    if (mc.player.getDistanceToEntity(entityItem) > distance.getValue()) {
                        mc.world.removeEntity(entityItem);
                    }
                }
            }
        }
    }
}
