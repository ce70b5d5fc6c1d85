/*
 * Tests zip and folder packs served through PackResourceManager, and language loading from a pack.
 * zip writes a temporary zip from alternating entry names and texts, and ProfileResourceEntryTest
 * reuses it. read drains a resource stream as UTF-8.
 */
package net.minecraft.client.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

import net.minecraft.resources.I18n;
import net.minecraft.resources.ResourceLocation;

public class ResourcePackTest {
	static String read(InputStream stream) throws IOException {
		return IOUtils.toString(stream, StandardCharsets.UTF_8);
	}

	/**
	 * Arguments alternate entry name and text, so their count must be even; entries are written in
	 * the order given.
	 */
	static File zip(String... namesAndContents) throws IOException {
		File file = File.createTempFile("pack", ".zip");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
			for (int i = 0; i < namesAndContents.length; i += 2) {
				zip.putNextEntry(new ZipEntry(namesAndContents[i]));
				zip.write(namesAndContents[i + 1].getBytes(StandardCharsets.UTF_8));
			}
		}
		return file;
	}

	@Test
	public void aZipAndAFolderPackEachServeTheirFilesTheLaterFirst() throws Exception {
		// The entry under assets/Upper is not expected to count as a namespace, so the zip reports
		// only minecraft.
		ZipResourcePack zipPack = new ZipResourcePack(zip("assets/minecraft/texts/a.txt", "from zip", "assets/minecraft/texts/b.txt", "b",
				"assets/Upper/x.txt", "ignored"));
		File folder = Files.createTempDirectory("pack").toFile();
		// realms stays an empty directory yet still counts as a namespace, while b.txt exists only
		// in the zip.
		new File(folder, "assets/realms/texts").mkdirs();
		new File(folder, "assets/minecraft/texts").mkdirs();
		Files.write(new File(folder, "assets/minecraft/texts/a.txt").toPath(), "from folder".getBytes(StandardCharsets.UTF_8));
		DirectoryResourcePack folderPack = new DirectoryResourcePack(folder);

		assertEquals(new java.util.HashSet<>(Arrays.asList("minecraft")), zipPack.getNamespaces());
		assertEquals(new java.util.HashSet<>(Arrays.asList("minecraft", "realms")), folderPack.getNamespaces());
		assertFalse(folderPack.hasResource(new ResourceLocation("texts/b.txt")));

		PackResourceManager manager = new PackResourceManager();
		// The folder pack is later in the list and its a.txt wins over the zip's, while b.txt
		// falls through to the zip.
		manager.setResourcePacks(Arrays.asList(zipPack, folderPack));
		assertEquals("from folder", read(manager.getResource(new ResourceLocation("texts/a.txt")).getInputStream()));
		assertEquals("b", read(manager.getResource(new ResourceLocation("texts/b.txt")).getInputStream()));
		zipPack.close();
		// Even after close the zip pack is expected to answer hasResource with true.
		assertTrue(zipPack.hasResource(new ResourceLocation("texts/b.txt")));
	}

	@Test
	public void aPackLanguageFileTranslatesAKey() throws Exception {
		ZipResourcePack pack = new ZipResourcePack(zip("pack.mcmeta",
				"{\"pack\":{\"pack_format\":1},\"language\":{\"xx_XX\":{\"name\":\"Test\",\"region\":\"Nowhere\"}}}",
				"assets/minecraft/lang/en_US.lang", "menu.quit=Quit Game\nmenu.play=Play", "assets/minecraft/lang/xx_XX.lang",
				"# comment\nmenu.quit=Leave"));
		LanguageManager languages = new LanguageManager(new MetadataSerializer(), "xx_XX");
		languages.loadLanguages(Collections.singletonList(pack));
		// The manager starts on xx_XX, and loadLanguages reads its name and region from
		// pack.mcmeta.
		assertEquals("Test (Nowhere)", languages.getLanguage().toString());

		PackResourceManager manager = new PackResourceManager();
		manager.setResourcePacks(Collections.singletonList(pack));
		// Adding the listener loads the .lang files into I18n. menu.quit comes from xx_XX,
		// menu.play falls back to en_US, and an unknown key comes back unchanged.
		manager.addListener(languages);
		assertEquals("Leave", I18n.translate("menu.quit"));
		assertEquals("Play", I18n.translate("menu.play"));
		assertEquals("menu.options", I18n.translate("menu.options"));
	}
}
