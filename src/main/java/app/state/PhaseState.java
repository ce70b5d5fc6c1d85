package app.state;

/**
 * An event the game hands to the client. Events of a phased hook come once before ("pre") and once after
 * ("post") the game's own work; a listener marks an event active to cancel what the game would do next.
 */
public class PhaseState {
	public static final int PRE = 0;
	public static final int POST = 1;

	private final int phase;
	private boolean active;

	public PhaseState() {
		this(PRE);
	}

	public PhaseState(int phase) {
		this.phase = phase;
	}

	public boolean isPre() {
		return phase == PRE;
	}

	public boolean isPost() {
		return phase == POST;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
