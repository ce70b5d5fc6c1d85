// Stand-in for the game's server address (host and port parsed from "host:port", the port defaulting to 25565); only the members the first commit calls.
package net.minecraft.client.interaction;

public class ServerAddress
{
    private final String host;
    private final int port;

    private ServerAddress(String host, int port)
    {
        this.host = host;
        this.port = port;
    }

    public static ServerAddress parse(String address)
    {
        String host = address.trim();
        int port = 25565;
        int colon = host.lastIndexOf(':');

        if (colon >= 0 && host.indexOf(':') == colon)
        {
            try
            {
                port = Integer.parseInt(host.substring(colon + 1));
            }
            catch (NumberFormatException e)
            {
            }

            host = host.substring(0, colon);
        }

        return new ServerAddress(host, port);
    }

    public String getHost()
    {
        return this.host;
    }

    public int getPort()
    {
        return this.port;
    }
}
