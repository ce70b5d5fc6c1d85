// Stand-in for the game's GL allocation helper (direct buffers in native order for GL calls); only the members the first commit calls.
package net.minecraft.client.glstate;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class ArrayHelper {
	public static IntBuffer createDirectIntBuffer(int capacity) {
		return BufferUtils.createIntBuffer(capacity);
	}

	public static FloatBuffer createDirectFloatBuffer(int capacity) {
		return BufferUtils.createFloatBuffer(capacity);
	}

	/** A run of count GL display lists; the first one's name. */
	public static int allocate(int count) {
		return GL11.glGenLists(count);
	}

	public static void release(int first, int count) {
		GL11.glDeleteLists(first, count);
	}
}
