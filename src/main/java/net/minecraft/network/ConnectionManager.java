package net.minecraft.network;

import com.google.common.collect.Lists;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.interaction.ServerAddress;
import net.minecraft.network.codec.Connection;
import net.minecraft.network.codec.ConnectionStates;
import net.minecraft.network.response.record.RecordPacket;
import net.minecraft.network.listener.simple.NoOpPacket;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectionManager
{
  static final Logger LOGGER = LogManager.getLogger();
  

  /**
   * Iterators of a synchronized list are not locked by the list itself, so tick and cancelInactive
   * hold the list's monitor for the whole loop.
   */
  private final List connections = Collections.synchronizedList(Lists.newArrayList());
  
  public void connect(String address, ConnectCallback callback) {
    try {
      // The null test must stay first because the other two tests would throw on null. Skipped
      // addresses return without calling the callback.
      if ((address == null) || (address.startsWith("0.0.0.0")) || (address.isEmpty())) {
        return;
      }
      ServerAddress serverAddress = ServerAddress.parse(address);
      
      Connection connection = Connection.connect(InetAddress.getByName(serverAddress.getHost()), serverAddress.getPort(), false);
      // The connection is registered before anything is sent, so tick still removes it if the
      // sends below fail.
      connections.add(connection);
      connection.setListener(new ConnectionListener(this, callback, connection, address));
      
      try
      {
        // Send failures are only logged. The connection stays listed until tick sees it is no
        // longer connected.
        connection.sendPacket(new RecordPacket(NetworkConstants.PROTOCOL_VERSION, serverAddress.getHost(), serverAddress.getPort(), ConnectionStates.STATUS));
        connection.sendPacket(new NoOpPacket());
      }
      catch (Throwable error) {
        LOGGER.error(error);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  public void tick() {
    synchronized (connections) {
      Iterator iterator = connections.iterator();
      
      while (iterator.hasNext()) {
        Connection connection = (Connection)iterator.next();
        
        if (connection.isConnected()) {
          connection.tick();
        } else {
          // The connection is unlisted before it is closed.
          iterator.remove();
          connection.close();
        }
      }
    }
  }
  
  /**
   * Disconnects and unlists every connection that is still connected. Ones already closed are left
   * for tick to remove.
   */
  public void cancelInactive()
  {
    synchronized (connections) {
      Iterator iterator = connections.iterator();
      
      while (iterator.hasNext()) {
        Connection connection = (Connection)iterator.next();
        if (connection.isConnected()) {
          iterator.remove();
          connection.disconnect(new net.minecraft.resources.TextComponent("Cancelled"));
        }
      }
    }
  }

  // Rethrows checked exceptions (such as a failed host lookup) without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
