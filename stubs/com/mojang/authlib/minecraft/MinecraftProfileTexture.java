// Stand-in for the sign-in library's profile texture (a skin or cape: its address, named by its hash); only the members the first commit calls.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
	public enum Type {
		SKIN, CAPE
	}

	private final String url;

	public MinecraftProfileTexture(String url) {
		this.url = url;
	}

	public String getUrl() {
		return this.url;
	}

	/** The texture's name: the last part of its address, without an extension. */
	public String getHash() {
		String name = this.url.substring(this.url.lastIndexOf('/') + 1);
		return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
	}
}
