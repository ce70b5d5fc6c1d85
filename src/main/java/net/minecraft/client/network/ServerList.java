package net.minecraft.client.network;

import com.google.common.collect.Lists;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.interaction.ServerAddressParser;

public class ServerList {
   private List entries = Lists.newArrayList();
   boolean changed;

   public ServerList() {
      super();
   }

   public synchronized boolean getChanged() {
      return this.changed;
   }

   public synchronized void clearChanged() {
      this.changed = false;
   }

   /**
    * A read-only view, not a copy, so later additions show through it.
    */
   public synchronized List getEntries() {
      return Collections.unmodifiableList(this.entries);
   }

   public synchronized void addServer(String response, InetAddress address) {
      String name = ServerAddressParser.getName(response);
      String port = ServerAddressParser.getPort(response);
      // A response without a port is dropped. Entries are keyed by the sender's IP plus the
      // announced port.
      if (port != null) {
         String hostAndPort = address.getHostAddress() + ":" + port;
         boolean found = false;
         Iterator iterator = this.entries.iterator();

         while(iterator.hasNext()) {
            ServerListEntry entry = (ServerListEntry)iterator.next();
            // A repeat announcement refreshes the existing entry instead of adding a duplicate and
            // leaves changed untouched.
            if (entry.getAddress().equals(hostAndPort)) {
               entry.refresh();
               found = true;
               break;
            }
         }

         if (!found) {
            this.entries.add(new ServerListEntry(name, hostAndPort));
            this.changed = true;
         }

      }
   }

}
