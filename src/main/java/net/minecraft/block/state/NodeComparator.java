package net.minecraft.block.state;

import java.util.Comparator;

class NodeComparator implements Comparator
{
    final BlockState owner;

    NodeComparator(BlockState owner)
    {
        this.owner = owner;
    }

    /**
     * Orders properties by name string order, so two properties with the same name compare as
     * equal.
     */
    public int compareNodes(net.minecraft.block.properties.Property node, net.minecraft.block.properties.Property node1)
    {
        return node.getName().compareTo(node1.getName());
    }

    @Override
    public int compare(Object o, Object o1)
    {
        return compareNodes((net.minecraft.block.properties.Property) o, (net.minecraft.block.properties.Property) o1);
    }
}
