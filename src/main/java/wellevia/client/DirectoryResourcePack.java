/*
 * Resource pack that reads assets as files under one directory, resolving each asset path against
 * it and naming the pack after the directory.
 */
package wellevia.client;

import app.proximity.StringUtils2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class DirectoryResourcePack implements ResourcePack {
	
	protected File directory;
	
	public DirectoryResourcePack(String name, File directory) {
		this.directory = directory;
	}
	
	@Override
	public void close() {
		// Nothing to do.
	}
	
	@Override
	public InputStream getInputStream(String assetPath) {
		try {
			String fileName = StringUtils2.replaceAffix(assetPath, "/", "/");
			File file = new File(directory, fileName);
			// A missing file, or any failure while opening it, returns null instead of throwing.
			return !file.exists() ? null : new BufferedInputStream(new FileInputStream(file));
		} catch (Exception e) {
			return null;
		}
	}
	
	@Override
	public boolean hasResource(String assetPath) {
		// Drops the first character because asset paths are expected to start with a slash; an
		// empty path throws.
		File file = new File(directory, assetPath.substring(1));
		return file.exists();
	}
	
	@Override
	public String getName() {
		return directory.getName();
	}
	
}
