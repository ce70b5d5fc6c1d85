// Stand-in for the game's JsonUtils (typed reads of JSON members that fail with a named message); only the members the first commit calls.
package net.minecraft.resources;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JsonUtils
{
    public static JsonObject toJsonObject(JsonElement element, String name)
    {
        if (element == null || !element.isJsonObject())
        {
            throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + element);
        }

        return element.getAsJsonObject();
    }

    public static boolean isJsonArray(JsonObject object, String name)
    {
        return object.has(name) && object.get(name).isJsonArray();
    }

    public static JsonArray getJsonArray(JsonObject object, String name)
    {
        if (!isJsonArray(object, name))
        {
            throw new JsonSyntaxException("Expected " + name + " to be a JsonArray, was " + object.get(name));
        }

        return object.getAsJsonArray(name);
    }

    public static String getString(JsonObject object, String name)
    {
        JsonElement element = object.get(name);

        // A missing member gets the same message ending "was null" here, where the game's
        // JsonUtils reports it as missing; getJsonArray and getInt behave the same way.
        if (element == null || !element.isJsonPrimitive())
        {
            throw new JsonSyntaxException("Expected " + name + " to be a string, was " + element);
        }

        return element.getAsString();
    }

    public static int getInt(JsonObject object, String name)
    {
        JsonElement element = object.get(name);

        if (element == null || !element.isJsonPrimitive() || !element.getAsJsonPrimitive().isNumber())
        {
            throw new JsonSyntaxException("Expected " + name + " to be an int, was " + element);
        }

        return element.getAsInt();
    }
}
