package ui.setting;

/**
 * A named option of a module. {@code dragging} hides it from the click GUI and the tab GUI, {@code pressed}
 * holds a slider's knob, {@code open} expands it.
 */
public class Setting {
	public String name;
	public boolean dragging;
	public boolean pressed;
	public boolean open;

	public Setting(String name) {
		this.name = name;
	}
}
