// Stand-in for the game's stored stat entry (a counter and its optional extra data).
package net.minecraft.resources;

public class StatValue {
	private int value;
	private StatData data;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public StatData getData() {
		return data;
	}

	public void setData(StatData data) {
		this.data = data;
	}
}
