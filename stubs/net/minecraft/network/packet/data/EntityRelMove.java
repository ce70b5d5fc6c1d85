// Stand-in for the game's entity move packet (a move of under four blocks in 1/32 block, no look); only the members the first commit calls.
package net.minecraft.network.packet.data;

public class EntityRelMove extends EntityLookMove
{
    public EntityRelMove()
    {
        super(true, false);
    }

    public EntityRelMove(int entityId, byte dx, byte dy, byte dz, boolean onGround)
    {
        this();
        this.entityId = entityId;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.onGround = onGround;
    }
}
