// Stand-in for the game's chat style JSON serializer (the colour and italic members of a component object); only the members the first commit calls.
package net.minecraft.resources;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StyleTypeAdapter implements JsonDeserializer<Style>, JsonSerializer<Style>
{
    public Style deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    {
        Style style = new Style();

        if (!element.isJsonObject())
        {
            return style;
        }

        JsonObject object = element.getAsJsonObject();

        if (object.has("color"))
        {
            style.setColor((ChatFormatting)context.deserialize(object.get("color"), ChatFormatting.class));
        }

        if (object.has("italic"))
        {
            style.setItalic(object.get("italic").getAsBoolean());
        }

        return style;
    }

    public JsonElement serialize(Style style, Type type, JsonSerializationContext context)
    {
        JsonObject object = new JsonObject();

        if (style.getColor() != null)
        {
            object.add("color", context.serialize(style.getColor()));
        }

        if (style.getItalic())
        {
            object.addProperty("italic", true);
        }

        return object;
    }
}
