// Stand-in for the game's IP ban list (banned-ips.json), keyed by the address without its port; only the members the first commit calls.
package net.minecraft.interaction;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

public class IpBanList extends UserList {
    public IpBanList(File file) {
        super(file);
    }

    /** "/127.0.0.1:25565" gives "127.0.0.1". */
    private static String addressToString(SocketAddress address) {
        return address instanceof InetSocketAddress ? ((InetSocketAddress) address).getAddress().getHostAddress() : address.toString();
    }

    public boolean containsKey(SocketAddress address) {
        return this.containsKey(addressToString(address));
    }

    public IpBanEntry getEntry(SocketAddress address) {
        return (IpBanEntry) this.getEntry(addressToString(address));
    }
}
