// Stand-in for the game's RegistryNamespaced (objects kept under a numeric id and a name); only the members the first commit calls.
package net.minecraft.resources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced<V> implements Iterable<V>
{
    private final Map<ResourceLocation, V> byName = new HashMap<ResourceLocation, V>();
    private final Map<V, ResourceLocation> names = new HashMap<V, ResourceLocation>();
    private final Map<Integer, V> byId = new HashMap<Integer, V>();
    private final Map<V, Integer> ids = new HashMap<V, Integer>();
    private final List<V> values = new ArrayList<V>();

    public void register(int id, ResourceLocation name, V value)
    {
        // There is no null check here, unlike the game's registry.
        this.byName.put(name, value);
        this.names.put(value, name);
        this.byId.put(id, value);
        this.ids.put(value, id);
        this.values.add(value);
    }

    public V getObject(ResourceLocation name)
    {
        return this.byName.get(name);
    }

    public ResourceLocation getNameForObject(V value)
    {
        return this.names.get(value);
    }

    public int getId(V value)
    {
        Integer id = this.ids.get(value);
        return id == null ? -1 : id;
    }

    public V getById(int id)
    {
        return this.byId.get(id);
    }

    @Override
    public Iterator<V> iterator()
    {
        // Yields values in registration order, where the game's registry walks them by ascending
        // id.
        return this.values.iterator();
    }
}
