package app.sort;

import app.client.feature.Module;
import net.minecraft.client.Minecraft;

import java.util.Comparator;

/**
 * Orders modules by the drawn width of their name with its display suffix, widest first, as the HUD lists
 * them.
 */
public class TaggedNameComparator implements Comparator<Module> {
	@Override
	public int compare(Module first, Module second) {
		return Integer.compare(width(second), width(first));
	}

	private static int width(Module module) {
		String text = module.displayName != null ? module.name + " " + module.displayName : module.name;
		return Minecraft.getMinecraft().fontRenderer.getStringWidth(text);
	}
}
