// Stand-in for the game's Profiler (named timing sections); keeps the stack of open section names.
package net.minecraft.profiler;

import java.util.ArrayDeque;
import java.util.Deque;

public class Profiler {
	private final Deque<String> sections = new ArrayDeque<String>();

	public void startSection(String name) {
		sections.push(name);
	}

	public void endSection() {
		sections.pop();
	}
}
