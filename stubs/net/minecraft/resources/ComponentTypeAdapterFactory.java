// Stand-in for the game's type adapter factory registered beside the component serializers: enum constants (such as a ChatFormatting colour) are written and read as lower-case names.
package net.minecraft.resources;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

public class ComponentTypeAdapterFactory implements TypeAdapterFactory
{
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
    {
        Class rawType = type.getRawType();

        if (!rawType.isEnum())
        {
            return null;
        }

        final Map<String, Object> byName = Maps.newHashMap();

        for (Object constant : rawType.getEnumConstants())
        {
            byName.put(nameOf(constant), constant);
        }

        return new TypeAdapter<T>()
        {
            public void write(JsonWriter out, T value) throws IOException
            {
                if (value == null)
                {
                    out.nullValue();
                }
                else
                {
                    out.value(nameOf(value));
                }
            }

            public T read(JsonReader in) throws IOException
            {
                if (in.peek() == JsonToken.NULL)
                {
                    in.nextNull();
                    return null;
                }

                return (T)byName.get(in.nextString());
            }
        };
    }

    private static String nameOf(Object constant)
    {
        return ((Enum)constant).name().toLowerCase(Locale.US);
    }
}
