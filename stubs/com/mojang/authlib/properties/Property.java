// Stand-in for the sign-in library's profile property (a named value, such as the textures, with the servers' signature if signed); only the members the first commit calls.
package com.mojang.authlib.properties;

public class Property {
	private final String name;
	private final String value;
	private final String signature;

	public Property(String name, String value, String signature) {
		this.name = name;
		this.value = value;
		this.signature = signature;
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}

	public String getSignature() {
		return this.signature;
	}

	public boolean hasSignature() {
		return this.signature != null;
	}
}
