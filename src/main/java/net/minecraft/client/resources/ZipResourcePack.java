package net.minecraft.client.resources;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourcePack extends AbstractResourcePack implements Closeable {
	/**
	 * limit(3) keeps the rest of the path in one piece, e.g. "assets/minecraft/textures/a.png"
	 * gives ["assets", "minecraft", "textures/a.png"], so index 1 is the namespace.
	 */
	public static final Splitter SLASH_SPLITTER = Splitter.on('/').omitEmptyStrings().limit(3);
	private ZipFile zipFile;

	public ZipResourcePack(File file) {
		super(file);
	}

	/**
	 * The archive is opened on first use and stays open until close(), which clears it so the next
	 * call reopens it.
	 */
	private ZipFile getZipFile() throws IOException {
		if (this.zipFile == null) {
			this.zipFile = new ZipFile(this.file);
		}
		return this.zipFile;
	}

	@Override
	protected InputStream getInputStream(String resourceName) {
		ZipFile f = null;
		try {
			f = getZipFile();
			ZipEntry entry = f.getEntry(resourceName);
			if (entry == null) {
				// A missing entry and any open failure both reach the caller unchecked through
				// sneakyThrow.
				throw new ResourcePackFileNotFoundException(this.file,resourceName);
			}
			return f.getInputStream(entry);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public boolean hasResource(String resourceName) {
		// An archive that cannot be opened counts as not having the resource.
		try {
			return getZipFile().getEntry(resourceName) != null;
		} catch (IOException e) {
		}
		return false;
	}

	@Override
	public Set getNamespaces() {
		ZipFile zipFile;
		try {
			zipFile = getZipFile();
		} catch (IOException e) {
			// An unreadable archive reports no namespaces instead of failing.
			return Collections.emptySet();
		}

		Enumeration<? extends ZipEntry> entries = zipFile.entries();
		Set<String> result = Sets.newHashSet();

		while (entries.hasMoreElements()) {
			ZipEntry zipEntry = entries.nextElement();
			String name = zipEntry.getName();
			if (name.startsWith("assets/")) {
				List<String> list = Lists.newArrayList(SLASH_SPLITTER.split(name));
				// A bare "assets/" entry splits to one part and has no namespace.
				if (list.size() <= 1)
					continue;

				String namespace = list.get(1);
				// Names with capitals are warned about and left out of the result.
				if (!namespace.equals(namespace.toLowerCase())) {
					warnNonLowercaseNamespace(namespace);
					continue;
				}
				result.add(namespace);
			}
		}

		return result;
	}

	@Override
	protected void finalize() throws Throwable {
		close();
		super.finalize();
	}

	@Override
	public void close() throws IOException {
		if (this.zipFile != null) {
			this.zipFile.close();
			this.zipFile = null;
		}
	}

	// Rethrows any exception, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
