package net.minecraft.interaction;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.io.Files;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Entries are keyed by getKey, which is toString here and overridden by subclasses; an entry with
 * an existing key replaces the old one.
 */
public class UserList {
   protected static final Logger logger = LogManager.getLogger();
   protected final Gson gson;
   private final File file;
   private final Map entries = Maps.newHashMap();
   private boolean enabled = true;
   private static final ParameterizedType entryType = new UserListEntryType();

   public UserList(File file) {
      this.file = file;
      GsonBuilder builder = (new GsonBuilder()).setPrettyPrinting();
      builder.registerTypeHierarchyAdapter(UserListEntry.class, new UserListEntrySerializer(this));
      this.gson = builder.create();
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * The change stays in memory even when saving fails; the failure is only logged.
    */
   public void addEntry(UserListEntry entry) {
      this.entries.put(this.getKey(entry.getValue()), entry);

      try {
         this.save();
      } catch (IOException exception) {
         logger.warn("Could not save the list after adding a user.", exception);
      }

   }

   /**
    * Only this lookup prunes expired entries; containsKey and getNames still see them.
    */
   public UserListEntry getEntry(Object obj) {
      this.removeExpired();
      return (UserListEntry)this.entries.get(this.getKey(obj));
   }

   public void removeEntry(Object obj) {
      this.entries.remove(this.getKey(obj));

      try {
         this.save();
      } catch (IOException exception) {
         logger.warn("Could not save the list after removing a user.", exception);
      }

   }

   public String[] getNames() {
      return (String[])this.entries.keySet().toArray(new String[this.entries.size()]);
   }

   protected String getKey(Object obj) {
      return obj.toString();
   }

   protected boolean containsKey(Object obj) {
      return this.entries.containsKey(this.getKey(obj));
   }

   private void removeExpired() {
      // Values are collected first and removed afterwards, since removing while iterating over
      // values() would throw ConcurrentModificationException.
      List list = Lists.newArrayList();

      for (UserListEntry entry : (Collection<UserListEntry>) this.entries.values()) {
         if (entry.hasExpired()) {
            list.add(entry.getValue());
         }
      }

      for (Object value : list) {
         this.entries.remove(this.getKey(value));
      }

   }

   /**
    * The default entry carries a null value.
    */
   protected UserListEntry createEntry(JsonObject entryData) {
      return new UserListEntry(null, entryData);
   }

   protected Map getEntries() {
      return this.entries;
   }

   /**
    * Rewrites the whole file as UTF-8 JSON on every call; errors while closing are swallowed.
    */
   public void save() throws IOException {
      Collection values = this.entries.values();
      String json = this.gson.toJson(values);
      BufferedWriter writer = null;

      try {
         writer = Files.newWriter(this.file, Charsets.UTF_8);
         writer.write(json);
      } finally {
         IOUtils.closeQuietly(writer);
      }

   }
}
