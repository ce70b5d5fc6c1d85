// Stand-in for the game's MapStorage (a world's named save objects such as maps and villages); a map of the objects by name.
package net.minecraft.i.mapcache;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.SaveObject;

public class BaseSaveHandler
{
    protected final SaveHandler saveHandler;
    protected final Map saves = new HashMap();
    private final Map versions = new HashMap();

    public BaseSaveHandler(SaveHandler saveHandler)
    {
        this.saveHandler = saveHandler;
    }

    public SaveObject getSave(Class type, String name)
    {
        SaveObject save = (SaveObject)this.saves.get(name);
        return type.isInstance(save) ? save : null;
    }

    public void putSave(String name, SaveObject save)
    {
        this.saves.put(name, save);
    }

    /**
     * Marks every save clean; the stand-in keeps them in memory only.
     */
    public void flush()
    {
        for (Object save : this.saves.values())
        {
            ((SaveObject)save).setDirty(false);
        }
    }

    /**
     * The next number under the given key: 0, 1, 2 and so on.
     */
    public int getVersion(String key)
    {
        Integer next = (Integer)this.versions.get(key);
        int version = next == null ? 0 : next.intValue();
        this.versions.put(key, Integer.valueOf(version + 1));
        return version;
    }
}
