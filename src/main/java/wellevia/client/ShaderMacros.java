/*
 * Builds the macro names that shaders can be compiled against: one for the operating system, one
 * for the GL vendor and one for the renderer, each picked from fixed MC_-prefixed constants, plus
 * a list made by prefixing every GL extension name. Vendor and renderer strings are read from
 * GameAccess and matched by lowercase prefix, and a null string gives the OTHER macro.
 */
package wellevia.client;

import net.minecraft.resources.ck;
import net.minecraft.resources.cl;

public class ShaderMacros
{
	private static String macroPrefix = "MC_";
	public static final String OS_MACRO_VERSION = "MC_VERSION";
	public static final String GL_VERSION = "MC_GL_VERSION";
	public static final String GLSL_VERSION = "MC_GLSL_VERSION";
	public static final String OS_WINDOWS = "MC_OS_WINDOWS";
	public static final String OS_MAC = "MC_OS_MAC";
	public static final String OS_LINUX = "MC_OS_LINUX";
	public static final String OS_OTHER = "MC_OS_OTHER";
	public static final String GL_VENDOR_ATI = "MC_GL_VENDOR_ATI";
	public static final String GL_VENDOR_INTEL = "MC_GL_VENDOR_INTEL";
	public static final String GL_VENDOR_NVIDIA = "MC_GL_VENDOR_NVIDIA";
	public static final String GL_VENDOR_XORG = "MC_GL_VENDOR_XORG";
	public static final String GL_VENDOR_OTHER = "MC_GL_VENDOR_OTHER";
	public static final String GL_RENDERER_RADEON = "MC_GL_RENDERER_RADEON";
	public static final String GL_RENDERER_GEFORCE = "MC_GL_RENDERER_GEFORCE";
	public static final String GL_RENDERER_QUADRO = "MC_GL_RENDERER_QUADRO";
	public static final String GL_RENDERER_INTEL = "MC_GL_RENDERER_INTEL";
	public static final String GL_RENDERER_GALLIUM = "MC_GL_RENDERER_GALLIUM";
	public static final String GL_RENDERER_MESA = "MC_GL_RENDERER_MESA";
	public static final String GL_RENDERER_OTHER = "MC_GL_RENDERER_OTHER";
	/**
	 * Filled on the first getExtensionMacros call and reused afterwards; null means it has not
	 * been built yet.
	 */
	private static String[] extensionMacros;

	public static String getOsMacro()
	{
		cl operatingsystem = ck.IlIllIIlIlIIlII();
		// Only the LINUX, WINDOWS and OSX cases have their own macro; any other value falls
		// through to MC_OS_OTHER.
		switch (operatingsystem)
		{
			case LINUX:
				return "MC_OS_LINUX";
			case WINDOWS:
				return "MC_OS_WINDOWS";
			case OSX:
				return "MC_OS_MAC";
			default:
				return "MC_OS_OTHER";
		}
	}

	public static String getVendorMacro()
	{
		final String vendor = app.proximity.GameAccess.vendor;
		if (vendor == null)
			return "MC_GL_VENDOR_OTHER";
		// Lowercasing makes the prefix tests case-insensitive, so an upper-case string starting
		// "NVIDIA" still matches the "nvidia" test and yields MC_GL_VENDOR_NVIDIA.
		final String vendorlc = vendor.toLowerCase();
		return vendorlc.startsWith("ati") ? "MC_GL_VENDOR_ATI"
			: (vendorlc.startsWith("intel") ? "MC_GL_VENDOR_INTEL"
			: (vendorlc.startsWith("nvidia") ? "MC_GL_VENDOR_NVIDIA"
			: (vendorlc.startsWith("x.org") ? "MC_GL_VENDOR_XORG" : "MC_GL_VENDOR_OTHER")));
	}

	public static String getRendererMacro()
	{
		final String renderer = app.proximity.GameAccess.renderer;
		if (renderer == null)
			return "MC_GL_RENDERER_OTHER";
		final String rendererlc = renderer.toLowerCase();
		// Only the start of the string is compared, so several prefixes share one macro (amd, ati
		// and radeon all give RADEON), and a string beginning "mesa" that later mentions "intel"
		// gives MESA, not INTEL.
		return rendererlc.startsWith("amd") ? "MC_GL_RENDERER_RADEON"
			: (rendererlc.startsWith("ati") ? "MC_GL_RENDERER_RADEON"
			: (rendererlc.startsWith("radeon") ? "MC_GL_RENDERER_RADEON"
			: (rendererlc.startsWith("gallium") ? "MC_GL_RENDERER_GALLIUM"
			: (rendererlc.startsWith("intel") ? "MC_GL_RENDERER_INTEL"
			: (rendererlc.startsWith("geforce") ? "MC_GL_RENDERER_GEFORCE"
			: (rendererlc.startsWith("nvidia") ? "MC_GL_RENDERER_GEFORCE"
			: (rendererlc.startsWith("quadro") ? "MC_GL_RENDERER_QUADRO"
			: (rendererlc.startsWith("nvs") ? "MC_GL_RENDERER_QUADRO"
			: (rendererlc.startsWith("mesa") ? "MC_GL_RENDERER_MESA" : "MC_GL_RENDERER_OTHER")))))))));
	}

	public static String getMacroPrefix()
	{
		return macroPrefix;
	}

	public static String[] getExtensionMacros()
	{
		// Built once per run: later calls return the same array, so extensions reported after the
		// first call are not picked up. An extension "GL_ARB_foo" becomes "MC_GL_ARB_foo".
		if (extensionMacros == null) {
			final String[] strs = app.proximity.GameAccess.getExtensions();
			final String[] nstrs = new String[strs.length];
			for (int i = 0; i < strs.length; ++i) {
				nstrs[i] = macroPrefix + strs[i];
			}
			extensionMacros = nstrs;
		}
		return extensionMacros;
	}
}
