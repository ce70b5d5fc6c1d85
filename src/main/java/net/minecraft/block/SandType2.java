package net.minecraft.block;

public enum SandType2 implements net.minecraft.resources.StringRepresentable {

	/**
	 * Ids are stored as metadata and item damage; changing them changes how saved blocks load.
	 */
	SAND(0, "sand", "default", net.minecraft.block.material.MapColor.SAND),
	RED_SAND(1, "red_sand", "red", net.minecraft.block.material.MapColor.ORANGE);

	/**
	 * Indexed by id, so ids must be unique and run from 0 to values().length - 1.
	 */
	private static final SandType2[] BY_ID = new SandType2[values().length];
	private final int id;
	private final String name;
	private final net.minecraft.block.material.MapColor block;
	private final String group;

	SandType2(int id, String name, String group, net.minecraft.block.material.MapColor block) {
		this.id = id;
		this.name = name;
		this.block = block;
		this.group = group;
	}

	public int getId() {
		return this.id;
	}

	public String toString() {
		return this.name;
	}

	public net.minecraft.block.material.MapColor getBaseBlock() {
		return this.block;
	}

	public static SandType2 byId(int n) {
		// out-of-range ids fall back to the first type
		if (n < 0 || n >= BY_ID.length) {
			n = 0;
		}
		return BY_ID[n];
	}

	public String getSerializedName() {
		return this.name;
	}

	public String getGroupName() {
		return this.group;
	}

	static {
		// Runs after every constant exists; a duplicate id would overwrite an entry and leave a
		// null slot.
		for (SandType2 sandType : SandType2.values()) {
			BY_ID[sandType.getId()] = sandType;
		}
	}

}
