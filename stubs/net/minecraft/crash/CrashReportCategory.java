// Stand-in for the game's crash report category: a named list of details, each kept as the first commit's LabeledValue; only the members the first commit calls.
package net.minecraft.crash;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.minecraft.resources.BlockPos;

public class CrashReportCategory {
	private final String name;
	private final List<LabeledValue> entries = new ArrayList<LabeledValue>();

	public CrashReportCategory(String name) {
		this.name = name;
	}

	public void addCrashSection(String key, Object value) {
		this.entries.add(new LabeledValue(key, value));
	}

	/** The detail the callable gives, or the error it throws. */
	public void addDetail(String key, Callable<?> detail) {
		try {
			this.addCrashSection(key, detail.call());
		} catch (Throwable t) {
			this.addCrashSection(key, t);
		}
	}

	/** The position, the chunk it is in (with its place there) and the region file of that chunk. */
	public static String resolvePosition(BlockPos pos) {
		int x = pos.getX(), y = pos.getY(), z = pos.getZ();
		return String.format("World: (%d,%d,%d), Chunk: (at %d,%d,%d in %d,%d), Region: (%d,%d)", x, y, z, x & 15, y & 15, z & 15,
				x >> 4, z >> 4, x >> 9, z >> 9);
	}

	void appendTo(StringBuilder builder) {
		builder.append("-- ").append(this.name).append(" --\n");
		for (LabeledValue entry : this.entries) {
			builder.append("\t").append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
		}
		builder.append("\n");
	}
}
