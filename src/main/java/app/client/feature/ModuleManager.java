package app.client.feature;

import app.client.ClientMain;
import app.client.module.impl.render.ArrayListHud;
import app.client.module.impl.render.TabGui;
import app.client.module.impl.visual.HudTheme;
import app.modules.movement.FlightModule;
import app.modules.movement.InvMoveModule;
import app.modules.movement.SpeedModule;
import app.modules.movement.SprintModule;
import app.modules.movement.StrafeModule;
import app.modules.player.AimAssist;
import app.modules.player.AutoClicker;
import app.modules.player.AutoToolModule;
import app.modules.player.EagleModule;
import app.modules.player.Reach;
import app.modules.render.ClickGui;
import app.modules.render.NoRender;
import app.modules.render.ProjectilePreview;
import app.modules.render.YouTubeAchievement;
import client.module.combat.KillAura;
import client.module.combat.RegenModule;
import client.module.combat.TargetStrafe;
import client.modules.AntiVoid;
import client.modules.Derp;
import client.modules.Jesus;
import client.modules.No003;
import client.modules.NoSlowModule;
import client.modules.NoFall;
import client.modules.NoRotateModule;
import client.modules.SpammerModule;
import client.modules.Stealer;
import ui.setting.Setting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Creates and holds every module of the client.
 */
public class ModuleManager {
	public List<Module> modules = new CopyOnWriteArrayList<>();
	public ClickGui clickGui;

	public ModuleManager() {
		// Reachable while the modules are made: Reach's description asks it whether Reach is on.
		ClientMain.instance.moduleManager = this;
		modules.add(new ArrayListHud());
		modules.add(clickGui = new ClickGui());
		modules.add(new HudTheme());
		modules.add(new TabGui());
		modules.add(new FlightModule());
		modules.add(new SpeedModule());
		modules.add(new SprintModule());
		modules.add(new StrafeModule());
		modules.add(new KillAura());
		modules.add(new TargetStrafe());
		modules.add(new RegenModule());
		modules.add(new AimAssist());
		modules.add(new AutoClicker());
		modules.add(new AutoToolModule());
		modules.add(new EagleModule());
		modules.add(new Reach());
		modules.add(new InvMoveModule());
		modules.add(new NoRender());
		modules.add(new ProjectilePreview());
		modules.add(new YouTubeAchievement());
		modules.add(new AntiVoid());
		modules.add(new Derp());
		modules.add(new Jesus());
		modules.add(new No003());
		modules.add(new NoFall());
		modules.add(new NoRotateModule());
		modules.add(new NoSlowModule());
		modules.add(new SpammerModule());
		modules.add(new Stealer());
	}

	/**
	 * Whether a module of this name (any case) exists and is enabled.
	 */
	public static boolean isModuleEnabled(String name) {
		for (Module module : ClientMain.instance.moduleManager.modules) {
			if (module.getName().equalsIgnoreCase(name)) {
				return module.isEnabled();
			}
		}
		return false;
	}

	public List<Module> getModulesInCategory(Category category) {
		List<Module> list = new ArrayList<>();
		for (Module module : modules) {
			if (module.getCategory() == category) {
				list.add(module);
			}
		}
		return list;
	}

	public List<Module> getEnabledModules() {
		List<Module> list = new ArrayList<>();
		for (Module module : modules) {
			if (module.isEnabled()) {
				list.add(module);
			}
		}
		return list;
	}

	public List<Setting> getSettings(Module module) {
		return module.settings;
	}
}
