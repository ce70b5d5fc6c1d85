package net.minecraft.client.chat;

import com.google.common.base.Predicate;
import com.google.common.primitives.Floats;

class FloatInputFilter implements Predicate
{
    final CustomizeScreen owner;

    FloatInputFilter(CustomizeScreen owner)
    {
        this.owner = owner;
    }

    public boolean isValidFloat(String str)
    {
        Float f = Floats.tryParse(str);
        // Empty text passes so the field can be cleared. Otherwise only finite values of at least
        // 0 pass.
        return str.length() == 0 || f != null && Floats.isFinite(f) && f >= 0.0F;
    }

    @Override
    public boolean apply(Object object)
    {
        // A non-String argument throws ClassCastException.
        return this.isValidFloat((String)object);
    }
}
