// Stand-in for the game's section visibility table: which faces of a 16x16x16 section can be seen through from which; only the members the first commit calls.
package net.minecraft.client.render.chunk;

import java.util.BitSet;
import java.util.Set;

import net.minecraft.resources.Facing;

public class OcclusionChecker {
	private static final int COUNT = Facing.values().length;
	private final BitSet visible = new BitSet(COUNT * COUNT);

	/** Every face sees every face (or none). */
	public void setAllVisible(boolean visible) {
		this.visible.set(0, this.visible.size(), visible);
	}

	/** The faces one open region touches all see each other. */
	public void setVisible(Set<Facing> faces) {
		for (Facing from : faces) {
			for (Facing to : faces) {
				this.visible.set(from.ordinal() * COUNT + to.ordinal());
			}
		}
	}

	public boolean isVisible(Facing from, Facing to) {
		return this.visible.get(from.ordinal() * COUNT + to.ordinal());
	}

	/** The compiled chunk's name for isVisible. */
	public boolean isVisibleFrom(Facing from, Facing to) {
		return this.isVisible(from, to);
	}
}
