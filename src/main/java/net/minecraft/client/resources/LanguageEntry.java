package net.minecraft.client.resources;

public class LanguageEntry implements Comparable {
	private final String code;
	private final String name;
	private final String region;
	private final boolean rightToLeft;

	public LanguageEntry(String code, String region, String name, boolean rightToLeft) {
		this.code = code;
		this.region = region;
		this.name = name;
		this.rightToLeft = rightToLeft;
	}

	public String getCode() {
		return this.code;
	}

	public boolean isRightToLeft() {
		return this.rightToLeft;
	}

	@Override
	public String toString() {
		// Name followed by region in parentheses.
		return String.format("%s (%s)", new Object[]{this.name, this.region});
	}

	@Override
	public boolean equals(Object other) {
		// Identity is the code alone; entries that differ only in name or region are equal.
		return this == other ? true : !(other instanceof LanguageEntry) ? false : this.code.equals(((LanguageEntry) other).code);
	}

	@Override
	public int hashCode() {
		return this.code.hashCode();
	}

	public int compareByCode(LanguageEntry entry) {
		return this.code.compareTo(entry.code);
	}

	@Override
	public int compareTo(Object other) {
		// Orders by code, consistent with equals, so a sorted set keeps one entry per code. A
		// non-LanguageEntry argument throws ClassCastException.
		return compareByCode((LanguageEntry)other);
	}
}
