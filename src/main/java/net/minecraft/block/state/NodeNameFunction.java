package net.minecraft.block.state;

import com.google.common.base.Function;

class NodeNameFunction implements Function
{
    public String getNodeName(net.minecraft.block.properties.Property node)
    {
        // A null property maps to "<NULL>" instead of throwing.
        return node == null ? "<NULL>" : node.getName();
    }

    @Override
    public Object apply(Object o)
    {
        return getNodeName((net.minecraft.block.properties.Property) o);
    }
}
