// Stand-in for the game's MapPopulator (pairs property keys with one combination of values); only the members the first commit calls.
package net.minecraft.resources;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PropertyMapUtil
{
    public static Map createValueMap(List keys, List values)
    {
        LinkedHashMap map = new LinkedHashMap();
        Iterator valueIterator = values.iterator();

        for (Object key : keys)
        {
            map.put(key, valueIterator.next());
        }

        return map;
    }
}
