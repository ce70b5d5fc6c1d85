package net.minecraft.block.state;

import com.google.common.base.Function;

import java.util.Map;

class EntryToStringFunction implements Function
{
    private static final String CLASS_ID = "CL_00002031";

    public String formatEntry(Map.Entry entry)
    {
        if (entry == null)
        {
            // A null entry prints as a placeholder instead of throwing.
            return "<NULL>";
        }
        else
        {
            net.minecraft.block.properties.Property iproperty = (net.minecraft.block.properties.Property)entry.getKey();
            // Produces name=value. A key that is not a Property, or a value that is not
            // Comparable, throws ClassCastException.
            return iproperty.getName() + "=" + iproperty.getNameForValue((Comparable)entry.getValue());
        }
    }

    @Override
    public Object apply(Object object)
    {
        return this.formatEntry((Map.Entry)object);
    }
}
