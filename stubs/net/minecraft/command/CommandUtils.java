// Stand-in for the game's entity selectors in commands (@p the nearest player, @a every player, @e every entity, @r a random player, around the sender); only the members the first commit calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;
import net.minecraft.resources.Vec3;
import net.minecraft.world.World;

public class CommandUtils {
	public static boolean isSelector(String text) {
		return text.length() == 2 && text.charAt(0) == '@' && "pare".indexOf(text.charAt(1)) >= 0;
	}

	/** The entities of that kind in the sender's world the selector picks; empty for a name that is no selector. */
	public static <T extends Entity> List<T> getEntities(ICommandSender sender, String selector, Class<? extends T> type) {
		List<T> found = new ArrayList<T>();
		World world = sender.getProfiler();
		if (!isSelector(selector) || world == null) {
			return found;
		}
		char kind = selector.charAt(1);
		for (Entity entity : kind == 'e' ? world.loadedEntityList : new ArrayList<Entity>(world.playerEntities)) {
			if (type.isInstance(entity)) {
				found.add(type.cast(entity));
			}
		}
		if (kind == 'p' && found.size() > 1) {
			final Vec3 at = sender.getWorld();
			found = new ArrayList<T>(Collections.singletonList(Collections.min(found, new Comparator<T>() {
				public int compare(T a, T b) {
					return Double.compare(a.getDistanceSq(at.xCoord, at.yCoord, at.zCoord), b.getDistanceSq(at.xCoord, at.yCoord, at.zCoord));
				}
			})));
		} else if (kind == 'r' && found.size() > 1) {
			found = new ArrayList<T>(Collections.singletonList(found.get(world.rand.nextInt(found.size()))));
		}
		return found;
	}

	/** The display names of the entities the selector picks, joined by commas; null when it picks none. */
	public static Component getKeybindComponent(ICommandSender sender, String selector) {
		List<Entity> entities = getEntities(sender, selector, Entity.class);
		if (entities.isEmpty()) {
			return null;
		}
		TextComponent names = new TextComponent("");
		for (int i = 0; i < entities.size(); ++i) {
			if (i > 0) {
				names.append(", ");
			}
			names.append(entities.get(i).getDisplayName());
		}
		return names;
	}
}
