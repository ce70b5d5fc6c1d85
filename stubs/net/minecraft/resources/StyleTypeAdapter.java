// Stand-in for the game's chat style JSON serializer (the colour, italic and click event members of a component object); only the members the first commit calls.
package net.minecraft.resources;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import net.minecraft.textevents.ClickEvent;
import net.minecraft.textevents.ClickEventAction;

public class StyleTypeAdapter implements JsonDeserializer<Style>, JsonSerializer<Style>
{
    public Style deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    {
        Style style = new Style();

        // A non-object gives an empty style in this stub; the game's serializer returns null
        // instead.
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

        // Bold, underline and the other flags, the insertion and hover events are neither read nor
        // written here, unlike the game's serializer.
        if (object.has("clickEvent"))
        {
            JsonObject click = object.getAsJsonObject("clickEvent");
            style.setClickEvent(new ClickEvent(ClickEventAction.valueOf(JsonUtils.getString(click, "action").toUpperCase()), JsonUtils.getString(click, "value")));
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

        if (style.getClickEvent() != null)
        {
            JsonObject click = new JsonObject();
            click.addProperty("action", style.getClickEvent().getAction().name().toLowerCase());
            click.addProperty("value", style.getClickEvent().getValue());
            object.add("clickEvent", click);
        }

        return object;
    }
}
