package net.minecraft.network.packet.data;

import java.util.List;

import net.minecraft.entity.DataWatcher;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.LivingBase;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.resources.MathHelper;

/**
 * Spawns a living entity. Positions are fixed point in 1/32 block, angles are bytes of 256 steps
 * per full turn, and velocities are scaled by 8000 to fit a short.
 */
public class SpawnMob implements PacketHandler
{
    /** The entity ID of the mob */
    private int entityId;
    /** The type of mob in the entity list */
    private int entityType;
    /** The x position of the mob in fixed point numbers */
    private int fixedX;
    /** The y position of the mob in fixed point numbers */
    private int fixedY;
    /** The z position of the mob in fixed point numbers */
    private int fixedZ;
    /** The velocity on the X axis in fixed point numbers */
    private int velocityX;
    /** The velocity on the Y axis in fixed point numbers */
    private int velocityY;
    /** The velocity on the Z axis in fixed point numbers */
    private int velocityZ;
    private byte yaw;
    private byte pitch;
    private byte headYaw;
    private DataWatcher dataWatcher;
    /**
     * The watched metadata entries read from the packet
     */
    private List metadata;

    public SpawnMob() {}

    public SpawnMob(LivingBase par1EntityLiving)
    {
        entityId = par1EntityLiving.getEntityId();
        // The type is narrowed to a byte, so ids above 127 go negative here. writeData masks with
        // 255 and readData yields 0 to 255.
        entityType = (byte)EntityList.getEntityTypeId(par1EntityLiving);
        // Five fractional bits: posX 10.5 gives 336. Floor rounds negatives downward, so -0.01
        // gives -1.
        fixedX = MathHelper.floor(par1EntityLiving.posX * 32.0D);
        fixedY = MathHelper.floor(par1EntityLiving.posY * 32.0D);
        fixedZ = MathHelper.floor(par1EntityLiving.posZ * 32.0D);
        // Converts degrees to 1/256 turns, so 90 gives 64. The byte cast wraps, so 270 gives 192,
        // which is stored as -64.
        this.yaw = (byte)((int)(par1EntityLiving.rotationYaw * 256.0F / 360.0F));
        this.pitch = (byte)((int)(par1EntityLiving.rotationPitch * 256.0F / 360.0F));
        this.headYaw = (byte)((int)(par1EntityLiving.renderYaw * 256.0F / 360.0F));
        // The clamp keeps the scaled velocity inside a signed short: 3.9 * 8000 = 31200, which is
        // below 32767.
        double maxVelocity = 3.9D;
        double motionX = par1EntityLiving.motionX;
        double motionY = par1EntityLiving.motionY;
        double motionZ = par1EntityLiving.motionZ;

        if (motionX < -maxVelocity)
        {
            motionX = -maxVelocity;
        }

        if (motionY < -maxVelocity)
        {
            motionY = -maxVelocity;
        }

        if (motionZ < -maxVelocity)
        {
            motionZ = -maxVelocity;
        }

        if (motionX > maxVelocity)
        {
            motionX = maxVelocity;
        }

        if (motionY > maxVelocity)
        {
            motionY = maxVelocity;
        }

        if (motionZ > maxVelocity)
        {
            motionZ = maxVelocity;
        }

        // The int cast truncates toward zero. For example, 0.0001 * 8000 = 0.8 becomes 0.
        this.velocityX = (int)(motionX * 8000.0D);
        this.velocityY = (int)(motionY * 8000.0D);
        this.velocityZ = (int)(motionZ * 8000.0D);
        this.dataWatcher = par1EntityLiving.getDataWatcher();
    }

    @Override
    public void readData(PacketBuffer par1DataInputStream)
    {
        this.entityId = par1DataInputStream.readVarInt();
        this.entityType = par1DataInputStream.readByte() & 255;
        this.fixedX = par1DataInputStream.readInt();
        this.fixedY = par1DataInputStream.readInt();
        this.fixedZ = par1DataInputStream.readInt();
        this.yaw = par1DataInputStream.readByte();
        this.pitch = par1DataInputStream.readByte();
        this.headYaw = par1DataInputStream.readByte();
        // readShort sign-extends, so negative velocities survive the round trip.
        this.velocityX = par1DataInputStream.readShort();
        this.velocityY = par1DataInputStream.readShort();
        this.velocityZ = par1DataInputStream.readShort();
        this.metadata = DataWatcher.readWatchedList(par1DataInputStream);
    }

    @Override
    public void writeData(PacketBuffer par1DataOutputStream)
    {
        par1DataOutputStream.writeVarInt(this.entityId);
        par1DataOutputStream.writeByte(this.entityType & 255);
        par1DataOutputStream.writeInt(this.fixedX);
        par1DataOutputStream.writeInt(this.fixedY);
        par1DataOutputStream.writeInt(this.fixedZ);
        par1DataOutputStream.writeByte(this.yaw);
        par1DataOutputStream.writeByte(this.pitch);
        par1DataOutputStream.writeByte(this.headYaw);
        par1DataOutputStream.writeShort(this.velocityX);
        par1DataOutputStream.writeShort(this.velocityY);
        par1DataOutputStream.writeShort(this.velocityZ);
        // Only the entity constructor sets dataWatcher, so writing needs a packet built from an
        // entity.
        this.dataWatcher.writeWatchedList(par1DataOutputStream);
    }

    public void handle(net.minecraft.network.packet.PacketHandler par1NetHandler)
    {
        par1NetHandler.handle(this);
    }

    /**
     * Returns the list read from the wire. On a packet built from an entity, it fills the list
     * once from the data watcher and reuses it afterwards.
     */
    public List getMetadata()
    {
        if (this.metadata == null)
        {
            this.metadata = this.dataWatcher.getWatched();
        }

        return this.metadata;
    }

    /**
     * Get the entityID of the packet
     */
    public int getEntityId()
    {
        return this.entityId;
    }

    public int getEntityType()
    {
        return this.entityType;
    }

    /**
     * Get the x location of the entity packet
     */
    public int getFixedX()
    {
        return this.fixedX;
    }

    public int getFixedY()
    {
        return this.fixedY;
    }

    /**
     * Get the z location of the entity packet
     */
    public int getFixedZ()
    {
        return this.fixedZ;
    }

    public int getVelocityX()
    {
        return this.velocityX;
    }

    public int getVelocityY()
    {
        return this.velocityY;
    }

    public int getVelocityZ()
    {
        return this.velocityZ;
    }

    public byte getYaw()
    {
        return this.yaw;
    }

    public byte getPitch()
    {
        return this.pitch;
    }

    public byte getHeadYaw()
    {
        return this.headYaw;
    }

    @Override
    public void handlePacket(ComponentConsumer il)
    {
        handle((net.minecraft.network.packet.PacketHandler) il);
    }
}
