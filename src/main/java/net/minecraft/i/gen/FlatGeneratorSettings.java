package net.minecraft.i.gen;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.block.Block;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.biome.generator.Biome;

/**
 * Flat-world settings: layers ordered bottom to top, a biome id, and structure names mapped to
 * option maps. The text form is "version;layers;biome;structures".
 */
public class FlatGeneratorSettings
{
    private final List layers = Lists.newArrayList();
    private final Map structures = Maps.newHashMap();
    private int biome;

    public int getBiome()
    {
        return biome;
    }

    public void setBiome(int biome)
    {
        this.biome = biome;
    }

    public Map getStructures()
    {
        return structures;
    }

    public List getLayers()
    {
        return layers;
    }

    /**
     * Each layer starts where the layers below it end. For example, heights 1, 2 and 1 give start
     * heights 0, 1 and 3. Call this again after adding or reordering layers.
     */
    public void computeLayerStarts()
    {
        int i = 0;

        for (Iterator iterator = layers.iterator(); iterator.hasNext();)
        {
            final FlatLayerInfo layer = (FlatLayerInfo)iterator.next();
            layer.setMinY(i);
            i += layer.getLayerCount();
        }
    }

    @Override
    public String toString()
    {
        final StringBuilder builder = new StringBuilder();
        // Always written as version 3, the newest version parse accepts.
        builder.append(3);
        builder.append(";");

        for (int i = 0; i < layers.size(); ++i)
        {
            if (i > 0)
            {
                builder.append(",");
            }

            builder.append(((FlatLayerInfo)layers.get(i)).toString());
        }

        builder.append(";");
        builder.append(biome);
        if (!structures.isEmpty())
        {
            builder.append(";");
            int structureCount = 0;
            Iterator structureIterator = structures.entrySet().iterator();

            while (structureIterator.hasNext())
            {
                final Entry structure = (Entry)structureIterator.next();

                if (structureCount++ > 0)
                {
                    builder.append(",");
                }

                // Names are lowercased because parse lowercases the whole structure field.
                builder.append(((String)structure.getKey()).toLowerCase());
                final Map options = (Map)structure.getValue();

                if (!options.isEmpty())
                {
                    builder.append("(");
                    int optionCount = 0;
                    final Iterator optionIterator = options.entrySet().iterator();

                    while (optionIterator.hasNext())
                    {
                        final Entry option = (Entry)optionIterator.next();

                        if (optionCount++ > 0)
                        {
                            builder.append(" ");
                        }

                        builder.append((String)option.getKey());
                        builder.append("=");
                        builder.append((String)option.getValue());
                    }

                    builder.append(")");
                }
            }
        }
        else
        {
            // An empty structure field is still written. Parse then finds the field present but
            // empty and adds no default village.
            builder.append(";");
        }

        return builder.toString();
    }

    private static FlatLayerInfo parseLayer(int version, String line, int minY)
    {
        // Version 3 separates count and block with "*"; older versions use "x". A part with no
        // separator is one layer of height 1.
        final String[] parts = version >= 3 ? line.split("\\*", 2) : line.split("x", 2);
        int height = 1;
        int meta = 0;

        if (parts.length == 2)
        {
            try
            {
                height = Integer.parseInt(parts[0]);

                // Caps the top at 256. For example, a layer at minY 250 asking for 10 gets 6.
                // Negative counts become 0.
                if (minY + height >= 256)
                {
                    height = 256 - minY;
                }

                if (height < 0)
                {
                    height = 0;
                }
            }
            catch (Throwable e)
            {
                // A bad count rejects this layer, and through parseLayers the whole layer list.
                return null;
            }
        }

        Block block = null;

        try
        {
            final String blockText = parts[parts.length - 1];

            // Versions below 3 use numeric block ids with an optional ":meta".
            if (version < 3)
            {
                final String[] blockParts = blockText.split(":", 2);

                if (blockParts.length > 1)
                {
                    meta = Integer.parseInt(blockParts[1]);
                }

                block = Block.getBlockById(Integer.parseInt(blockParts[0]));
            }
            else
            {
                // First tries "namespace:name[:meta]". If no block has that name, it retries as
                // "name[:meta]", so both "minecraft:stone:2" and "stone:2" work.
                final String[] blockParts = blockText.split(":", 3);
                block = blockParts.length > 1 ? Block.getBlockFromName(blockParts[0] + ":" + blockParts[1]) : null;

                if (block != null)
                {
                    meta = blockParts.length > 2 ? Integer.parseInt(blockParts[2]) : 0;
                }
                else
                {
                    block = Block.getBlockFromName(blockParts[0]);

                    if (block != null)
                    {
                        meta = blockParts.length > 1 ? Integer.parseInt(blockParts[1]) : 0;
                    }
                }

                if (block == null)
                {
                    return null;
                }
            }

            // Air always gets meta 0. Meta outside 0..15 is reset to 0 rather than rejected.
            if (block == Blocks.AIR)
            {
                meta = 0;
            }

            if (meta < 0 || meta > 15)
            {
                meta = 0;
            }
        }
        catch (Throwable e)
        {
            return null;
        }

        final FlatLayerInfo layer = new FlatLayerInfo(version, height, block, meta);
        layer.setMinY(minY);
        return layer;
    }

    /**
     * Returns null for null or empty text, or if any layer fails. minY is summed so each layer's
     * cap at 256 sees its real start height.
     */
    private static List parseLayers(int version, String text)
    {
        if (text != null && text.length() >= 1)
        {
            final ArrayList layers = Lists.newArrayList();
            final String[] parts = text.split(",");
            int minY = 0;
            final String[] partsCopy = parts;
            final int count = parts.length;

            for (int index = 0; index < count; ++index)
            {
                final String part = partsCopy[index];
                final FlatLayerInfo layer = parseLayer(version, part, minY);

                if (layer == null)
                {
                    return null;
                }

                layers.add(layer);
                minY += layer.getLayerCount();
            }

            return layers;
        }
        else
        {
            return null;
        }
    }

    /**
     * Text with no ";" is version 0: a layer list only, with the default biome and a village.
     * Versions outside 0..3, bad layers or an empty layer list give createDefault.
     */
    public static FlatGeneratorSettings parse(String text)
    {
        if (text == null)
        {
            return createDefault();
        }
        else
        {
            // The -1 limit keeps trailing empty fields, so "3;...;1;" still has an empty structure
            // field.
            final String[] parts = text.split(";", -1);
            final int version = parts.length == 1 ? 0 : MathHelper.parseInt(parts[0], 0);

            if (version >= 0 && version <= 3)
            {
                final FlatGeneratorSettings settings = new FlatGeneratorSettings();
                int index = parts.length == 1 ? 0 : 1;
                final List layers = parseLayers(version, parts[index++]);

                if (layers != null && !layers.isEmpty())
                {
                    settings.getLayers().addAll(layers);
                    settings.computeLayerStarts();
                    int biomeId = Biome.DEFAULT.id;

                    // A biome field is ignored for version 0. If the field is missing, the default
                    // biome id is kept.
                    if (version > 0 && parts.length > index)
                    {
                        biomeId = MathHelper.parseInt(parts[index++], biomeId);
                    }

                    settings.setBiome(biomeId);

                    if (version > 0 && parts.length > index)
                    {
                        // Each entry is "name(key=value key=value)". Entries with an empty name
                        // are skipped, and options without "=" are dropped.
                        final String[] structureTexts = parts[index++].toLowerCase().split(",");
                        final String[] structureTextsCopy = structureTexts;
                        final int count = structureTexts.length;

                        for (int j = 0; j < count; ++j)
                        {
                            final String structureText = structureTextsCopy[j];
                            final String[] structureParts = structureText.split("\\(", 2);
                            final HashMap options = Maps.newHashMap();

                            if (structureParts[0].length() > 0)
                            {
                                settings.getStructures().put(structureParts[0], options);

                                // Length above 1 requires at least one character before the
                                // closing ")".
                                if (structureParts.length > 1 && structureParts[1].endsWith(")") && structureParts[1].length() > 1)
                                {
                                    final String[] optionTexts = structureParts[1].substring(0, structureParts[1].length() - 1).split(" ");

                                    for (int k = 0; k < optionTexts.length; ++k)
                                    {
                                        final String[] keyValue = optionTexts[k].split("=", 2);

                                        if (keyValue.length == 2)
                                        {
                                            options.put(keyValue[0], keyValue[1]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // A village is added only when the structure field is absent or the
                        // version is 0. An empty field means no structures.
                        settings.getStructures().put("village", Maps.newHashMap());
                    }

                    return settings;
                }
                else
                {
                    return createDefault();
                }
            }
            else
            {
                return createDefault();
            }
        }
    }

    /**
     * Bedrock, dirt, then grass from bottom up, plus a village.
     */
    public static FlatGeneratorSettings createDefault()
    {
        final FlatGeneratorSettings settings = new FlatGeneratorSettings();
        settings.setBiome(Biome.DEFAULT.id);
        settings.getLayers().add(new FlatLayerInfo(1, Blocks.BEDROCK));
        settings.getLayers().add(new FlatLayerInfo(2, Blocks.DIRT));
        settings.getLayers().add(new FlatLayerInfo(1, Blocks.GRASS));
        settings.computeLayerStarts();
        settings.getStructures().put("village", Maps.newHashMap());
        return settings;
    }
}
