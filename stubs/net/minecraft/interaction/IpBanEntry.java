// Stand-in for the game's IP ban entry (an address, optional expiry, reason); only the members the first commit calls.
package net.minecraft.interaction;

import java.util.Date;

public class IpBanEntry extends UserListEntry {
    private final Date expiration;
    private final String reason;

    public IpBanEntry(String address, Date expiration, String reason) {
        super(address, null);
        this.expiration = expiration;
        this.reason = reason;
    }

    public String getReason() {
        return this.reason;
    }

    public Date getExpiration() {
        return this.expiration;
    }
}
