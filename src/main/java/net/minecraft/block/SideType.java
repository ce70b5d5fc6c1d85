package net.minecraft.block;

enum SideType implements net.minecraft.resources.StringRepresentable {

	UP("up"),
	SIDE("side"),
	NONE("none");

	private final String label;

	SideType(String label) {
		this.label = label;
	}

	/**
	 * The label doubles as toString output, so logs and saved names always match.
	 */
	public String toString() {
		return this.getSerializedName();
	}

	public String getSerializedName() {
		return this.label;
	}

}
