package net.minecraft.i.mapcache;

import net.minecraft.world.SaveObject;

/**
 * Storage that keeps saved objects in memory only; nothing is written out.
 */
public class MemoryStorage extends BaseSaveHandler
{
    public MemoryStorage()
    {
        super(null);
    }

    @Override
    public SaveObject getSave(Class par1Class, String par2Str)
    {
        // Looks up by name alone; the class argument is ignored, so two types saved under one name
        // share a slot.
        return (SaveObject)this.saves.get(par2Str);
    }

    @Override
    public void putSave(String par1Str, SaveObject par2SaveObject)
    {
        this.saves.put(par1Str, par2SaveObject);
    }

    @Override
    public void flush() {}

    @Override
    public int getVersion(String par1Str)
    {
        // Every name reports version 0, since nothing is ever written out.
        return 0;
    }
}
