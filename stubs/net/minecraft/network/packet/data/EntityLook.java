// Stand-in for the game's entity look packet (the new yaw and pitch, no move); only the members the first commit calls.
package net.minecraft.network.packet.data;

public class EntityLook extends EntityLookMove
{
    public EntityLook()
    {
        super(false, true);
    }

    public EntityLook(int entityId, byte yaw, byte pitch, boolean onGround)
    {
        this();
        this.entityId = entityId;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }
}
