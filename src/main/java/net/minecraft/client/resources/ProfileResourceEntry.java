/*
 * Wraps one resource's texture stream and optional metadata stream behind the Resource interface.
 * The metadata JSON is read lazily on the first getMetadata call, and the MetadataSerializer turns
 * named sections of it into MetadataSection objects. Equality and hashing use only the location
 * and name, so entries holding different streams can still compare equal.
 */
package net.minecraft.client.resources;

import com.google.common.collect.Maps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import org.apache.commons.io.IOUtils;

public class ProfileResourceEntry implements Resource {

   private final ResourceLocation location;
   private final InputStream textureStream;
   private final InputStream metadataStream;
   private final MetadataSerializer metadataSerializer;
   /**
    * Marks that reading metadataStream has been attempted; because a stream can be consumed only
    * once, json is never rebuilt once this is true.
    */
   private boolean jsonParsed;
   private JsonObject json;
   private final String name;
   /**
    * Checked by section name before the serializer is asked; a stored entry is returned instead of
    * parsing again.
    */
   private final Map children = Maps.newHashMap();


   public ProfileResourceEntry(String name, ResourceLocation location, InputStream textureStream, InputStream metadataStream, MetadataSerializer metadataSerializer) {
      this.name = name;
      this.location = location;
      this.textureStream = textureStream;
      this.metadataStream = metadataStream;
      this.metadataSerializer = metadataSerializer;
   }

   @Override
   public ResourceLocation getLocation() {
      return this.location;
   }

   @Override
   public InputStream getInputStream() {
      return this.textureStream;
   }

   @Override
   public boolean hasMetadata() {
      return this.metadataStream != null;
   }

   @Override
   public MetadataSection getMetadata(String sectionName) {
      // Without a metadata stream, every section name yields null and nothing is read.
      if(!this.hasMetadata()) {
         return null;
      } else {
         // The metadata JSON is read at most once
         if(this.json == null && !this.jsonParsed) {
            // Set before parsing, so a parse that throws is not attempted again on a later call
            // against the partly consumed stream.
            this.jsonParsed = true;
            BufferedReader reader = null;

            try {
               reader = new BufferedReader(new InputStreamReader(this.metadataStream));
               this.json = (new JsonParser()).parse(reader).getAsJsonObject();
            } finally {
               // Closing the reader also closes metadataStream, so later calls depend on the
               // parsed object kept in json.
               IOUtils.closeQuietly(reader);
            }
         }

         MetadataSection section = (MetadataSection)this.children.get(sectionName);
         if(section == null) {
            section = this.metadataSerializer.parseMetadataSection(sectionName, this.json);
         }

         return section;
      }
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ProfileResourceEntry)) {
         return false;
      } else {
         ProfileResourceEntry entry = (ProfileResourceEntry)other;
         if(this.location != null) {
            if(!this.location.equals(entry.location)) {
               return false;
            }
         } else if(entry.location != null) {
            return false;
         }

         if(this.name != null) {
            if(!this.name.equals(entry.name)) {
               return false;
            }
         } else if(entry.name != null) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      // Computes 31 * hash(name) + hash(location), counting a null field as 0, from the same two
      // fields that equals compares.
      int hash = this.name != null?this.name.hashCode():0;
      hash = 31 * hash + (this.location != null?this.location.hashCode():0);
      return hash;
   }

}
