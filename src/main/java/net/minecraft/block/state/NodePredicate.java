package net.minecraft.block.state;

import com.google.common.base.Predicate;

class NodePredicate implements Predicate
{
    private final Predicate delegate;

    NodePredicate(Predicate predicate)
    {
        delegate = predicate;
    }

    /**
     * A null node never matches. Otherwise the delegate gets the node's view, which can be null
     * for unloaded positions.
     */
    public boolean matches(LazyNode lazyNode)
    {
        if (lazyNode != null && delegate.apply(lazyNode.getView()))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean apply(Object o)
    {
        return matches((LazyNode) o);
    }
}
