package net.minecraft.entity.player;

import net.minecraft.nbt.NbtCompound;

/**
 * Player permission flags and movement speeds, saved together under a single "abilities" compound.
 */
public class PlayerAbilities
{
    public boolean invulnerable;

    public boolean flying;

    public boolean mayfly;

    public boolean instabuild;

    public boolean mayBuild = true;

    private float flySpeed = 0.05F;
    private float walkSpeed = 0.1F;

    public void writeAbilities(NbtCompound nbt)
    {
        NbtCompound abilities = new NbtCompound();
        abilities.setBoolean("invulnerable", this.invulnerable);
        abilities.setBoolean("flying", this.flying);
        abilities.setBoolean("mayfly", this.mayfly);
        abilities.setBoolean("instabuild", this.instabuild);
        abilities.setBoolean("mayBuild", this.mayBuild);
        abilities.setFloat("flySpeed", this.flySpeed);
        abilities.setFloat("walkSpeed", this.walkSpeed);
        nbt.setTag("abilities", abilities);
    }

    public void readAbilities(NbtCompound nbt)
    {
        // Tag type 10 is a compound; without it, every field keeps its current value.
        if (nbt.hasKey("abilities", 10))
        {
            NbtCompound abilities = nbt.getCompoundTag("abilities");
            this.invulnerable = abilities.getBoolean("invulnerable");
            this.flying = abilities.getBoolean("flying");
            this.mayfly = abilities.getBoolean("mayfly");
            this.instabuild = abilities.getBoolean("instabuild");

            // Type 99 accepts any numeric tag. walkSpeed is read only when flySpeed exists;
            // otherwise both keep their current values.
            if (abilities.hasKey("flySpeed", 99))
            {
                this.flySpeed = abilities.getFloat("flySpeed");
                this.walkSpeed = abilities.getFloat("walkSpeed");
            }

            // Type 1 is a byte, as booleans are stored; when absent, mayBuild stays as it was
            // (true by default).
            if (abilities.hasKey("mayBuild", 1))
            {
                this.mayBuild = abilities.getBoolean("mayBuild");
            }
        }
    }

    public float getFlySpeed()
    {
        return this.flySpeed;
    }

    public void setFlySpeed(float speed)
    {
        this.flySpeed = speed;
    }

    public float getWalkSpeed()
    {
        return this.walkSpeed;
    }

    public void setWalkSpeed(float speed)
    {
        this.walkSpeed = speed;
    }
}
