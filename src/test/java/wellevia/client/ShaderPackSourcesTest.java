/*
 * Checks the shader-pack resource sources and some helpers. Folder and zip packs built in a temp
 * directory are asked for paths with a leading slash, and the classpath and empty packs are
 * probed. A profile of option values is merged and applied to options, and the macro names are
 * derived from the static vendor and renderer strings in GameAccess.
 */
package wellevia.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

/**
 * The shader-pack sources: a pack folder and a pack zip are found and read; the classpath and empty packs.
 */
public class ShaderPackSourcesTest {
	/**
	 * Reads the whole stream as UTF-8 and closes it in the finally block, so the stream is closed
	 * even when reading fails.
	 */
	static String read(InputStream in) throws Exception {
		try {
			return IOUtils.toString(in, "UTF-8");
		} finally {
			in.close();
		}
	}

	@Test
	public void folderAndZipPacksAreListedAndRead() throws Exception {
		File dir = Files.createTempDirectory("packs").toFile();
		File folder = new File(dir, "Folder Pack");
		new File(folder, "shaders").mkdirs();
		Files.write(new File(folder, "shaders/final.fsh").toPath(), "void main() {}".getBytes(StandardCharsets.UTF_8));
		File zip = new File(dir, "Zipped.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// The zip gets an explicit shaders/ directory entry before its file, and
			// hasResource("/shaders") is expected to be true for it below.
			out.putNextEntry(new ZipEntry("shaders/"));
			out.putNextEntry(new ZipEntry("shaders/composite.fsh"));
			out.write("uniform float x;".getBytes(StandardCharsets.UTF_8));
		}

		ResourcePack fromFolder = new DirectoryResourcePack("Folder Pack", folder);
		assertEquals("Folder Pack", fromFolder.getName());
		// A folder inside the pack counts as a resource and a missing path does not; reading a
		// missing file gives null, not an exception.
		assertTrue(fromFolder.hasResource("/shaders"));
		assertFalse(fromFolder.hasResource("/missing"));
		assertEquals("void main() {}", read(fromFolder.getInputStream("/shaders/final.fsh")));
		assertNull(fromFolder.getInputStream("/shaders/none.fsh"));

		ResourcePack fromZip = new ZipResourcePack("Zipped.zip", zip);
		assertEquals("Zipped.zip", fromZip.getName());
		assertTrue(fromZip.hasResource("/shaders"));
		assertFalse(fromZip.hasResource("/missing"));
		assertEquals("uniform float x;", read(fromZip.getInputStream("/shaders/composite.fsh")));
		fromZip.close();
		// Closed packs reopen the archive on the next lookup.
		assertEquals("uniform float x;", read(fromZip.getInputStream("/shaders/composite.fsh")));
		fromZip.close();

		// A zip pack over a file that does not exist returns null from getInputStream instead of
		// throwing.
		assertNull(new ZipResourcePack("broken", new File(dir, "none.zip")).getInputStream("/shaders/a"));
	}

	@Test
	public void classpathPackAgreesWithItsStreamsAndEmptyPackHasNothing() throws Exception {
		ResourcePack classpath = new ClasspathResourcePack();
		// The pack's own class file must be found on the classpath, named with a leading slash.
		assertTrue(classpath.hasResource("/wellevia/client/ResourcePack.class"));
		assertFalse(classpath.hasResource("/shaders/none.fsh"));
		assertNull(classpath.getInputStream("/shaders/none.fsh"));

		ResourcePack empty = new EmptyResourcePack();
		assertEquals(PackNames.EMPTY_PACK_NAME, empty.getName());
		assertFalse(empty.hasResource("/shaders"));
		assertNull(empty.getInputStream("/shaders/final.fsh"));
	}

	@Test
	public void profileMapsOptionsToValidValuesAndOptionsSortByNameIgnoringCase() {
		ShaderOption2 shadows = new ShaderOption2("SHADOWS", "true", new String[] { "true", "false" });
		ShaderOption2 quality = new ShaderOption2("quality", "1", new String[] { "1", "2", "3" });
		ShaderOption2 blur = new ShaderOption2("Blur", "0", new String[] { "0", "1" });
		NameRemapper profile = new NameRemapper("low");
		profile.addMapping("SHADOWS", "false");
		profile.addMapping("quality", "9");
		NameRemapper overrides = new NameRemapper("custom");
		overrides.addMapping("SHADOWS", "true");
		overrides.addMapping("Blur", "1");
		// After the merge, the assertions below show SHADOWS taking true from the overrides and
		// Blur taking 1 from the overrides.
		profile.merge(overrides);

		ShaderOption2[] options = { shadows, quality, blur };
		profile.applyTo(options);
		assertEquals("true", shadows.getValue());
		// quality keeps 1 because the mapped 9 is not among its allowed values 1, 2 and 3.
		assertEquals("1", quality.getValue());
		assertEquals("1", blur.getValue());

		Arrays.sort(options, new NameComparator());
		// The comparator ignores case, so Blur, quality and SHADOWS sort in the order b, q, s.
		assertArrayEquals(new ShaderOption2[] { blur, quality, shadows }, options);
	}

	@Test
	public void macrosNameVendorRendererAndOs() {
		// The vendor and renderer are static fields shared across the process; this test sets them
		// and leaves vendor null and renderer set when it ends.
		app.proximity.GameAccess.vendor = "NVIDIA Corporation";
		app.proximity.GameAccess.renderer = "Mesa Intel(R) UHD";
		assertEquals("MC_GL_VENDOR_NVIDIA", ShaderMacros.getVendorMacro());
		assertEquals("MC_GL_RENDERER_MESA", ShaderMacros.getRendererMacro());
		app.proximity.GameAccess.vendor = null;
		// A null vendor falls back to the OTHER macro.
		assertEquals("MC_GL_VENDOR_OTHER", ShaderMacros.getVendorMacro());
		assertTrue(ShaderMacros.getOsMacro().startsWith(ShaderMacros.getMacroPrefix() + "OS_"));
	}
}
