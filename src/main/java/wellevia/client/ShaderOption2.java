package wellevia.client;

/**
 * A shader option: its name, its allowed values and the value chosen.
 */
public class ShaderOption2 {
	private String name;
	private String value;
	private String[] values;

	public ShaderOption2(String name, String value, String[] values) {
		this.name = name;
		this.value = value;
		this.values = values;
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}

	/** Takes the value only when it is one of the allowed values; says whether it did. */
	public boolean setValidValue(String value) {
		for (int i = 0; i < this.values.length; i++) {
			if (this.values[i].equals(value)) {
				this.value = value;
				return true;
			}
		}
		return false;
	}
}
