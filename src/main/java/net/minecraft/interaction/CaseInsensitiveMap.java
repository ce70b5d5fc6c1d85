package net.minecraft.interaction;

import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Keys are lowercased with String.toLowerCase() on insert and lookup, so the default locale
 * applies. Insertion order is kept. A null key throws from toString().
 */
public class CaseInsensitiveMap implements Map {
   private final Map map = Maps.newLinkedHashMap();

   @Override
   public int size() {
      return this.map.size();
   }

   @Override
   public boolean isEmpty() {
      return this.map.isEmpty();
   }

   @Override
   public boolean containsKey(Object key) {
      return this.map.containsKey(key.toString().toLowerCase());
   }

   @Override
   public boolean containsValue(Object value) {
      // Values are compared as they are; only keys ignore case.
      return this.map.containsValue(value);
   }

   @Override
   public Object get(Object key) {
      return this.map.get(key.toString().toLowerCase());
   }

   public Object putIgnoreCase(String key, Object value) {
      return this.map.put(key.toLowerCase(), value);
   }

   @Override
   public Object remove(Object key) {
      return this.map.remove(key.toString().toLowerCase());
   }

   @Override
   public void putAll(Map other) {
      for (Map.Entry entry : (Set<Map.Entry>) other.entrySet()) {
         this.putIgnoreCase((String)entry.getKey(), entry.getValue());
      }

   }

   @Override
   public void clear() {
      this.map.clear();
   }

   @Override
   public Set keySet() {
      // Exposes the stored lowercased keys, not the keys as given.
      return this.map.keySet();
   }

   @Override
   public Collection values() {
      return this.map.values();
   }

   @Override
   public Set entrySet() {
      return this.map.entrySet();
   }

   @Override
   public Object put(Object key, Object value) {
      // The cast makes any non-String key fail here, while get and remove accept any object
      // through toString().
      return this.putIgnoreCase((String)key, value);
   }
}
