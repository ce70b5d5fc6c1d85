package ui.setting.impl;

import ui.setting.Setting;

/**
 * A number between min and max that moves in steps; knobX is where the click GUI draws its knob.
 */
public class SliderSetting extends Setting {
	public double value;
	public double min;
	public double max;
	public double step;
	public float knobX;

	public SliderSetting(String name, double value, double min, double max, double step) {
		super(name);
		this.min = min;
		this.max = max;
		this.step = step;
		setValue(value);
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		double stepped = Math.round(Math.max(min, Math.min(max, value)) / step) * step;
		this.value = Math.round(stepped * 1000000.0D) / 1000000.0D;
	}

	public double getMin() {
		return min;
	}

	public double getMax() {
		return max;
	}

	public void increment(boolean up) {
		setValue(value + (up ? step : -step));
	}
}
