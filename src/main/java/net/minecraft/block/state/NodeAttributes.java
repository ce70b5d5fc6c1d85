package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;

import net.minecraft.block.Block;

/**
 * Property values of one block as returned by World.getAttributes. getOwner gives the block they
 * belong to.
 */
public interface NodeAttributes
{
    Collection getValues();

    Comparable getSortKey(net.minecraft.block.properties.Property node);

    NodeAttributes withValue(net.minecraft.block.properties.Property node, Comparable value);

    NodeAttributes without(net.minecraft.block.properties.Property node);

    ImmutableMap getMap();

    Block getOwner();
}
