// Stand-in for the game's ResourceLocation (a namespaced name such as minecraft:stone); only the members the first commit calls.
package net.minecraft.resources;

public class ResourceLocation
{
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path)
    {
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String name)
    {
        int colon = name.indexOf(':');
        // A leading colon leaves the namespace empty in this stub, whereas the game's class uses
        // minecraft then.
        this.namespace = colon < 0 ? "minecraft" : name.substring(0, colon);
        this.path = colon < 0 ? name : name.substring(colon + 1);
    }

    public String getResourceDomain()
    {
        return this.namespace;
    }

    public String getResourcePath()
    {
        return this.path;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof ResourceLocation && this.toString().equals(o.toString());
    }

    @Override
    public int hashCode()
    {
        return this.toString().hashCode();
    }

    @Override
    public String toString()
    {
        return this.namespace + ":" + this.path;
    }
}
