// Stand-in for the game's BlockFlowerPot (a pot, empty or holding a plant); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;

public class FlowerPotBlock extends Block
{
    public static final PropertyEnum CONTENTS = PropertyEnum.create("contents", FlowerPotContents.class);

    public FlowerPotBlock()
    {
        super(Material.CIRCUITS);
        this.setDefaultState(this.blockState.getDefaultState().withValue(CONTENTS, FlowerPotContents.EMPTY));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, CONTENTS);
    }
}
