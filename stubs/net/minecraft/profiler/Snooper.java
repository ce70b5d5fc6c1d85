// Stand-in for the game's usage-statistics snooper: collects the stats its source gives into a map; nothing is sent anywhere.
package net.minecraft.profiler;

import java.util.LinkedHashMap;
import java.util.Map;

public class Snooper {
	private final Map<String, Object> stats = new LinkedHashMap<String, Object>();
	private final ISnooperInfo source;
	private final long startTime;
	private boolean running;

	public Snooper(String side, ISnooperInfo source, long startTime) {
		this.source = source;
		this.startTime = startTime;
	}

	public void startSnooper() {
		if (!this.running) {
			this.running = true;
			this.source.addServerTypeToSnooper(this);
		}
	}

	/** Records what the source reports now. */
	public void addSnapshot() {
		this.source.addServerStatsToSnooper(this);
	}

	public void addStat(String key, Object value) {
		this.stats.put(key, value);
	}

	public void addInfo(String key, Object value) {
		this.stats.put(key, value);
	}

	public boolean isSnooperRunning() {
		return this.running;
	}

	public void stopSnooper() {
		this.running = false;
	}

	public long getStartTime() {
		return this.startTime;
	}
}
