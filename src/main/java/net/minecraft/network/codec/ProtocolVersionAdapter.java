package net.minecraft.network.codec;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import net.minecraft.resources.JsonUtils;

public class ProtocolVersionAdapter implements JsonDeserializer, JsonSerializer {
   public ProtocolVersion deserializeVersion(JsonElement element, Type type, JsonDeserializationContext context) {
      JsonObject jO = JsonUtils.toJsonObject(element, "version");
      return new ProtocolVersion(JsonUtils.getString(jO, "name"), JsonUtils.getInt(jO, "protocol"));
   }

   public JsonElement serializeVersion(ProtocolVersion version, Type type, JsonSerializationContext context) {
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty("name", version.getName());
      jsonObject.addProperty("protocol", Integer.valueOf(version.getProtocol()));
      return jsonObject;
   }

   public JsonElement serialize(Object o, Type type, JsonSerializationContext context) {
      return this.serializeVersion((ProtocolVersion)o, type, context);
   }

   public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
      return this.deserializeVersion(element, type, context);
   }
}
