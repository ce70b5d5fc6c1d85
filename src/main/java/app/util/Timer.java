package app.util;

/**
 * A stopwatch in milliseconds: reset() starts it, hasElapsed(ms) tells whether that much time has passed.
 */
public class Timer {
	public long lastMs = System.currentTimeMillis();

	public void reset() {
		lastMs = System.currentTimeMillis();
	}

	public boolean hasElapsed(long ms) {
		return System.currentTimeMillis() - lastMs >= ms;
	}
}
