package net.minecraft.interaction;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Registered as a type hierarchy adapter, so it handles every UserListEntry subclass; writing
 * delegates to the entry and reading to the list's createEntry.
 */
class UserListEntrySerializer implements JsonDeserializer, JsonSerializer {
   final UserList userList;

   UserListEntrySerializer(UserList userList) {
      this.userList = userList;
   }

   public JsonElement serializeEntry(UserListEntry entry, Type type, JsonSerializationContext context) {
      JsonObject object = new JsonObject();
      entry.writeJson(object);
      return object;
   }

   public UserListEntry deserializeEntry(JsonElement element, Type type, JsonDeserializationContext context) {
      // Anything other than a JSON object reads as null rather than throwing.
      if (element.isJsonObject()) {
         JsonObject asJsonObject = element.getAsJsonObject();
         UserListEntry entry = this.userList.createEntry(asJsonObject);
         return entry;
      } else {
         return null;
      }
   }

   public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
      return this.serializeEntry((UserListEntry)value, type, context);
   }

   public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
      return this.deserializeEntry(element, type, context);
   }
}
