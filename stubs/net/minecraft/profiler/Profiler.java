// Stand-in for the game's Profiler (named timing sections); keeps the stack of open section names.
package net.minecraft.profiler;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

public class Profiler {
	private final Deque<String> sections = new ArrayDeque<String>();
	public boolean profilingEnabled;

	/** Starts a fresh profile: no section is open. */
	public void startProfiling() {
		sections.clear();
	}

	public void startSection(String name) {
		sections.push(name);
	}

	public void endSection() {
		sections.pop();
	}

	public void endStartSection(String name) {
		endSection();
		startSection(name);
	}

	/** The open sections from the outermost, joined by dots (as "root.levels"). */
	public String getCurrentSection() {
		StringBuilder path = new StringBuilder();
		for (Iterator<String> it = sections.descendingIterator(); it.hasNext();) {
			path.append(path.length() > 0 ? "." : "").append(it.next());
		}
		return path.toString();
	}
}
