// Stand-in for the game's system utility (which operating system it runs on); only the members the first commit calls.
package net.minecraft.resources;

public class ck {
	/** The operating system, from the os.name property. */
	public static cl IlIllIIlIlIIlII() {
		String name = System.getProperty("os.name").toLowerCase();
		if (name.contains("win")) {
			return cl.WINDOWS;
		}
		if (name.contains("mac")) {
			return cl.OSX;
		}
		if (name.contains("linux") || name.contains("unix")) {
			return cl.LINUX;
		}
		return cl.UNKNOWN;
	}
}
