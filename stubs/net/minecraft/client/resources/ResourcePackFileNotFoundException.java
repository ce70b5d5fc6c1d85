// Stand-in for the game's error for a file a resource pack does not hold.
package net.minecraft.client.resources;

import java.io.File;
import java.io.FileNotFoundException;

public class ResourcePackFileNotFoundException extends FileNotFoundException {
	public ResourcePackFileNotFoundException(File pack, String name) {
		super(String.format("'%s' in ResourcePack '%s'", name, pack));
	}
}
