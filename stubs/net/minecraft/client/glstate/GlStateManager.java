// Stand-in for the game's GL state manager: each call goes straight on to OpenGL, the switches through the first commit's state holders, which keep what was last set; only the members the first commit calls.
package net.minecraft.client.glstate;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GL14;

public class GlStateManager {
	static final AlphaTestState colorMaterialState = new AlphaTestState(null);
	static final BlendState colorLogicState = new BlendState(null);
	static final ColorMaskState colorMaskState = new ColorMaskState(null);
	static final CullFaceState cullState = new CullFaceState(null);
	static final DepthState depthState = new DepthState(null);
	static final FogState fogState = new FogState(null);
	static final StencilState stencilState = new StencilState(null);
	static final TexEnvState polygonOffsetState = new TexEnvState(null);
	static final TexGenState texGenState = new TexGenState(null);
	static final TextureUnitState textureState = new TextureUnitState(null);

	public static void enableAlpha() {
		GL11.glEnable(GL11.GL_ALPHA_TEST);
	}

	public static void disableAlpha() {
		GL11.glDisable(GL11.GL_ALPHA_TEST);
	}

	public static void alphaFunc(int func, float ref) {
		GL11.glAlphaFunc(func, ref);
	}

	/** Makes the texture unit (GL_TEXTURE0 + n) the one later texture calls set. */
	public static void setActiveTexture(int unit) {
		GL13.glActiveTexture(unit);
	}

	public static void enableBlend() {
		GL11.glEnable(GL11.GL_BLEND);
	}

	public static void disableBlend() {
		GL11.glDisable(GL11.GL_BLEND);
	}

	public static void enableDepth() {
		depthState.capability.setEnabled();
	}

	public static void disableDepth() {
		depthState.capability.setDisabled();
	}

	public static void enableTexture2D() {
		textureState.target.setEnabled();
	}

	public static void disableTexture2D() {
		textureState.target.setDisabled();
	}

	public static void enableCull() {
		cullState.capability.setEnabled();
	}

	public static void disableCull() {
		cullState.capability.setDisabled();
	}

	public static void depthMask(boolean flag) {
		depthState.enabled = flag;
		GL11.glDepthMask(flag);
	}

	public static void tryBlendFuncSeparate(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
		GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
	}

	public static void color(float red, float green, float blue) {
		color(red, green, blue, 1.0F);
	}

	/**
	 * Always calls glColor4f, unlike the game's manager, which keeps the last colour set and skips
	 * the GL call when all four channels match it.
	 */
	public static void color(float red, float green, float blue, float alpha) {
		GL11.glColor4f(red, green, blue, alpha);
	}

	public static void translate(float x, float y, float z) {
		GL11.glTranslatef(x, y, z);
	}

	public static void translate(double x, double y, double z) {
		GL11.glTranslated(x, y, z);
	}

	public static void scale(float x, float y, float z) {
		GL11.glScalef(x, y, z);
	}

	public static void scale(double x, double y, double z) {
		GL11.glScaled(x, y, z);
	}

	public static void rotate(float angle, float x, float y, float z) {
		GL11.glRotatef(angle, x, y, z);
	}

	/** Saves the enabled flags and lighting state (GL_ENABLE_BIT | GL_LIGHTING_BIT). */
	public static void pushState() {
		GL11.glPushAttrib(8256);
	}

	public static void popState() {
		GL11.glPopAttrib();
	}

	public static void enableRescaleNormal() {
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
	}

	public static void disableRescaleNormal() {
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
	}

	public static void enableNormalize() {
		GL11.glEnable(GL11.GL_NORMALIZE);
	}

	public static void disableNormalize() {
		GL11.glDisable(GL11.GL_NORMALIZE);
	}

	/** Back to opaque white. */
	public static void resetColor() {
		color(1.0F, 1.0F, 1.0F, 1.0F);
	}

	public static void pushMatrix() {
		GL11.glPushMatrix();
	}

	public static void popMatrix() {
		GL11.glPopMatrix();
	}

	public static void blendFunc(int srcFactor, int dstFactor) {
		GL11.glBlendFunc(srcFactor, dstFactor);
	}

	/**
	 * Always rebinds and keeps one texture id shared by all units, unlike the game's manager,
	 * which keeps an id per texture unit and skips glBindTexture when the active unit already
	 * holds that texture.
	 */
	public static void bindTexture(int texture) {
		textureState.textureId = texture;
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
	}

	public static void deleteTexture(int texture) {
		GL11.glDeleteTextures(texture);
	}

	public static void clear(int mask) {
		GL11.glClear(mask);
	}

	public static void viewport(int x, int y, int width, int height) {
		GL11.glViewport(x, y, width, height);
	}

	public static void matrixMode(int mode) {
		GL11.glMatrixMode(mode);
	}

	public static void loadIdentity() {
		GL11.glLoadIdentity();
	}

	public static void ortho(double left, double right, double bottom, double top, double zNear, double zFar) {
		GL11.glOrtho(left, right, bottom, top, zNear, zFar);
	}

	public static void disableLighting() {
		GL11.glDisable(GL11.GL_LIGHTING);
	}

	public static void enableLighting() {
		GL11.glEnable(GL11.GL_LIGHTING);
	}

	public static void enableFog() {
		fogState.capability.setEnabled();
	}

	public static void disableFog() {
		fogState.capability.setDisabled();
	}

	/** Reads the GL state value named by pname into the buffer. */
	public static void getFloat(int pname, java.nio.FloatBuffer params) {
		GL11.glGetFloat(pname, params);
	}
}
