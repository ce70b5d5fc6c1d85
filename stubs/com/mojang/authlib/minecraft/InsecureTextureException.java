// Stand-in for the sign-in library's error for textures whose signature does not check out.
package com.mojang.authlib.minecraft;

public class InsecureTextureException extends RuntimeException {
	public InsecureTextureException(String message) {
		super(message);
	}
}
