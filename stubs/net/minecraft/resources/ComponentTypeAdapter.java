// Stand-in for the game's chat component JSON serializer (a string, an array, or an object with text, style members and extra siblings); only the members the first commit calls.
package net.minecraft.resources;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;

public class ComponentTypeAdapter implements JsonDeserializer<Component>, JsonSerializer<Component>
{
    private static final Gson GSON = new GsonBuilder().registerTypeHierarchyAdapter(Component.class, new ComponentTypeAdapter()).registerTypeHierarchyAdapter(Style.class, new StyleTypeAdapter()).registerTypeAdapterFactory(new ComponentTypeAdapterFactory()).create();

    public static String toJson(Component component)
    {
        return GSON.toJson(component);
    }

    public static Component fromJson(String json)
    {
        return GSON.fromJson(json, Component.class);
    }

    public Component deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    {
        if (element.isJsonPrimitive())
        {
            return new TextComponent(element.getAsString());
        }

        if (element.isJsonArray())
        {
            Component component = null;

            for (JsonElement part : element.getAsJsonArray())
            {
                Component sibling = this.deserialize(part, type, context);
                component = component == null ? sibling : component.append(sibling);
            }

            return component;
        }

        // Only objects with a text member are read here; the game's serializer also builds
        // components from translate, score, selector and keybind members, which throw here
        // instead.
        if (!element.isJsonObject() || !element.getAsJsonObject().has("text"))
        {
            throw new JsonParseException("Don't know how to turn " + element + " into a Component");
        }

        JsonObject object = element.getAsJsonObject();
        Component component = new TextComponent(JsonUtils.getString(object, "text"));

        if (object.has("extra"))
        {
            for (JsonElement part : JsonUtils.getJsonArray(object, "extra"))
            {
                component.append(this.deserialize(part, type, context));
            }
        }

        component.setStyle((Style)context.deserialize(element, Style.class));
        return component;
    }

    public JsonElement serialize(Component component, Type type, JsonSerializationContext context)
    {
        // Anything that is not a TextComponent throws here, while the game also writes
        // translation, score, selector and keybind components; a ListComponent goes out as a text
        // object, with no translate or with members.
        if (!(component instanceof TextComponent))
        {
            throw new IllegalArgumentException("Don't know how to serialize " + component + " as a Component");
        }

        JsonObject object = new JsonObject();

        for (Map.Entry<String, JsonElement> entry : context.serialize(component.getStyle()).getAsJsonObject().entrySet())
        {
            object.add(entry.getKey(), entry.getValue());
        }

        if (!component.getSiblings().isEmpty())
        {
            JsonArray extra = new JsonArray();

            for (Object sibling : component.getSiblings())
            {
                extra.add(this.serialize((Component)sibling, sibling.getClass(), context));
            }

            object.add("extra", extra);
        }

        object.addProperty("text", ((TextComponent)component).getText());
        return object;
    }
}
