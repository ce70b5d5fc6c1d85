package net.minecraft.network.codec;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Type;
import java.util.UUID;

import net.minecraft.resources.JsonUtils;

/**
 * Gson adapter for the players part of a status: max, online and an optional sample list of id and
 * name.
 */
public class PlayersTypeAdapter implements JsonDeserializer, JsonSerializer
{
    public PlayerSummary deserializePlayers(JsonElement element, Type type, JsonDeserializationContext context)
    {
        JsonObject jsonobject = JsonUtils.toJsonObject(element, "players");
        PlayerSummary serverstatusresponse$players = new PlayerSummary(JsonUtils.getInt(jsonobject, "max"), JsonUtils.getInt(jsonobject, "online"));

        // A missing, non-array or empty sample leaves the sample unset.
        if (JsonUtils.isJsonArray(jsonobject, "sample"))
        {
            JsonArray jsonarray = JsonUtils.getJsonArray(jsonobject, "sample");

            if (jsonarray.size() > 0)
            {
                GameProfile[] agameprofile = new GameProfile[jsonarray.size()];

                for (int i = 0; i < agameprofile.length; ++i)
                {
                    JsonObject jsonobject1 = JsonUtils.toJsonObject(jsonarray.get(i), "player[" + i + "]");
                    String s = JsonUtils.getString(jsonobject1, "id");
                    // UUID.fromString throws on an id not in UUID form, failing the whole players
                    // object.
                    agameprofile[i] = new GameProfile(UUID.fromString(s), JsonUtils.getString(jsonobject1, "name"));
                }

                serverstatusresponse$players.setSample(agameprofile);
            }
        }

        return serverstatusresponse$players;
    }

    public JsonElement serializePlayers(PlayerSummary players, Type type, JsonSerializationContext context)
    {
        JsonObject jsonobject = new JsonObject();
        jsonobject.addProperty("max", Integer.valueOf(players.getMax()));
        jsonobject.addProperty("online", Integer.valueOf(players.getOnline()));

        // A null or empty sample omits the key entirely, which reads back as no sample.
        if (players.getSample() != null && players.getSample().length > 0)
        {
            JsonArray jsonarray = new JsonArray();

            for (int i = 0; i < players.getSample().length; ++i)
            {
                JsonObject jsonobject1 = new JsonObject();
                UUID uuid = players.getSample()[i].getId();
                // A profile with no id is written as an empty string rather than left out.
                jsonobject1.addProperty("id", uuid == null ? "" : uuid.toString());
                jsonobject1.addProperty("name", players.getSample()[i].getName());
                jsonarray.add(jsonobject1);
            }

            jsonobject.add("sample", jsonarray);
        }

        return jsonobject;
    }

    public JsonElement serialize(Object o, Type type, JsonSerializationContext context)
    {
        // Untyped Gson entry point; anything but a PlayerSummary fails the cast.
        return this.serializePlayers((PlayerSummary)o, type, context);
    }

    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context)
    {
        return this.deserializePlayers(element, type, context);
    }
}
