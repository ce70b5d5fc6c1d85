package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;

/**
 * Wire order is fixed: int id, mode byte carrying the flag, signed byte, difficulty, level, world
 * type name, boolean. readData and writeData must stay in step.
 */
public class EntityDataPacket implements net.minecraft.network.codec.PacketHandler {
   private int entityId;
   private boolean flagBit;
   private GameType mode;
   private int signedValue;
   private EnumDifficulty kind;
   private int level;
   private net.minecraft.world.WorldType category;
   private boolean enabled;

    public EntityDataPacket() {
   }

    public EntityDataPacket(final int entityId, final GameType mode, final boolean flagBit, final int signedValue, final EnumDifficulty kind, final int level, final net.minecraft.world.WorldType category, final boolean enabled) {
      this.entityId = entityId;
      this.signedValue = signedValue;
      this.kind = kind;
      this.mode = mode;
      this.level = level;
      this.flagBit = flagBit;
      this.category = category;
      this.enabled = enabled;
   }

    @Override
    public void readData(final PacketBuffer buffer) {
      this.entityId = buffer.readInt();
      final short flagsByte = buffer.readUnsignedByte();
      // bit 3 of the mode byte carries the flag, the rest is the mode id
      this.flagBit = (flagsByte & 8) == 8;
      // -9 is ~8, so this clears only bit 3. For example, a byte of 9 gives flag true and mode id
      // 1.
      this.mode = GameType.byId(flagsByte & -9);
      // Read signed, unlike the unsigned bytes around it, so negative values come back negative.
      this.signedValue = buffer.readByte();
      this.kind = EnumDifficulty.byId(buffer.readUnsignedByte());
      this.level = buffer.readUnsignedByte();
      this.category = net.minecraft.world.WorldType.byName(buffer.readString(16));
      // If byName gives null, fall back to DEFAULT. This keeps category non-null after a read,
      // which writeData and getCategory callers rely on.
      if(this.category == null) {
         this.category = net.minecraft.world.WorldType.DEFAULT;
      }

      this.enabled = buffer.readBoolean();
    }

    @Override
    public void writeData(final PacketBuffer buffer) {
      buffer.writeInt(this.entityId);
      // The mode id must leave bit 3 clear, or it would be read back as the flag.
      int flags = this.mode.getId();
      if(this.flagBit) {
         flags |= 8;
      }

      buffer.writeByte(flags);
      buffer.writeByte(this.signedValue);
      buffer.writeByte(this.kind.getId());
      buffer.writeByte(this.level);
      buffer.writeString(this.category.getWorldTypeName());
      buffer.writeBoolean(this.enabled);
    }

    public void accept(final net.minecraft.network.packet.PacketHandler handler) {
      handler.handleEntityDataPacket(this);
    }

    public int getEntityId() {
      return this.entityId;
   }

    public boolean isFlagBit() {
      return this.flagBit;
   }

    public GameType getMode() {
      return this.mode;
   }

    public int getSignedValue() {
      return this.signedValue;
   }

    public EnumDifficulty getKind() {
      return this.kind;
   }

    public int getLevel() {
      return this.level;
   }

    public net.minecraft.world.WorldType getCategory() {
      return this.category;
   }

    public boolean isEnabled() {
      return this.enabled;
   }

    @Override
    public void handlePacket(final ComponentConsumer consumer) {
        this.accept((net.minecraft.network.packet.PacketHandler)consumer);
    }
}
