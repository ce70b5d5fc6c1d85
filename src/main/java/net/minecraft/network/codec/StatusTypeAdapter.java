package net.minecraft.network.codec;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import net.minecraft.resources.Component;
import net.minecraft.resources.JsonUtils;

/**
 * Gson adapter for the whole status object; every field is optional when reading and when writing.
 */
public class StatusTypeAdapter implements JsonDeserializer, JsonSerializer
{
    public ServerStatus deserializeStatus(JsonElement element, Type type, JsonDeserializationContext context)
    {
        JsonObject jsonobject = JsonUtils.toJsonObject(element, "status");
        ServerStatus serverstatusresponse = new ServerStatus();

        if (jsonobject.has("description"))
        {
            // Nested values go through the context so their own registered adapters handle them.
            serverstatusresponse.setDescription((Component)context.deserialize(jsonobject.get("description"), Component.class));
        }

        if (jsonobject.has("players"))
        {
            serverstatusresponse.setPlayers((PlayerSummary)context.deserialize(jsonobject.get("players"), PlayerSummary.class));
        }

        if (jsonobject.has("version"))
        {
            serverstatusresponse.setVersion((ProtocolVersion)context.deserialize(jsonobject.get("version"), ProtocolVersion.class));
        }

        if (jsonobject.has("favicon"))
        {
            // The favicon stays a raw string and is not decoded here.
            serverstatusresponse.setFavicon(JsonUtils.getString(jsonobject, "favicon"));
        }

        return serverstatusresponse;
    }

    public JsonElement serializeStatus(ServerStatus status, Type type, JsonSerializationContext context)
    {
        JsonObject jsonobject = new JsonObject();

        // Null fields are left out rather than written as JSON null.
        if (status.getDescription() != null)
        {
            jsonobject.add("description", context.serialize(status.getDescription()));
        }

        if (status.getPlayers() != null)
        {
            jsonobject.add("players", context.serialize(status.getPlayers()));
        }

        if (status.getVersion() != null)
        {
            jsonobject.add("version", context.serialize(status.getVersion()));
        }

        if (status.getFavicon() != null)
        {
            jsonobject.addProperty("favicon", status.getFavicon());
        }

        return jsonobject;
    }

    public JsonElement serialize(Object o, Type type, JsonSerializationContext context)
    {
        // Untyped Gson entry point; anything but a ServerStatus fails the cast.
        return this.serializeStatus((ServerStatus)o, type, context);
    }

    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    {
        return this.deserializeStatus(element, type, context);
    }
}
