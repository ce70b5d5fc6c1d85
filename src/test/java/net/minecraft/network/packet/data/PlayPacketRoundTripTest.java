/*
 * Passes play-state packets through the shared roundTrip helper. Each packet must therefore read
 * back exactly the bytes it wrote and re-encode them unchanged, and the test then checks chosen
 * getters on the copies. The groups are plain numeric packets, a custom payload, chat text, block
 * positions, an explosion's block list, scoreboard objectives, scores and teams, join and respawn
 * settings, item stacks with tags and enchantments, entity packets that store position and motion
 * in fixed point, and a potion effect. The entity group spawns its own entities in a fresh World
 * so that findEntity can look them up by id.
 */
package net.minecraft.network.packet.data;

import static net.minecraft.network.codec.PacketRoundTripTest.roundTrip;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Lists;

import io.netty.buffer.Unpooled;

import net.minecraft.dispenser.Items;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.Style;
import net.minecraft.resources.TextComponent;
import net.minecraft.resources.Vec3;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;

import org.junit.Test;

public class PlayPacketRoundTripTest
{
    @Test
    public void everyPlayPacketReadsBackWhatItWrote() throws Exception
    {
        // Numeric packets are only round-tripped, so a field that reads back wrongly shows up as a
        // difference in the rewritten bytes.
        roundTrip(new BytePacket(-3));
        roundTrip(new FloatBytePacket(200, 0.5F));
        roundTrip(new IntPacket(123456));
        roundTrip(new PacketExperience(0.25F, 1000, 12));
        roundTrip(new PacketLongPair(-1L, 42L, true));
        roundTrip(new PairPacket(7, -9));
        roundTrip(new RotationPacket(90.0F, 20, -45.0F));
        roundTrip(new WindowIdPacket(255));
        roundTrip(new WindowPropertyPacket(3, 1, 300));
        roundTrip(new SPacketCustomSound("mob.pig.say", 10.5D, 64.0D, -3.25D, 1.0F, 1.5F));
        // Negative, high and large coordinates must all survive the encoding of the block
        // position.
        roundTrip(new SPacketBlockBreakAnim(5, new BlockPos(-1, 255, 33554431), 9));
        roundTrip(new ObjectHolderPacket(new BlockPos(100, 64, -200)));
        // The particle type comes back as the same enum constant.
        assertEquals(EnumParticleTypes.HEART, roundTrip(new ParticlePacket(EnumParticleTypes.HEART, true, 1.0F, 2.0F, 3.0F, 0.1F, 0.2F, 0.3F, 0.5F, 7)).getParticleType());

        PacketBuffer payload = new PacketBuffer(Unpooled.buffer());
        // The payload is a separate buffer holding one string, carried on a named channel.
        payload.writeString("vanilla");
        CustomPayload brand = roundTrip(new CustomPayload("MC|Brand", payload));
        assertEquals("MC|Brand", brand.getChannel());

        TextComponent chat = new TextComponent("Hello ");
        chat.append(new TextComponent("world").setStyle(new Style().setColor(ChatFormatting.RED).setItalic(true)));
        // The styled chat, red and italic on its second part, comes back with the same formatted
        // text.
        assertEquals(chat.getFormattedText(), roundTrip(new ItemStackPacket(chat)).getItemStack().getFormattedText());
        MobSpawnPacket horse = roundTrip(new MobSpawnPacket(9, "EntityHorse", new TextComponent("Horse"), 1, 3));
        // The last constructor argument returns as the horse type.
        assertEquals(3, horse.getHorseType());
        assertEquals("Horse", horse.getName().getUnformattedText());

        SPacketBlockAction action = roundTrip(new SPacketBlockAction(1, new BlockPos(-30000000 / 2, 0, 12), 2, true));
        // x of -15000000 must come back exactly, and getPosition compares equal as a whole.
        assertEquals(new BlockPos(-30000000 / 2, 0, 12), action.getPosition());
        SPacketExplosion explosion = roundTrip(new SPacketExplosion(10.5D, 64.0D, -5.5D, 4.0F, Lists.newArrayList(new BlockPos(11, 63, -6), new BlockPos(8, 66, -3)), new Vec3(0.5D, 1.0D, -0.25D)));
        // The affected blocks come back in the order they were given.
        assertEquals(Lists.newArrayList(new BlockPos(11, 63, -6), new BlockPos(8, 66, -3)), explosion.getAffectedBlocks());
        // A delta of 0 works because 0.5, 1.0 and -0.25 are exact in binary floating point.
        assertArrayEquals(new float[] {0.5F, 1.0F, -0.25F}, new float[] {explosion.getMotionX(), explosion.getMotionY(), explosion.getMotionZ()}, 0.0F);

        ScoreObjective kills = new ScoreObjective("kills");
        assertEquals("kills", roundTrip(new DisplayObjective(1, kills)).getObjectiveName());
        Score score = new Score(kills, "Steve");
        score.setScorePoints(300);
        assertEquals(300, roundTrip(new UpdateScore(score)).getValue());
        // The two-argument form of UpdateScore still carries the objective's name.
        assertEquals("kills", roundTrip(new UpdateScore("Steve", kills)).getObjectiveName());
        ScorePlayerTeam team = new ScorePlayerTeam("red");
        team.setColor(ChatFormatting.RED);
        team.getMembers().add("Steve");
        team.getMembers().add("Alex");
        UpdateTeams created = roundTrip(new UpdateTeams(team, 0));
        // The team's colour travels as its ChatFormatting id.
        assertEquals(ChatFormatting.RED.getId(), created.getColor());
        // Members come back in the order they were added.
        assertEquals(Lists.newArrayList("Steve", "Alex"), Lists.newArrayList(created.getPlayers()));
        // With mode 1 the team packet carries no players.
        assertEquals(0, roundTrip(new UpdateTeams(team, 1)).getPlayers().size());

        EntityDataPacket join = roundTrip(new EntityDataPacket(17, GameType.SPECTATOR, true, -1, EnumDifficulty.HARD, 20, WorldType.FLAT, false));
        // Each enum and flag of the join settings comes back through its own getter.
        assertEquals(GameType.SPECTATOR, join.getMode());
        assertTrue(join.isFlagBit());
        assertEquals(EnumDifficulty.HARD, join.getKind());
        assertEquals(WorldType.FLAT, join.getCategory());
        PacketOpenWindow respawn = roundTrip(new PacketOpenWindow(-1, EnumDifficulty.EASY, WorldType.LARGE_BIOMES, GameType.CREATIVE));
        // Game mode and world type of the respawn packet come back through getSizeType and
        // getOverlayType.
        assertEquals(GameType.CREATIVE, respawn.getSizeType());
        assertEquals(WorldType.LARGE_BIOMES, respawn.getOverlayType());

        ItemStack shears = new ItemStack(Items.shears, 1, 7);
        shears.addEnchantment(Enchantment.efficiency, 4);
        shears.setStackDisplayName("Clippers");
        ItemStack read = roundTrip(new WindowSlotPacket(0, 36, shears)).getItem();
        // Damage 7, efficiency 4 and the custom name must all survive for the stacks to compare
        // equal.
        assertTrue(ItemStack.areItemStacksEqual(shears, read));
        assertEquals("Clippers", read.getDisplayName());
        ItemStack[] items = roundTrip(new WindowItemsPacket(0, Lists.newArrayList(new ItemStack(Items.book, 5), null, shears))).getItems();
        assertEquals(5, items[0].count);
        // A null slot between two stacks stays null, and the stacks keep their positions.
        assertEquals(null, items[1]);
        assertTrue(ItemStack.areItemStacksEqual(shears, items[2]));
        assertTrue(ItemStack.areItemStacksEqual(shears, roundTrip(new SlotPacket(1, 2, shears)).getItem()));

        World world = new World();
        Entity cart = new Entity(world);
        Player player = new Player(world);
        // Both entities are spawned into the world so that the entity id in a packet can be found
        // again there.
        world.spawnEntityInWorld(cart);
        world.spawnEntityInWorld(player);
        cart.setPosition(1.5D, 64.0D, -2.25D);
        cart.motionX = 10.0D;
        cart.motionY = -0.5D;
        assertSame(cart, roundTrip(new PacketEntityStatus(cart, (byte)2)).findEntity(world));
        PositionPacket moved = roundTrip(new PositionPacket(cart, 10, 1));
        // Fixed point uses 32 units per block: 1.5 × 32 = 48 and -2.25 × 32 = -72.
        assertEquals(48, moved.getFixedX());
        assertEquals(-72, moved.getFixedZ());
        // Motion is scaled by 8000: -0.5 gives -4000, and 10.0 is capped at 3.9 to give 31200.
        assertEquals(31200, moved.getDeltaX());
        assertEquals(-4000, moved.getDeltaY());
        player.onGround = true;
        // On-ground travels as 1 for the grounded player and 0 for the cart, which was never set
        // on the ground.
        assertEquals(1, roundTrip(new EntityTeleportPacket(player)).getOnGround());
        assertEquals(0, roundTrip(new EntityTeleportPacket(cart)).getOnGround());
        // A null third argument gives a secondary value of -1.
        assertEquals(-1, roundTrip(new PacketBlockAction(1, player, null)).getSecondary());
        // getWindowId returns the cart's entity id.
        assertEquals(cart.getEntityId(), roundTrip(new PacketIntByte(cart, 4)).getWindowId());

        // Effect id 10, duration 40000, amplifier 1, and true as the last flag.
        PotionEffect regeneration = new PotionEffect(10, 40000, 1, true);
        PacketMapData effect = roundTrip(new PacketMapData(player.getEntityId(), regeneration));
        // The effect id comes back through getOriginX and the amplifier through getOriginZ.
        assertEquals(10, effect.getOriginX());
        assertEquals(1, effect.getOriginZ());
        // The 40000-tick duration reports as length-capped, and the true flag comes back as
        // isTracking.
        assertTrue(effect.isLengthCapped());
        assertTrue(effect.isTracking());
        // getValue on the velocity packet returns the effect id 10.
        assertEquals(10, roundTrip(new PacketEntityVelocity(player.getEntityId(), regeneration)).getValue());
    }
}
