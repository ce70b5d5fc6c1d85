/*
 * Resource pack that reads assets from entries of a zip archive. The archive is opened by the
 * first lookup and kept open for later ones until close releases it; a lookup after close reopens
 * it.
 */
package wellevia.client;

import app.proximity.StringUtils2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourcePack implements ResourcePack {

	protected File archive;
	protected ZipFile zipFile;

	public ZipResourcePack(String name, File zipFile) {
		this.archive = zipFile;
		this.zipFile = null;
	}

	@Override
	public void close() {
		if (zipFile != null) {
			try {
				zipFile.close();
			} catch (Exception e) {
			}

			zipFile = null;
		}
	}

	@Override
	public InputStream getInputStream(String assetPath) {
		try {
			if (zipFile == null) {
				zipFile = new ZipFile(archive);
			}

			// Zip entry names have no leading slash, so one is stripped from the asset path.
			String entryPath = StringUtils2.removePrefix(assetPath, "/");
			ZipEntry entry = zipFile.getEntry(entryPath);
			return entry == null ? null : zipFile.getInputStream(entry);
		} catch (Exception e) {
			// Any failure, including an archive that cannot be opened, yields null.
			return null;
		}
	}

	@Override
	public boolean hasResource(String assetPath) {
		try {
			if (zipFile == null) {
				zipFile = new ZipFile(archive);
			}

			String entryPath = StringUtils2.removePrefix(assetPath, "/");
			return zipFile.getEntry(entryPath) != null;
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	public String getName() {
		return archive.getName();
	}
}
