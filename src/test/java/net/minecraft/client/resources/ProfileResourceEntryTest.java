/*
 * Builds a zip pack in which a.txt has a .mcmeta with a language section and b.txt has none. Both
 * are loaded through PackResourceManager. The test then checks metadata lookup, equality between
 * lookups and the pack name each resource carries.
 */
package net.minecraft.client.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.client.resources.data.LanguageMetadataSection;
import net.minecraft.resources.ResourceLocation;

public class ProfileResourceEntryTest {
	/** A pack's file comes with its .mcmeta metadata, read once; files are equal by pack name and location. */
	@Test
	public void aResourceCarriesItsPackAndMetadata() throws Exception {
		ZipResourcePack pack = new ZipResourcePack(ResourcePackTest.zip("assets/minecraft/texts/a.txt", "a", "assets/minecraft/texts/a.txt.mcmeta",
				"{\"language\":{\"xx_YY\":{\"region\":\"Y\",\"name\":\"X\"}}}", "assets/minecraft/texts/b.txt", "b"));
		PackResourceManager manager = new PackResourceManager();
		manager.setResourcePacks(Arrays.asList(pack));
		Resource a = manager.getResource(new ResourceLocation("texts/a.txt"));
		assertTrue(a.hasMetadata());
		MetadataSection language = a.getMetadata("language");
		assertTrue(language instanceof LanguageMetadataSection);
		// A section missing from the .mcmeta gives null, and a file with no .mcmeta reports no
		// metadata and null for any section.
		assertNull(a.getMetadata("animation"));
		Resource b = manager.getResource(new ResourceLocation("texts/b.txt"));
		assertFalse(b.hasMetadata());
		assertNull(b.getMetadata("language"));
		// Looking a.txt up again must give a resource equal to the first, while b.txt in the same
		// pack is not equal to it.
		assertEquals(a, manager.getResource(new ResourceLocation("texts/a.txt")));
		assertFalse(a.equals(b));
		assertEquals(pack.getName(), a.getName());
		pack.close();
	}
}
