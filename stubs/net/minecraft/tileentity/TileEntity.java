// Stand-in for the game's TileEntity (data kept at one block position, saved through NBT); only the members the first commit calls.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
    private static final Map nameToClassMap = new HashMap();
    static final Map classToNameMap = new HashMap();
    protected World world;
    protected BlockPos pos = BlockPos.ORIGIN;
    protected Block blockType;
    protected boolean tileEntityInvalid;

    static
    {
        addMapping(NoteBlockTileEntity.class, "Music");
        addMapping(BlockEntityPiston.class, "Piston");
        addMapping(SignalMobSpawner.class, "Comparator");
        addMapping(BannerTileEntity.class, "Banner");
        addMapping(net.minecraft.block.TileEntityRecordPlayer.class, "RecordPlayer");
        addMapping(TickingMobSpawner.class, "DLDetector");
        addMapping(MinecartSpawner.class, "MobSpawner");
        addMapping(ChestTileEntity.class, "Chest");
        addMapping(TileEntitySign.class, "Sign");
        addMapping(TileEntitySkull.class, "Skull");
        addMapping(MinecartCommandBlock.class, "Control");
    }

    public static void addMapping(Class type, String id)
    {
        nameToClassMap.put(id, type);
        classToNameMap.put(type, id);
    }

    /**
     * Makes the tile entity named by the compound's "id" and loads the rest of the compound into it;
     * null for an unknown id.
     */
    public static TileEntity createAndLoadEntity(NbtCompound compound)
    {
        TileEntity tileEntity = createById(compound.getString("id"));

        if (tileEntity != null)
        {
            tileEntity.readFromNBT(compound);
        }

        return tileEntity;
    }

    /** A new tile entity of the kind mapped to the id; null for an unknown id. */
    public static TileEntity createById(String id)
    {
        Class type = (Class)nameToClassMap.get(id);

        if (type == null)
        {
            return null;
        }

        try
        {
            return (TileEntity)type.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            return null;
        }
    }

    public void readFromNBT(NbtCompound compound)
    {
        this.pos = new BlockPos(compound.getInteger("x"), compound.getInteger("y"), compound.getInteger("z"));
    }

    public void writeToNBT(NbtCompound compound)
    {
        String id = (String)classToNameMap.get(this.getClass());

        if (id == null)
        {
            throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
        }

        compound.setString("id", id);
        compound.setInteger("x", this.pos.getX());
        compound.setInteger("y", this.pos.getY());
        compound.setInteger("z", this.pos.getZ());
    }

    public World getWorld()
    {
        return this.world;
    }

    public void setWorld(World world)
    {
        this.world = world;
    }

    public boolean hasWorld()
    {
        return this.world != null;
    }

    public BlockPos getPos()
    {
        return this.pos;
    }

    public void setPos(BlockPos pos)
    {
        this.pos = pos;
    }

    /** The block at the tile entity's position, read once from the world. */
    public Block getBlockType()
    {
        if (this.blockType == null && this.world != null)
        {
            this.blockType = this.world.getBlockState(this.pos).getOwner();
        }

        return this.blockType;
    }

    public int getBlockMeta()
    {
        net.minecraft.block.state.NodeAttributes state = this.world.getBlockState(this.pos);
        return state.getOwner().getMetaFromState(state);
    }

    public void markDirty()
    {
    }

    public boolean isInvalid()
    {
        return this.tileEntityInvalid;
    }

    public void invalidate()
    {
        this.tileEntityInvalid = true;
    }

    public void validate()
    {
        this.tileEntityInvalid = false;
    }

    /** The packet that brings a client's copy up to date; null where the client needs nothing. */
    public net.minecraft.network.codec.PacketHandler getDescriptionPacket()
    {
        return null;
    }

    /** Whether only a player who may run commands can fill this tile entity from an item's data. */
    public boolean canUpdate()
    {
        return false;
    }

    public boolean receiveClientEvent(int id, int type)
    {
        return false;
    }

    public void updateContainingBlockInfo()
    {
        this.blockType = null;
    }
}
