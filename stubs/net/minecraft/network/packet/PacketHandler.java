// Stand-in for the game's client play handler (the client side that applies each play packet from the server); only the members the first commit calls.
package net.minecraft.network.packet;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.packet.data.BytePacket;
import net.minecraft.network.packet.data.SPacketCamera;
import net.minecraft.network.packet.data.SPacketCombatEvent;
import net.minecraft.network.packet.data.SPacketDestroyEntities;
import net.minecraft.network.packet.data.SPacketResourcePackSend;
import net.minecraft.network.packet.data.SPacketUpdateTileEntity;
import net.minecraft.network.packet.data.SPacketUseBed;
import net.minecraft.network.packet.data.CustomPayload;
import net.minecraft.network.packet.data.DisplayObjective;
import net.minecraft.network.packet.data.EntityDataPacket;
import net.minecraft.network.packet.data.EntityTeleportPacket;
import net.minecraft.network.packet.data.FloatBytePacket;
import net.minecraft.network.packet.data.IntPacket;
import net.minecraft.network.packet.data.ItemStackPacket;
import net.minecraft.network.packet.data.MobSpawnPacket;
import net.minecraft.network.packet.data.ObjectHolderPacket;
import net.minecraft.network.packet.data.PacketBlockAction;
import net.minecraft.network.packet.data.PacketEntityStatus;
import net.minecraft.network.packet.data.PacketEntityVelocity;
import net.minecraft.network.packet.data.PacketExperience;
import net.minecraft.network.packet.data.PacketIntByte;
import net.minecraft.network.packet.data.PacketLongPair;
import net.minecraft.network.packet.data.PacketMapData;
import net.minecraft.network.packet.data.PacketOpenWindow;
import net.minecraft.network.packet.data.PairPacket;
import net.minecraft.network.packet.data.ParticlePacket;
import net.minecraft.network.packet.data.PositionPacket;
import net.minecraft.network.packet.data.RotationPacket;
import net.minecraft.network.packet.data.SPacketBlockAction;
import net.minecraft.network.packet.data.SPacketBlockBreakAnim;
import net.minecraft.network.packet.data.SPacketCustomSound;
import net.minecraft.network.packet.data.SPacketExplosion;
import net.minecraft.network.packet.data.SlotPacket;
import net.minecraft.network.packet.data.UpdateScore;
import net.minecraft.network.packet.data.UpdateTeams;
import net.minecraft.network.packet.data.WindowIdPacket;
import net.minecraft.network.packet.data.WindowItemsPacket;
import net.minecraft.network.packet.data.WindowPropertyPacket;
import net.minecraft.network.packet.data.WindowSlotPacket;
import net.minecraft.network.packet.data.BlockChangePacket;
import net.minecraft.network.packet.data.BorderPacket;
import net.minecraft.network.packet.data.ChatPacket;
import net.minecraft.network.packet.data.ChunkDataPacket;
import net.minecraft.network.packet.data.MultiBlockChangePacket;
import net.minecraft.network.packet.data.PlayerAbilitiesPacket;
import net.minecraft.network.packet.data.PlayerListPacket;
import net.minecraft.network.packet.data.RespawnPacket;
import net.minecraft.network.packet.data.SpawnPositionPacket;

public interface PacketHandler extends ComponentConsumer
{
    void handle(CustomPayload packet);

    void handle(DisplayObjective packet);

    void handle(EntityTeleportPacket packet);

    void handle(FloatBytePacket packet);

    void handle(ItemStackPacket packet);

    void handle(MobSpawnPacket packet);

    void handle(PacketBlockAction packet);

    void handle(PacketEntityStatus packet);

    void handle(PacketEntityVelocity packet);

    void handle(PacketExperience packet);

    void handle(PacketIntByte packet);

    void handle(PacketLongPair packet);

    void handle(PacketMapData packet);

    void handle(PacketOpenWindow packet);

    void handle(ParticlePacket packet);

    void handle(UpdateScore packet);

    void handle(UpdateTeams packet);

    void handle(WindowIdPacket packet);

    void handle(WindowItemsPacket packet);

    void handle(WindowPropertyPacket packet);

    void handle(WindowSlotPacket packet);

    void handleBlockAction(SPacketBlockAction packet);

    void handleBlockBreakAnim(SPacketBlockBreakAnim packet);

    void handleBytePacket(BytePacket packet);

    void handleCustomSound(SPacketCustomSound packet);

    void handleEntityDataPacket(EntityDataPacket packet);

    void handleExplosion(SPacketExplosion packet);

    void handleUpdateTileEntity(net.minecraft.network.packet.data.TileUpdatePacket packet);

    void handleIntPacket(IntPacket packet);

    void handleObjectHolderPacket(ObjectHolderPacket packet);

    void handlePairPacket(PairPacket packet);

    void handlePositionPacket(PositionPacket packet);

    void handleRotationPacket(RotationPacket packet);

    void handleSlotPacket(SlotPacket packet);

    void handleWorldBorder(BorderPacket packet);

    void handleChat(ChatPacket packet);

    void handlePlayerAbilities(PlayerAbilitiesPacket packet);

    void handleRespawn(RespawnPacket packet);

    void handleSpawnPosition(SpawnPositionPacket packet);

    void handleBlockChange(BlockChangePacket packet);

    void handlePlayerListItem(PlayerListPacket packet);

    void handleChunkData(ChunkDataPacket packet);

    void handleMultiBlockChange(MultiBlockChangePacket packet);

    void handleUpdateSign(net.minecraft.network.packet.data.SignUpdatePacket packet);

    void handleCamera(SPacketCamera packet);

    void handleCombatEvent(SPacketCombatEvent packet);

    void handleDestroyEntities(SPacketDestroyEntities packet);

    void handleResourcePack(SPacketResourcePackSend packet);

    void handleSignEditorOpen(SPacketUpdateTileEntity packet);

    void handleUseBed(SPacketUseBed packet);

    void handleStatistics(net.minecraft.network.packet.data.SPacketStatistics packet);

    void handleChunkData(net.minecraft.network.packet.data.SPacketChunkData packet);

    void handle(net.minecraft.network.packet.data.SpawnMob packet);

    void handle(net.minecraft.network.packet.data.PacketItemList packet);

    void handle(net.minecraft.network.packet.data.EntityVelocity packet);

    void handle(net.minecraft.network.packet.data.EntityLookMove packet);

    void handle(net.minecraft.network.packet.data.EntityNbt packet);

    void handle(net.minecraft.network.packet.data.EntityProperties packet);

    void handle(net.minecraft.network.packet.data.SpawnPlayer packet);

    void handle(net.minecraft.network.packet.data.SpawnPainting packet);

    void handle(net.minecraft.network.packet.data.SpawnExpOrb packet);
}
