package app.proximity;

import net.minecraft.client.settings.GameSettings;

/**
 * A button that stands for one game option, so its tooltip can be found.
 */
public interface OptionHolder {
   GameSettings.Options getOption();
}
