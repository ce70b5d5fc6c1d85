/*
 * Counts left and right mouse presses within the last second and draws them as a text label. tick
 * marks a button as released while it is up, then recordClicks timestamps a press only after a
 * release, so a held button counts once. Rendering prunes old timestamps before counting.
 */
package app.modules;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.ui.menu.MenuItem;
import app.util.Timer;
import org.lwjgl.input.Mouse;

public class CpsHud extends MenuItem {
	
	public Timer settings;
	/**
	 * True once the button has been seen up, and cleared when a press is recorded, so the next
	 * press needs a release first.
	 */
	private boolean leftReleased, rightReleased;
	public List leftClicks;
	public List rightClicks;

	public CpsHud() {
		super("Cps", 3, 100, true, true);
		this.settings = new Timer();
		this.leftClicks = new ArrayList();
		this.rightClicks = new ArrayList();
	}

	@Override
	public void tick() {
		if (!Mouse.isButtonDown(0)) {
			leftReleased = true;
		}
		if (!Mouse.isButtonDown(1)) {
			rightReleased = true;
		}

		recordClicks();
	}

	@Override
	public void dispatchClick() {
		// Each getRecentClickCounts call prunes both lists before counting, so the label shows
		// only presses from the last second.
		fontRenderer.drawString(
				"[" + getRecentClickCounts()[0] + " | " + getRecentClickCounts()[1] + " CPS]", posX,
				posY, -1);
	}

	public void recordClicks() {
		if (Mouse.isButtonDown(0) && leftReleased) {
			leftClicks.add(System.currentTimeMillis());
			leftReleased = false;
		}
		if (Mouse.isButtonDown(1) && rightReleased) {
			rightClicks.add(System.currentTimeMillis());
			rightReleased = false;
		}
	}

	// drops clicks older than one second and returns the remaining counts
	private int[] getRecentClickCounts() {
		long time = System.currentTimeMillis();

		// A click stays while click + 1000 >= now: one pressed at 5000 still counts at 6000 and is
		// dropped at 6001.
		leftClicks.removeIf((Predicate<Long>) click -> click + 1000 < time);
		rightClicks.removeIf((Predicate<Long>) click -> click + 1000 < time);

		return new int[] { leftClicks.size(), rightClicks.size() };
	}

}
