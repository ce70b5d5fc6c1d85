// Stand-in for the game's village (its doors, its centre and radius); only the members the first commit calls.
package net.minecraft.village;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;

public class Village
{
    private final List<VillageDoorInfo> doors = new ArrayList<VillageDoorInfo>();
    private BlockPos center = BlockPos.ORIGIN;
    private int radius;
    /** Who attacked its villagers. */
    private final List<LivingBase> aggressors = new ArrayList<LivingBase>();
    /** Each player's standing in the village by name; 0 for one never met. */
    private final Map<String, Integer> reputations = new HashMap<String, Integer>();
    /** The world whose villagers live here; none for a village held apart from a world. */
    private final net.minecraft.world.World world;
    /** Set once a villager of it was killed by a monster: no mating while it is under attack. */
    private boolean attacked;

    public Village()
    {
        this(null);
    }

    public Village(net.minecraft.world.World world)
    {
        this.world = world;
    }

    public int getDoorCount()
    {
        return this.doors.size();
    }

    /** The villagers of the world within the village's radius of its centre. */
    public int getVillagerCount()
    {
        if (this.world == null)
        {
            return 0;
        }

        return this.world.getEntitiesWithinAABB(net.minecraft.entity.passive.Villager.class, new net.minecraft.resources.AxisAlignedBB(this.center.getX() - this.radius, this.center.getY() - 4, this.center.getZ() - this.radius, this.center.getX() + this.radius, this.center.getY() + 4, this.center.getZ() + this.radius)).size();
    }

    /** Every player the village knows gains that much standing. */
    public void addReputationUpdate(int change)
    {
        for (Map.Entry<String, Integer> entry : this.reputations.entrySet())
        {
            entry.setValue(entry.getValue() + change);
        }
    }

    public void markAttacked()
    {
        this.attacked = true;
    }

    public boolean isMatingSeason()
    {
        return !this.attacked;
    }

    /** Adds a door; the centre becomes the mean of the doors and the radius reaches the farthest door, at least 32. */
    public void addVillageDoorInfo(VillageDoorInfo door)
    {
        this.doors.add(door);
        int x = 0, y = 0, z = 0;

        for (VillageDoorInfo each : this.doors)
        {
            x += each.getPos().getX();
            y += each.getPos().getY();
            z += each.getPos().getZ();
        }

        this.center = new BlockPos(x / this.doors.size(), y / this.doors.size(), z / this.doors.size());
        int farthest = 0;

        for (VillageDoorInfo each : this.doors)
        {
            farthest = Math.max(farthest, each.getDistanceSquared(this.center));
        }

        this.radius = Math.max(32, (int)Math.sqrt(farthest) + 1);
    }

    public List getDoorInfoList()
    {
        return this.doors;
    }

    public BlockPos getCenter()
    {
        return this.center;
    }

    public int getVillageRadius()
    {
        return this.radius;
    }

    /** The door nearest pos, the one held at least among equally near ones; null without doors. */
    public VillageDoorInfo getNearestDoor(BlockPos pos)
    {
        VillageDoorInfo nearest = null;

        for (VillageDoorInfo door : this.doors)
        {
            if (nearest == null || door.getDistanceSquared(pos) < nearest.getDistanceSquared(pos) || door.getDistanceSquared(pos) == nearest.getDistanceSquared(pos) && door.getRestrictionTicks() < nearest.getRestrictionTicks())
            {
                nearest = door;
            }
        }

        return nearest;
    }

    public void addAggressor(LivingBase attacker)
    {
        if (!this.aggressors.contains(attacker))
        {
            this.aggressors.add(attacker);
        }
    }

    /** The living aggressor nearest the mob, or null. */
    public LivingBase findAggressor(LivingBase mob)
    {
        LivingBase nearest = null;

        for (LivingBase attacker : this.aggressors)
        {
            if (attacker.isEntityAlive() && (nearest == null || mob.getDistanceSqToEntity(attacker) < mob.getDistanceSqToEntity(nearest)))
            {
                nearest = attacker;
            }
        }

        return nearest;
    }

    public int getReputation(String playerName)
    {
        Integer reputation = this.reputations.get(playerName);
        return reputation == null ? 0 : reputation;
    }

    /** Adds change to the player's standing; returns the new one. */
    public int modifyReputation(String playerName, int change)
    {
        int reputation = this.getReputation(playerName) + change;
        this.reputations.put(playerName, reputation);
        return reputation;
    }

    /** The player of the mob's world with a bad standing here (below 0) nearest the mob, or null. */
    public Player findAlternateTarget(LivingBase mob)
    {
        Player nearest = null;

        for (Player player : mob.world.playerEntities)
        {
            if (this.getReputation(player.getName()) < 0 && (nearest == null || mob.getDistanceSqToEntity(player) < mob.getDistanceSqToEntity(nearest)))
            {
                nearest = player;
            }
        }

        return nearest;
    }
}
