package net.minecraft.block.state;

import com.google.common.base.Predicate;

import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A world position whose attributes and tile entity are read only on first request and then kept.
 */
public class LazyNode
{
    private final World world;
    private final BlockPos node;
    private final boolean fetchView;
    private NodeAttributes view;
    private TileEntity data;
    private boolean dataFetched;

    public LazyNode(World world, BlockPos node, boolean fetchView)
    {
        this.world = world;
        this.node = node;
        this.fetchView = fetchView;
    }

    public NodeAttributes getView()
    {
        // Without fetchView an unloaded position yields null, and the read is retried on every
        // call.
        if (view == null && (fetchView || world.isBlockLoaded(node)))
        {
            view = world.getBlockState(node);
        }

        return view;
    }

    public TileEntity getData()
    {
        // dataFetched stops a null tile entity from being looked up again.
        if (data == null && !dataFetched)
        {
            data = world.getTileEntity(node);
            dataFetched = true;
        }

        return data;
    }

    public BlockPos getNode()
    {
        return node;
    }

    public static Predicate filter(Predicate predicate)
    {
        return new NodePredicate(predicate);
    }
}
