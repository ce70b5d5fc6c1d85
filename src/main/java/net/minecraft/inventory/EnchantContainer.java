/*
 * Runs the enchanting table window: slot 0 holds the item, slot 1 holds blue dye, and slots 2 to
 * 37 mirror the player's inventory. When slot 0 changes, onInventoryChanged counts nearby
 * bookshelves on the server and derives three offer levels and clues from a shared seed. It pushes
 * them to listeners as window properties 0 to 6, which setProperty stores. enchantItem rebuilds
 * the chosen offer's list from the same seed and level, applies it, takes levels and dye,
 * refreshes the seed from the player and recomputes the offers.
 */
package net.minecraft.inventory;

import java.util.List;
import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.stats.AchievementList;
import net.minecraft.world.World;

public class EnchantContainer extends Container {

    public ItemInventory enchantInventory = new NotifyingSlot(this, "Enchant", true, 2);
    private World world;
    private BlockPos pos;
    private Random random;
    /**
     * Shared by the cost roll and each offer's enchantment list; replaced from the player after
     * every successful enchant, which changes all three offers.
     */
    public int enchantSeed;
    /**
     * Level cost per offer, 0 when that offer is unavailable.
     */
    public int[] enchantLevels;
    /**
     * Per-offer clue packed as id plus level shifted left by 8, or -1 when there is none.
     */
    public int[] enchantClues;

    public EnchantContainer(PlayerInventory playerInventory, World world) {
        this(playerInventory, world, BlockPos.ORIGIN);
    }

    public EnchantContainer(PlayerInventory playerInventory, World world, BlockPos pos) {
        random = new Random();
        enchantLevels = new int[3];
        enchantClues = new int[]{
            -1, -1, -1
        };
        this.world = world;
        this.pos = pos;
        enchantSeed = playerInventory.player.getEnchantmentSeed();
        addSlotToContainer(new SingleItemSlot(this, enchantInventory, 0, 15, 47));
        addSlotToContainer(new LapisSlot(this, enchantInventory, 1, 35, 47));

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlotToContainer(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        for (int i = 0; i < 9; i++) {
            addSlotToContainer(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }

    @Override
    public void addListener(IContainerListener listener) {
        super.addListener(listener);
        // A new listener gets all seven properties at once, so it starts from the current offers.
        listener.sendWindowProperty(this, 0, enchantLevels[0]);
        listener.sendWindowProperty(this, 1, enchantLevels[1]);
        listener.sendWindowProperty(this, 2, enchantLevels[2]);
        // Only the upper bits of the seed are shared with the client
        listener.sendWindowProperty(this, 3, enchantSeed & -16);
        listener.sendWindowProperty(this, 4, enchantClues[0]);
        listener.sendWindowProperty(this, 5, enchantClues[1]);
        listener.sendWindowProperty(this, 6, enchantClues[2]);
    }

    @Override
    public void broadcastChanges() {
        super.broadcastChanges();

        // Every listener gets all seven properties on each call, whether or not they changed.
        for (int i = 0; i < listeners.size(); i++) {
            IContainerListener containerListener = (IContainerListener)listeners.get(i);
            containerListener.sendWindowProperty(this, 0, enchantLevels[0]);
            containerListener.sendWindowProperty(this, 1, enchantLevels[1]);
            containerListener.sendWindowProperty(this, 2, enchantLevels[2]);
            // As in addListener, masking with -16 clears the low four bits: a seed of 37 is sent
            // as 32.
            containerListener.sendWindowProperty(this, 3, enchantSeed & -16);
            containerListener.sendWindowProperty(this, 4, enchantClues[0]);
            containerListener.sendWindowProperty(this, 5, enchantClues[1]);
            containerListener.sendWindowProperty(this, 6, enchantClues[2]);
        }
    }

    @Override
    public void setProperty(int id, int value) {
        if (id >= 0 && id <= 2) {
            enchantLevels[id] = value;
        } else
        if (id == 3) {
            // A value arriving as property 3 is the masked seed, so its low four bits are zero.
            enchantSeed = value;
        } else
        if (id >= 4 && id <= 6) {
            enchantClues[id - 4] = value;
        } else {
            // Ids outside 0 to 6 fall through to the base container.
            super.setProperty(id, value);
        }
    }

    @Override
    public void onInventoryChanged(ItemInventory changedInventory) {
        if (changedInventory == enchantInventory) {
            ItemStack stack = changedInventory.getStack(0);
            // An empty or non-enchantable item clears every offer on both sides, before any
            // server-only work.
            if (stack == null || !stack.isEnchantable()) {
                for (int i = 0; i < 3; i++) {
                    enchantLevels[i] = 0;
                    enchantClues[i] = -1;
                }

                return;
            }

            // Offers are computed only where world.isRemote is false; clients get them through
            // broadcastChanges at the end.
            if (!world.isRemote) {
                // Count bookshelves around the table whose way to it is not blocked
                int bookshelfCount = 0;
                for (int oz = -1; oz <= 1; oz++) {
                    for (int ox = -1; ox <= 1; ox++) {
                        // Each of the eight neighbours needs air at both heights; straight
                        // neighbours check the block two steps out, and diagonal ones also check
                        // the two side blocks, e.g. neighbour (1,1) checks (2,2), (2,1) and (1,2).
                        // The 16 ring positions never overlap, so the count tops out at 32.
                        if ((oz != 0 || ox != 0) && world.isAirBlock(pos.add(ox, 0, oz)) && world.isAirBlock(pos.add(ox, 1, oz))) {
                            if (world.getBlockState(pos.add(ox * 2, 0, oz * 2)).getOwner() == Blocks.BOOKSHELF) {
                                bookshelfCount++;
                            }

                            if (world.getBlockState(pos.add(ox * 2, 1, oz * 2)).getOwner() == Blocks.BOOKSHELF) {
                                bookshelfCount++;
                            }

                            if (ox != 0 && oz != 0) {
                                if (world.getBlockState(pos.add(ox * 2, 0, oz)).getOwner() == Blocks.BOOKSHELF) {
                                    bookshelfCount++;
                                }

                                if (world.getBlockState(pos.add(ox * 2, 1, oz)).getOwner() == Blocks.BOOKSHELF) {
                                    bookshelfCount++;
                                }

                                if (world.getBlockState(pos.add(ox, 0, oz * 2)).getOwner() == Blocks.BOOKSHELF) {
                                    bookshelfCount++;
                                }

                                if (world.getBlockState(pos.add(ox, 1, oz * 2)).getOwner() == Blocks.BOOKSHELF) {
                                    bookshelfCount++;
                                }
                            }
                        }
                    }
                }

                // Seeding with enchantSeed makes the three costs repeatable for the same seed,
                // shelf count and item.
                random.setSeed(enchantSeed);

                for (int slot = 0; slot < 3; slot++) {
                    enchantLevels[slot] = EnchantmentHelper.getEnchantingCost(random, slot, bookshelfCount, stack);
                    enchantClues[slot] = -1;
                    // An offer below its minimum is dropped: offer 2 needs at least 3, so a cost
                    // of 2 becomes 0.
                    if (enchantLevels[slot] < (slot + 1)) {
                        enchantLevels[slot] = 0;
                    }
                }

                for (int slot = 0; slot < 3; slot++) {
                    if (enchantLevels[slot] <= 0) {
                        continue;
                    }

                    // getEnchantmentList reseeds with enchantSeed plus the offer index, so this
                    // list matches the one enchantItem builds for the same level; the clue is one
                    // random pick from it.
                    List enchantments = getEnchantmentList(stack, slot, enchantLevels[slot]);
                    if (enchantments != null && !enchantments.isEmpty()) {
                        EnchantmentData enchantData = (EnchantmentData)enchantments.get(random.nextInt(enchantments.size()));
                        // Clue holds the enchantment id in the low byte and its level above it
                        enchantClues[slot] = enchantData.enchantment.enchantmentId | enchantData.level << 8;
                    }
                }

                broadcastChanges();
            }
        }
    }

    @Override
    public boolean enchantItem(net.minecraft.entity.player.Player player, int slot) {
        // Rejects offer indices outside 0 to 2.
        if (slot < 0 || slot >= enchantLevels.length) {
            return false;
        }

        ItemStack stack = enchantInventory.getStack(0);
        ItemStack lapisStack = enchantInventory.getStack(1);
        // Offer n costs n+1 dye and removes n+1 levels, while the level required is the offer's
        // own cost: offer 2 needs enchantLevels[2] levels but takes only 3.
        int lapisCost = slot + 1;
        if (lapisStack == null || lapisStack.count < lapisCost) {
            // A player with instabuild may enchant without enough dye.
            if (!player.abilities.instabuild) {
                return false;
            }
        }

        if (enchantLevels[slot] > 0 && stack != null) {
            // && binds tighter than ||, so instabuild alone passes regardless of level.
            if (player.experienceLevel >= lapisCost && player.experienceLevel >= enchantLevels[slot] || player.abilities.instabuild) {
                // On the client the method returns true without changing anything; the server
                // applies the enchantment.
                if (!world.isRemote) {
                    List enchantments = getEnchantmentList(stack, slot, enchantLevels[slot]);
                    boolean isBook = stack.getItem() == Items.book;
                    if (enchantments != null) {
                        player.removeExperienceLevels(lapisCost);
                        // A book becomes an enchanted book first, and its enchantments go through
                        // the enchanted book item instead of stack.addEnchantment.
                        if (isBook) {
                            stack.setItem(Items.enchantedBook);
                        }

                        for (int i = 0; i < enchantments.size(); i++) {
                            EnchantmentData enchantData = (EnchantmentData)enchantments.get(i);
                            if (isBook) {
                                Items.enchantedBook.addEnchantment(stack, enchantData);
                                continue;
                            }

                            stack.addEnchantment(enchantData.enchantment, enchantData.level);
                        }

                        // lapisStack can be null here only with instabuild, since otherwise the
                        // method already returned false.
                        if (!player.abilities.instabuild) {
                            lapisStack.count -= lapisCost;
                            if (lapisStack.count <= 0) {
                                enchantInventory.setStack(1, null);
                            }
                        }

                        player.addStat(AchievementList.enchantments);
                        enchantInventory.markDirty();
                        // A new seed from the player, then recomputing offers, gives the next item
                        // a fresh set of offers and clues.
                        enchantSeed = player.getEnchantmentSeed();
                        onInventoryChanged(enchantInventory);
                    }
                }

                return true;
            }

            return false;
        }

        return false;
    }

    private List getEnchantmentList(ItemStack stack, int slot, int enchantLevel) {
        // Seeding with enchantSeed plus the offer index gives each offer its own repeatable
        // sequence, keeping the shown clue and the applied enchantments in step.
        random.setSeed(enchantSeed + slot);
        List enchantments = EnchantmentHelper.buildEnchantmentList(random, stack, enchantLevel);
        // A book whose list has more than one enchantment loses one random entry.
        if (stack.getItem() == Items.book && enchantments != null && enchantments.size() > 1) {
            enchantments.remove(random.nextInt(enchantments.size()));
        }

        return enchantments;
    }

    public int getLapisAmount() {
        ItemStack lapisStack = enchantInventory.getStack(1);
        // An empty dye slot reads as 0.
        return lapisStack == null ? 0 : lapisStack.count;
    }

    @Override
    public void onContainerClosed(net.minecraft.entity.player.Player player) {
        super.onContainerClosed(player);
        // Server side only: both slots are emptied and their stacks are dropped by the player.
        if (!world.isRemote) {
            for (int i = 0; i < enchantInventory.getSize(); i++) {
                ItemStack stack = enchantInventory.removeStackFromSlot(i);
                if (stack != null) {
                    player.dropItem(stack, false);
                }
            }
        }
    }

    @Override
    public boolean canInteractWith(net.minecraft.entity.player.Player player) {
        if (world.getBlockState(pos).getOwner() != Blocks.ENCHANTING_TABLE) {
            return false;
        }

        // 64 is a squared distance, so the player must be within 8 blocks of the block's centre.
        return player.getDistanceSq((double)pos.getX() + 0.5D, (double)pos.getY() + 0.5D, (double)pos.getZ() + 0.5D) <= 64D;
    }

    @Override
    public ItemStack transferStackInSlot(net.minecraft.entity.player.Player player, int slot) {
        ItemStack copied = null;
        Slot slot1 = (Slot)inventorySlots.get(slot);
        if (slot1 != null && slot1.hasStack()) {
            ItemStack original = slot1.getStack();
            copied = original.copy();
            // Index 0 is the item, 1 the dye, 2 to 37 the player; merging into 2..38 fills the
            // player slots from the end.
            if (slot == 0) {
                if (!mergeItemStack(original, 2, 38, true)) {
                    return null;
                }
            } else
            if (slot == 1) {
                if (!mergeItemStack(original, 2, 38, true)) {
                    return null;
                }
            } else
            if (original.getItem() == Items.dye && DyeColor.byInvertedMeta(original.getMetadata()) == DyeColor.BLUE) {
                if (!mergeItemStack(original, 1, 2, true)) {
                    return null;
                }
            } else {
                // Any other item moves into slot 0 one at a time, and only if slot 0 is empty and
                // accepts it.
                if (((Slot)inventorySlots.get(0)).hasStack() || !((Slot)inventorySlots.get(0)).isItemValid(original)) {
                    return null;
                }

                // A single tagged item is copied whole; otherwise a new one-item stack with the
                // same item and metadata is placed and the source shrinks by one.
                if (original.hasTagCompound() && original.count == 1) {
                    ((Slot)inventorySlots.get(0)).putStack(original.copy());
                    original.count = 0;
                } else
                if (original.count >= 1) {
                    ((Slot)inventorySlots.get(0)).putStack(new ItemStack(original.getItem(), 1, original.getMetadata()));
                    original.count--;
                }
            }

            if (original.count == 0) {
                slot1.putStack(null);
            } else {
                slot1.onSlotChanged();
            }

            // An unchanged count means nothing moved, so null is returned and onPickupFromSlot is
            // skipped.
            if (original.count == copied.count) {
                return null;
            }

            slot1.onPickupFromSlot(player, original);
        }

        return copied;
    }
}
