package net.minecraft.client.resources;

import com.google.common.collect.Sets;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Set;

import org.apache.commons.io.filefilter.DirectoryFileFilter;

public class DirectoryResourcePack extends AbstractResourcePack {
	public DirectoryResourcePack(File file) {
		super(file);
	}

	@Override
	protected InputStream getInputStream(String resourceName) {
		try {
			// A missing file throws FileNotFoundException, rethrown unchecked.
			return new BufferedInputStream(new FileInputStream(new File(this.file, resourceName)));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	protected boolean hasResource(String resourceName)
	{
		// isFile, so a directory with the resource's name does not count.
		return new File(this.file, resourceName).isFile();
	}

	@Override
	public Set getNamespaces()
	{
		Set namespaces = Sets.newHashSet();
		File assetsDir = new File(this.file, "assets/");

		if (assetsDir.isDirectory()) {
			File[] directories = assetsDir.listFiles((java.io.FileFilter) DirectoryFileFilter.DIRECTORY);
			int count = directories.length;

			for (int i = 0; i < count; ++i) {
				File directory = directories[i];
				String namespaceName = getRelativePath(assetsDir, directory);
				// Same rule as the zip pack: names with capitals are warned about and skipped.
				if (!namespaceName.equals(namespaceName.toLowerCase())) {
					warnNonLowercaseNamespace(namespaceName); }
				else
				{
					// The last character of the relative name is dropped before it is stored.
					namespaces.add(namespaceName.substring(0, namespaceName.length() - 1));
				}
			}
		}
		return namespaces;
	}

	// Rethrows any exception, checked ones included, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
