// Stand-in for the game's ObjectIntIdentityMap (objects kept under a numeric id, compared by identity); only the members the first commit calls.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public class ObjectIntIdentityMap<V>
{
    private final IdentityHashMap<V, Integer> ids = new IdentityHashMap<V, Integer>();
    private final Map<Integer, V> values = new HashMap<Integer, V>();

    public void put(V value, int id)
    {
        this.ids.put(value, id);
        this.values.put(id, value);
    }

    public int getId(V value)
    {
        Integer id = this.ids.get(value);
        return id == null ? -1 : id;
    }

    public V getById(int id)
    {
        return this.values.get(id);
    }
}
