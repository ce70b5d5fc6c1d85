/*
 * Lists asset paths, relative to assets/minecraft/, that match given prefixes and suffixes across
 * the game's resource packs. Each pack is handled by its kind: the default pack can only be probed
 * for named resources, a folder-backed pack is walked recursively, and a file-backed pack is read
 * as a zip archive. The all-packs overload merges the results into an insertion-ordered set, which
 * drops duplicates and keeps first-seen order. The single-string overloads wrap their arguments in
 * one-element arrays and pass them to the array forms.
 */
package app.proximity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ResourceLister {
    public static String[] listAssets(final String prefix, final String suffix) {
        return listAssets(new String[] { prefix }, new String[] { suffix });
    }

    public static String[] listAssets(final String[] prefixes, final String[] suffixes) {
        final Set sources = new LinkedHashSet();
        final net.minecraft.client.resources.ResourcePack[] resourcePacks = GameAccess.getResourcePacks();
        for (int i = 0; i < resourcePacks.length; ++i) {
            final net.minecraft.client.resources.ResourcePack resourcePack = resourcePacks[i];
            // Passing null as the names to find means the default pack adds nothing to this
            // combined list.
            final String[] modIds = listAssets(resourcePack, prefixes, suffixes, (String[])null);
            sources.addAll(Arrays.asList(modIds));
        }
        return (String[])sources.toArray(new String[sources.size()]);
    }

    public static String[] listAssets(final net.minecraft.client.resources.ResourcePack resourcePack, final String prefix, final String suffix, final String[] resourcesToFind) {
        return listAssets(resourcePack, new String[] { prefix }, new String[] { suffix }, resourcesToFind);
    }

    public static String[] listAssets(final net.minecraft.client.resources.ResourcePack resourcePack, final String[] prefixes, final String[] suffixes) {
        return listAssets(resourcePack, prefixes, suffixes, null);
    }

    public static String[] listAssets(final net.minecraft.client.resources.ResourcePack resourcePack, final String[] prefixes, final String[] suffixes, final String[] resourcesToFind) {
        if (resourcePack instanceof net.minecraft.client.resources.DefaultResourcePack) {
            return filterAssets(resourcePack, resourcesToFind);
        }
        if (!(resourcePack instanceof net.minecraft.client.resources.AbstractResourcePack)) {
            return new String[0];
        }
        // The pack's backing file decides the scan: a folder, an archive, or nothing if the file
        // is neither on disk.
        final File sourceFile = ((net.minecraft.client.resources.AbstractResourcePack)resourcePack).file;
        if (sourceFile == null) {
            return new String[0];
        }
        if (sourceFile.isDirectory()) {
            return scanDirectory(sourceFile, "", prefixes, suffixes);
        }
        if (sourceFile.isFile()) {
            return scanZip(sourceFile, prefixes, suffixes);
        }
        return new String[0];
    }

    private static String[] filterAssets(final net.minecraft.client.resources.ResourcePack resourcePack, final String[] resourcesToFind) {
        // Without a list of names there is nothing to probe, so the default pack yields an empty
        // array.
        if (resourcesToFind == null) {
            return new String[0];
        }
        final List list = new ArrayList();
        for (int i = 0; i < resourcesToFind.length; ++i) {
            final String resourceName = resourcesToFind[i];
            // Each name is returned exactly as given when the pack reports it present, and no
            // prefix or suffix filter applies here.
            final net.minecraft.resources.ResourceLocation resourceLocation = new net.minecraft.resources.ResourceLocation(resourceName);
            if (resourcePack.hasResource(resourceLocation)) {
                list.add(resourceName);
            }
        }
        return (String[])list.toArray(new String[list.size()]);
    }

    private static String[] scanDirectory(final File baseDir, final String relativePath, final String[] prefixes, final String[] suffixes) {
        final List list = new ArrayList();
        String assetsPrefix = "assets/minecraft/";
        final File[] files = baseDir.listFiles();
        // listFiles returns null on an I/O error or a non-folder, and that case is treated as an
        // empty folder.
        if (files == null) {
            return new String[0];
        }
        for (int i = 0; i < files.length; ++i) {
            final File file = files[i];
            if (file.isFile()) {
                // relativePath ends in a slash below the root. So for
                // assets/minecraft/textures/a.png, the prefix is stripped to textures/a.png before
                // filtering.
                final String localPath = relativePath + file.getName();
                if (localPath.startsWith(assetsPrefix)) {
                    final String assetPath = localPath.substring(assetsPrefix.length());
                    if (StringUtils2.startsWithAny(assetPath, prefixes) && StringUtils2.endsWithAny(assetPath, suffixes)) {
                        list.add(assetPath);
                    }
                }
            }
            else if (file.isDirectory()) {
                // The recursion extends relativePath with the folder name and a slash, and it
                // descends into every subfolder.
                final String[] names = scanDirectory(file, relativePath + file.getName() + "/", prefixes, suffixes);
                for (int k = 0; k < names.length; ++k) {
                    list.add(names[k]);
                }
            }
        }
        return (String[])list.toArray(new String[list.size()]);
    }

    private static String[] scanZip(final File sourceFile, final String[] prefixes, final String[] suffixes) {
        final List list = new ArrayList();
        final String assetsPrefix = "assets/minecraft/";
        try {
            final ZipFile zipFile = new ZipFile(sourceFile);
            final Enumeration enum1 = zipFile.entries();
            while (enum1.hasMoreElements()) {
                final ZipEntry zipCurrent = (ZipEntry)enum1.nextElement();
                final String assetPath2 = zipCurrent.getName();
                // Zip entry names are full paths from the archive root, so the same prefix test
                // and stripping apply as in the folder scan.
                if (assetPath2.startsWith(assetsPrefix)) {
                    final String localPath2 = assetPath2.substring(assetsPrefix.length());
                    if (StringUtils2.startsWithAny(localPath2, prefixes) && StringUtils2.endsWithAny(localPath2, suffixes)) {
                        list.add(localPath2);
                    }
                }
            }
            zipFile.close();
            return (String[])list.toArray(new String[list.size()]);
        }
        catch (IOException e) {
            // Any read failure discards the entries gathered so far and reports an empty list.
            e.printStackTrace();
            return new String[0];
        }
    }
}
