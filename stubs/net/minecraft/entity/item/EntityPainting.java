// Stand-in for the game's falling block entity (a block dropping as an entity until it lands); only the members the first commit calls.
package net.minecraft.entity.item;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPainting extends Entity
{
    private final NodeAttributes state;

    public EntityPainting(World world, double x, double y, double z, NodeAttributes state)
    {
        super(world);
        this.width = 0.98F;
        this.height = 0.98F;
        this.setPosition(x, y, z);
        this.state = state;
    }

    public NodeAttributes getBlockState()
    {
        return this.state;
    }
}
