package compat;

import wellevia.client.Shaders;

/**
 * Whether a shader pack is in use, for code that must keep the shader core's state in step with its own.
 */
public class ShaderState {
	public static boolean isActive() {
		return Shaders.shaderPackLoaded;
	}
}
