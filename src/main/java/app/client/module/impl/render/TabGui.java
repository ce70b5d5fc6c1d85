package app.client.module.impl.render;

import app.client.feature.Category;
import app.client.feature.Module;

/**
 * While enabled, the HUD shows the arrow-key tab GUI (the "HudTabGui" item) and the modules get their
 * updates as they do while a click GUI is open.
 */
public class TabGui extends Module {

   public TabGui() {
      super("TabGui", "Arrow-key menu of the modules", Category.RENDER);
   }
}
