package net.minecraft.client.interaction;

import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTileEntityBlock;
import net.minecraft.entity.Entity;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.HitResult;
import net.minecraft.resources.Vec3;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.network.play.client.ChatPacket;
import net.minecraft.network.play.client.EntityPacket;
import net.minecraft.network.play.client.FramePacket;

public class InteractionManager
{
    /** The Minecraft instance. */
    private final Minecraft client;
    private final net.minecraft.client.network.ClientConnection connection;
    private net.minecraft.resources.BlockPos destroyPos = new net.minecraft.resources.BlockPos(-1, -1, -1);
    private ItemStack destroyStack;

    /** Progress of breaking the current block, finished at 1.0. */
    private float destroyProgress;

    /** Ticks spent on the current block, used to pace the breaking sound. */
    private float destroyTicks;
    /**
     * Number of continueDestroyBlock calls to skip after a break; each break sets it to 5.
     */
    private int blockHitDelay;

    /** Tells if the player is destroying a block. */
    private boolean isDestroying;
    public GameType gameType = GameType.SURVIVAL;

    /** Index of the current item held by the player in the inventory hotbar */
    private int currentSlot;

    public InteractionManager(Minecraft clientIn, net.minecraft.client.network.ClientConnection netHandler)
    {
        this.client = clientIn;
        this.connection = netHandler;
    }

    /**
     * Breaks the block only when the world reports it unprotected for this player and side;
     * otherwise nothing happens.
     */
    public static void destroyBlockUnlessProtected(Minecraft client, InteractionManager playerController, net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side)
    {
        if (!client.world.interactBlock(client.player, pos, side))
        {
            playerController.destroyBlock(pos, side);
        }
    }

    public void applyAbilities(net.minecraft.entity.player.Player player)
    {
        this.gameType.configurePlayerCapabilities(player.abilities);
    }

    public boolean isSpectator()
    {
        if (this.gameType == GameType.SPECTATOR)
        {
            return true;
        }
        return false;
    }

    public void setGameType(GameType type)
    {
        this.gameType = type;
        // Needs client.player to be set, since its abilities are updated at once.
        this.gameType.configurePlayerCapabilities(this.client.player.abilities);
    }

    public void resetYaw(net.minecraft.entity.player.Player playerIn)
    {
        playerIn.rotationYaw = -180.0F;
    }

    public boolean isCreativeMode()
    {
        return this.gameType.isCreative();
    }

    public boolean destroyBlock(net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side)
    {
        if (this.gameType.isAdventure())
        {
            if (this.gameType == GameType.SPECTATOR)
            {
                return false;
            }

            if (!this.client.player.isCreative())
            {
                net.minecraft.block.Block block = this.client.world.getBlockState(pos).getOwner();
                ItemStack itemstack = this.client.player.getHeldItem();

                // Here a non-creative player needs a tool that canDestroy the block; an empty hand
                // is refused.
                if (itemstack == null)
                {
                    return false;
                }

                if (!itemstack.canDestroy(block))
                {
                    return false;
                }
            }
        }

        // Holding a sword in creative makes this return false before the world is
        // touched.
        if (this.gameType.isCreative() && this.client.player.getHeldItem() != null && this.client.player.getHeldItem().getItem() instanceof ItemSword)
        {
            return false;
        }
        else
        {
            World world = this.client.world;
            net.minecraft.block.state.NodeAttributes iblockstate = world.getBlockState(pos);
            net.minecraft.block.Block block1 = iblockstate.getOwner();

            if (block1.getMaterial() == net.minecraft.block.material.Material.AIR)
            {
                return false;
            }
            else
            {
                // The state id comes from the state read before removal.
                world.playEvent(2001, pos, net.minecraft.block.Block.getStateId(iblockstate));
                boolean flag = world.setBlockToAir(pos);

                // onBlockDestroyedByPlayer runs only when removeBlock reported success.
                if (flag)
                {
                    block1.onBlockDestroyedByPlayer(world, pos, iblockstate);
                }

                // Setting y to -1 keeps isHittingBlock from matching the block just removed.
                this.destroyPos = new net.minecraft.resources.BlockPos(this.destroyPos.getX(), -1, this.destroyPos.getZ());

                if (!this.gameType.isCreative())
                {
                    ItemStack itemstack1 = this.client.player.getHeldItem();

                    if (itemstack1 != null)
                    {
                        itemstack1.useOnBlock(world, block1, pos, this.client.player);

                        // A tool used up by this break is taken out of the player's hand.
                        if (itemstack1.count == 0)
                        {
                            this.client.player.destroyHeldItem();
                        }
                    }
                }

                return flag;
            }
        }
    }

    public boolean startDestroyBlock(net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side)
    {
        if (this.gameType.isAdventure())
        {
            if (this.gameType == GameType.SPECTATOR)
            {
                return false;
            }

            if (!this.client.player.isCreative())
            {
                net.minecraft.block.Block block = this.client.world.getBlockState(pos).getOwner();
                ItemStack itemstack = this.client.player.getHeldItem();

                if (itemstack == null)
                {
                    return false;
                }

                if (!itemstack.canDestroy(block))
                {
                    return false;
                }
            }
        }

        // Positions outside the world border are refused with no packet sent.
        if (!this.client.world.getWorldBorder().contains(pos))
        {
            return false;
        }
        else
        {
            // Listeners may cancel the start of block breaking
            app.state.impl.LibraryTypeState il = new app.state.impl.LibraryTypeState(pos);
            app.client.ClientMain.onEvent(il);

            // A cancelled start returns false before any packet is sent.
            if (il.isActive())
            {
                return false;
            }
            else
            {
                if (this.gameType.isCreative())
                {
                    this.connection.sendPacket(new net.minecraft.network.play.client.C07PacketPlayerDigging(net.minecraft.network.play.client.C07PacketPlayerDigging.Action.START_DESTROY_BLOCK, pos, side));
                    destroyBlockUnlessProtected(this.client, this, pos, side);
                    this.blockHitDelay = 5;
                }
                else if (!this.isDestroying || !this.isHittingBlock(pos))
                {
                    // A different block was in progress, so its abort is sent before the new
                    // START.
                    if (this.isDestroying)
                    {
                        this.connection.sendPacket(new net.minecraft.network.play.client.C07PacketPlayerDigging(net.minecraft.network.play.client.C07PacketPlayerDigging.Action.ABORT_DESTROY_BLOCK, this.destroyPos, side));
                    }

                    this.connection.sendPacket(new net.minecraft.network.play.client.C07PacketPlayerDigging(net.minecraft.network.play.client.C07PacketPlayerDigging.Action.START_DESTROY_BLOCK, pos, side));
                    net.minecraft.block.Block block1 = this.client.world.getBlockState(pos).getOwner();
                    boolean flag = block1.getMaterial() != net.minecraft.block.material.Material.AIR;

                    // onBlockClicked fires only when no progress has built up yet.
                    if (flag && this.destroyProgress == 0.0F)
                    {
                        block1.onBlockClicked(this.client.world, pos, this.client.player);
                    }

                    // Hardness of 1.0 or more breaks in a single click and never enters the
                    // destroying state.
                    if (flag && block1.getPlayerRelativeBlockHardness(this.client.player, this.client.player.world, pos) >= 1.0F)
                    {
                        this.destroyBlock(pos, side);
                    }
                    else
                    {
                        this.isDestroying = true;
                        this.destroyPos = pos;
                        this.destroyStack = this.client.player.getHeldItem();
                        this.destroyProgress = 0.0F;
                        this.destroyTicks = 0.0F;
                        // Overlay stage is (int)(progress * 10) - 1, so progress 0 gives -1 (no
                        // cracks) and 0.35 gives 2; any progress below 1.0 stays within -1..9.
                        this.client.world.sendBlockBreakProgress(this.client.player.getEntityId(), this.destroyPos, (int)(this.destroyProgress * 10.0F) - 1);
                    }
                }

                return true;
            }
        }
    }

    public void cancelDestroyBlock()
    {
        if (this.isDestroying)
        {
            // The abort always names DOWN, whichever face was hit; -1 then clears the overlay.
            this.connection.sendPacket(new net.minecraft.network.play.client.C07PacketPlayerDigging(net.minecraft.network.play.client.C07PacketPlayerDigging.Action.ABORT_DESTROY_BLOCK, this.destroyPos, net.minecraft.resources.Facing.DOWN));
            this.isDestroying = false;
            this.destroyProgress = 0.0F;
            this.client.world.sendBlockBreakProgress(this.client.player.getEntityId(), this.destroyPos, -1);
        }
    }

    public boolean continueDestroyBlock(net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side)
    {
        // The slot is synced first so the server sees the current tool before any dig packet that
        // follows.
        this.updateCurrentSlot();

        // After a break the delay is 5, so the next five calls only count down and report true
        // without touching the block.
        if (this.blockHitDelay > 0)
        {
            --this.blockHitDelay;
            return true;
        }
        else if (this.gameType.isCreative() && this.client.world.getWorldBorder().contains(pos))
        {
            // In creative each call past the delay sends START and breaks at once
            // unless protected, then re-arms the delay.
            this.blockHitDelay = 5;
            this.connection.sendPacket(new net.minecraft.network.play.client.C07PacketPlayerDigging(net.minecraft.network.play.client.C07PacketPlayerDigging.Action.START_DESTROY_BLOCK, pos, side));
            destroyBlockUnlessProtected(this.client, this, pos, side);
            return true;
        }
        else if (this.isHittingBlock(pos))
        {
            // Reached only while the same block and an equal held item are still tracked.
            net.minecraft.block.Block block = this.client.world.getBlockState(pos).getOwner();

            // The block vanished mid-break, so tracking stops and the caller is told nothing was
            // hit.
            if (block.getMaterial() == net.minecraft.block.material.Material.AIR)
            {
                this.isDestroying = false;
                return false;
            }
            else
            {
                // Each call adds the relative hardness; at 0.25 per call the block breaks on the
                // fourth call.
                this.destroyProgress += block.getPlayerRelativeBlockHardness(this.client.player, this.client.player.world, pos);

                // The test runs before the increment, so the sound plays on the first call and
                // then every fourth (ticks 0, 4, 8...).
                if (this.destroyTicks % 4.0F == 0.0F)
                {
                    this.client.getSoundHandler().playSound(new net.minecraft.client.sound.PositionedSound(new net.minecraft.resources.ResourceLocation(block.stepSound.getStepSound()), (block.stepSound.getVolume() + 1.0F) / 8.0F, block.stepSound.getPitch() * 0.5F, pos.getX() + 0.5F, pos.getY() + 0.5F, pos.getZ() + 0.5F));
                }

                ++this.destroyTicks;

                // STOP is sent before the local break; then progress, ticks and the hit delay are
                // reset for the next block.
                if (this.destroyProgress >= 1.0F)
                {
                    this.isDestroying = false;
                    this.connection.sendPacket(new net.minecraft.network.play.client.C07PacketPlayerDigging(net.minecraft.network.play.client.C07PacketPlayerDigging.Action.STOP_DESTROY_BLOCK, pos, side));
                    this.destroyBlock(pos, side);
                    this.destroyProgress = 0.0F;
                    this.destroyTicks = 0.0F;
                    this.blockHitDelay = 5;
                }

                // Once the block breaks, progress is already reset to 0 here, so this sends -1 and
                // clears the overlay; otherwise 0.72 gives stage 6.
                this.client.world.sendBlockBreakProgress(this.client.player.getEntityId(), this.destroyPos, (int)(this.destroyProgress * 10.0F) - 1);
                return true;
            }
        }
        else
        {
            // A different block or a changed held item starts a fresh break.
            return this.startDestroyBlock(pos, side);
        }
    }

    /**
     * Block reach distance for the current game type.
     */
    public float getBlockReachDistance()
    {
        return this.gameType.isCreative() ? 5.0F : 4.5F;
    }

    public void updateUsingItem()
    {
        this.updateCurrentSlot();

        // Received packets are processed only while the channel is open; otherwise the disconnect
        // check runs.
        if (this.connection.getNetworkManager().isConnected())
        {
            this.connection.getNetworkManager().tick();
        }
        else
        {
            this.connection.getNetworkManager().close();
        }
    }

    public boolean isHittingBlock(net.minecraft.resources.BlockPos pos)
    {
        ItemStack itemstack = this.client.player.getHeldItem();
        // Both stacks empty counts as the same item; only one of them empty does not.
        boolean flag = this.destroyStack == null && itemstack == null;

        if (this.destroyStack != null && itemstack != null)
        {
            // Same item and tags are required; metadata must also match unless the stack is
            // damageable, so wear on a tool during the break keeps it counted as the same.
            flag = itemstack.getItem() == this.destroyStack.getItem() && ItemStack.areItemTagsEqual(itemstack, this.destroyStack) && (itemstack.isItemStackDamageable() || itemstack.getMetadata() == this.destroyStack.getMetadata());
        }

        return pos.equals(this.destroyPos) && flag;
    }

    /**
     * Syncs the current slot between client and server, if different.
     */
    public void updateCurrentSlot()
    {
        int i = this.client.player.inventory.currentItem;

        // A packet goes out only when the hotbar slot changed since the last sync.
        if (i != this.currentSlot)
        {
            this.currentSlot = i;
            this.connection.sendPacket(new net.minecraft.network.play.client.MovePacket(this.currentSlot));
        }
    }

    public boolean rightClickBlock(net.minecraft.client.entity.EntityPlayerSP player, World worldIn, ItemStack heldStack, net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side, Vec3 hitVec)
    {
        this.updateCurrentSlot();
        // Offsets are relative to the block's corner: hit x 10.25 on block 10 gives 0.25, and hit
        // x -9.75 on block -10 also gives 0.25.
        float f = (float)(hitVec.xCoord - pos.getX());
        float f1 = (float)(hitVec.yCoord - pos.getY());
        float f2 = (float)(hitVec.zCoord - pos.getZ());
        boolean flag = false;

        if (!this.client.world.getWorldBorder().contains(pos))
        {
            return false;
        }
        else
        {
            if (this.gameType != GameType.SPECTATOR)
            {
                net.minecraft.block.state.NodeAttributes iblockstate = worldIn.getBlockState(pos);

                // Sneaking with an item in hand skips block activation; sneaking empty-handed
                // still activates.
                if ((!player.isSneaking() || player.getHeldItem() == null) && iblockstate.getOwner().onBlockActivated(worldIn, pos, iblockstate, player, side, f, f1, f2))
                {
                    flag = true;
                }

                if (!flag && heldStack != null && heldStack.getItem() instanceof ItemTileEntityBlock)
                {
                    ItemTileEntityBlock itemblock = (ItemTileEntityBlock)heldStack.getItem();

                    // A failed placement returns false before the use packet is sent.
                    if (!itemblock.tryPlaceBlock(worldIn, pos, side, player, heldStack))
                    {
                        return false;
                    }
                }
            }

            // This packet is sent even in spectator mode, after local handling.
            this.connection.sendPacket(new net.minecraft.network.play.client.C08PacketPlayerBlockPlacement(pos, side.getIndex(), player.inventory.getCurrentItem(), f, f1, f2));

            if (!flag && this.gameType != GameType.SPECTATOR)
            {
                if (heldStack == null)
                {
                    return false;
                }
                else if (this.gameType.isCreative())
                {
                    // In this branch only the result is kept; the stack's metadata and count are
                    // put back as they were before onItemUse.
                    int i = heldStack.getMetadata();
                    int j = heldStack.count;
                    boolean flag1 = heldStack.onItemUse(player, worldIn, pos, side, f, f1, f2);
                    heldStack.setItemDamage(i);
                    heldStack.count = j;
                    return flag1;
                }
                else
                {
                    return heldStack.onItemUse(player, worldIn, pos, side, f, f1, f2);
                }
            }
            else
            {
                return true;
            }
        }
    }

    /**
     * Uses the held item and reports the use to the server.
     */
    public boolean tryUseItem(net.minecraft.entity.player.Player player, World worldIn, ItemStack stack)
    {
        if (this.gameType == GameType.SPECTATOR)
        {
            return false;
        }
        else
        {
            this.updateCurrentSlot();
            this.connection.sendPacket(new net.minecraft.network.play.client.C08PacketPlayerBlockPlacement(player.inventory.getCurrentItem()));
            int i = stack.count;
            ItemStack itemstack = stack.onItemRightClick(worldIn, player);

            // The slot is replaced when onItemRightClick returns another stack or changes the
            // count; a count of 0 empties the slot.
            if (itemstack != stack || itemstack != null && itemstack.count != i)
            {
                player.inventory.mainInventory[player.inventory.currentItem] = itemstack;

                if (itemstack.count == 0)
                {
                    player.inventory.mainInventory[player.inventory.currentItem] = null;
                }

                return true;
            }
            else
            {
                return false;
            }
        }
    }

    public net.minecraft.client.entity.EntityPlayerSP createPlayerEntity(World worldIn, net.minecraft.stats.StatsTracker tracker)
    {
        return new net.minecraft.client.entity.EntityPlayerSP(this.client, worldIn, this.connection, tracker);
    }

    public void attackEntity(net.minecraft.entity.player.Player player, Entity target)
    {
        this.updateCurrentSlot();
        this.connection.sendPacket(new net.minecraft.network.play.client.LoginPacket(target, net.minecraft.network.play.client.InteractType.ATTACK));

        if (this.gameType != GameType.SPECTATOR)
        {
            player.attackTargetEntity(target);
        }
    }

    public boolean interactWithEntity(net.minecraft.entity.player.Player player, Entity target)
    {
        this.updateCurrentSlot();
        this.connection.sendPacket(new net.minecraft.network.play.client.LoginPacket(target, net.minecraft.network.play.client.InteractType.INTERACT));
        // The packet goes out in every mode; the local interaction runs only outside spectator,
        // and && skips it there.
        return this.gameType != GameType.SPECTATOR && player.interactWith(target);
    }

    public boolean interactWithEntityAt(net.minecraft.entity.player.Player player, Entity target, HitResult objectMouseOver)
    {
        this.updateCurrentSlot();
        // The hit point is sent relative to the entity's position.
        Vec3 vec3 = new Vec3(objectMouseOver.hitVec.xCoord - target.posX, objectMouseOver.hitVec.yCoord - target.posY, objectMouseOver.hitVec.zCoord - target.posZ);
        this.connection.sendPacket(new net.minecraft.network.play.client.LoginPacket(target, vec3));
        return this.gameType != GameType.SPECTATOR && target.interactAt(player, vec3);
    }

    public ItemStack windowClick(int windowId, int slotId, int mouseButton, int mode, net.minecraft.entity.player.Player player)
    {
        // The transaction id is taken before the click is applied locally and goes out with the
        // resulting stack.
        short transactionId = player.openContainer.getNextTransactionId(player.inventory);
        ItemStack itemstack = player.openContainer.slotClick(slotId, mouseButton, mode, player);
        this.connection.sendPacket(new ChatPacket(windowId, slotId, mouseButton, mode, itemstack, transactionId));
        return itemstack;
    }

    public void sendButtonPacket(int windowId, int buttonId)
    {
        this.connection.sendPacket(new FramePacket(windowId, buttonId));
    }

    public void sendSlotPacket(ItemStack stack, int slotId)
    {
        // Slot packets are sent only in creative; otherwise nothing is sent.
        if (this.gameType.isCreative())
        {
            this.connection.sendPacket(new EntityPacket(slotId, stack));
        }
    }

    public void sendPacketDropItem(ItemStack stack)
    {
        if (this.gameType.isCreative() && stack != null)
        {
            // Slot -1 in this packet means the stack is dropped.
            this.connection.sendPacket(new EntityPacket(-1, stack));
        }
    }

    public void onStoppedUsingItem(net.minecraft.entity.player.Player player)
    {
        this.updateCurrentSlot();
        this.connection.sendPacket(new net.minecraft.network.play.client.C07PacketPlayerDigging(net.minecraft.network.play.client.C07PacketPlayerDigging.Action.RELEASE_USE_ITEM, net.minecraft.resources.BlockPos.ORIGIN, net.minecraft.resources.Facing.DOWN));
        player.stopUsingItem();
    }

    public boolean isInCreativeMode()
    {
        return this.gameType.isCreative();
    }

    public boolean isNotSurvivalOrAdventure()
    {
        return !this.gameIsSurvivalOrAdventure();
    }

    public boolean gameIsSurvivalOrAdventure()
    {
        return this.gameType.isSurvival();
    }

    public boolean isSurvivalOrAdventureMode()
    {
        return this.gameIsSurvivalOrAdventure();
    }

    public boolean isRidingHorse()
    {
        if (this.client.player.isRiding() && this.client.player.ridingEntity instanceof net.minecraft.entity.passive.Horse)
        {
            return true;
        }
        return false;
    }

    public boolean isSpectatorMode()
    {
        if (this.gameType == GameType.SPECTATOR)
        {
            return true;
        }
        return false;
    }

    public GameType getCurrentGameType()
    {
        return this.gameType;
    }

    public boolean getIsDestroying()
    {
        return this.isDestroying;
    }
}
