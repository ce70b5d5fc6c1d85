package app.proximity;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.client.resources.DefaultResourcePack;
import net.minecraft.client.resources.DirectoryResourcePack;
import net.minecraft.client.resources.ZipResourcePack;

/**
 * Asset listing across the game's resource packs: a folder pack and a zip pack are scanned under
 * assets/minecraft/ by prefix and suffix, each name once, in pack order.
 */
public class ResourceListerTest extends GameTestBase {

	@Test
	public void listsMatchingAssetsOfFolderAndZipPacks() throws Exception {
		File dir = Files.createTempDirectory("packs").toFile();
		File folder = new File(dir, "folder");
		new File(folder, "assets/minecraft/sky/world0").mkdirs();
		Files.write(new File(folder, "assets/minecraft/sky/world0/sky1.properties").toPath(), new byte[0]);
		Files.write(new File(folder, "assets/minecraft/sky/world0/sky1.png").toPath(), new byte[0]);
		File zip = new File(dir, "pack.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("assets/minecraft/sky/world0/sky1.properties"));
			out.putNextEntry(new ZipEntry("assets/minecraft/sky/world0/sky2.properties"));
			out.putNextEntry(new ZipEntry("assets/minecraft/textures/sky.properties"));
			out.putNextEntry(new ZipEntry("sky/world0/sky3.properties"));
		}
		mc.getResourceManager().setResourcePacks(Arrays.asList(new DefaultResourcePack(), new DirectoryResourcePack(folder), new ZipResourcePack(zip)));
		try {
			assertArrayEquals(new String[] { "sky/world0/sky1.properties", "sky/world0/sky2.properties" }, ResourceLister.listAssets("sky/", ".properties"));
			assertArrayEquals(new String[] { "sky/world0/sky1.png" }, ResourceLister.listAssets(new String[] { "textures/", "sky/" }, new String[] { ".png" }));
			// The default pack is asked for named resources only.
			assertArrayEquals(new String[0], ResourceLister.listAssets(new DefaultResourcePack(), "sky/", ".properties", new String[] { "sky/none.properties" }));
		} finally {
			mc.getResourceManager().setResourcePacks(Collections.singletonList(new DefaultResourcePack()));
		}
	}
}
