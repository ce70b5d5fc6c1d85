package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.UnbreakingEnchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobType;
import net.minecraft.dispenser.Items;
import net.minecraft.nbt.NbtBase;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.resources.Component;
import net.minecraft.resources.I18n;
import net.minecraft.resources.ResourceLocation;

public final class ItemStack {
   /**
    * At most three decimals, with trailing zeros dropped: 1.23456 prints as "1.235" and 2.0 as
    * "2".
    */
   public static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.###");
   public int count;
   public int animationsToGo;
   private Item item;
   private net.minecraft.nbt.NbtCompound stackTag;
   private int itemDamage;
   private net.minecraft.entity.painting.CapabilityProvider capabilities;
   // last block checked against "CanDestroy" and the cached result
   private net.minecraft.block.Block cachedCanDestroyBlock = null;
   private boolean canDestroyCache = false;
   // last block checked against "CanPlaceOn" and the cached result
   private net.minecraft.block.Block cachedCanPlaceBlock = null;
   private boolean canPlaceCache = false;

   public ItemStack(net.minecraft.block.Block block) {
      this(block, 1);
   }

   public ItemStack(net.minecraft.block.Block block, int count) {
      this(block, count, 0);
   }

   public ItemStack(net.minecraft.block.Block block, int count, int damage) {
      this(Item.getItemFromBlock(block), count, damage);
   }

   public ItemStack(Item item) {
      this(item, 1);
   }

   public ItemStack(Item item, int count) {
      this(item, count, 0);
   }

   public ItemStack(Item item, int count, int damage) {
      this.item = item;
      this.count = count;
      this.itemDamage = damage;
      // Negative damage is clamped to 0. Count is taken as given.
      if (this.itemDamage < 0) {
         this.itemDamage = 0;
      }
   }

   public static ItemStack loadFromNbt(net.minecraft.nbt.NbtCompound tag) {
      ItemStack stack = new ItemStack();
      stack.readFromNbt(tag);
      // Returns null when the id does not resolve to an item.
      return stack.getItem() != null ? stack : null;
   }

   private ItemStack() {
   }

   public ItemStack split(int amount) {
      // The tag is copied so the two stacks never share one compound.
      ItemStack stack = new ItemStack(this.item, amount, this.itemDamage);
      if (this.stackTag != null) {
         stack.stackTag = (net.minecraft.nbt.NbtCompound)this.stackTag.copy();
      }

      // The count is reduced with no floor, so splitting more than is held leaves it zero or
      // negative.
      this.count -= amount;
      return stack;
   }

   public Item getItem() {
      return this.item;
   }

   public boolean onItemUse(net.minecraft.entity.player.Player player, net.minecraft.world.World world, net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side, float hitX, float hitY, float hitZ) {
      boolean used = this.getItem().onItemUse(this, player, world, pos, side, hitX, hitY, hitZ);
      if (used) {
         player.addStat(net.minecraft.stats.StatList.objectUseStats[Item.getIdFromItem(this.item)]);
      }

      return used;
   }

   public float getStrVsBlock(net.minecraft.block.Block block) {
      return this.getItem().getStrVsBlock(this, block);
   }

   public ItemStack onItemRightClick(net.minecraft.world.World world, net.minecraft.entity.player.Player player) {
      return this.getItem().onItemRightClick(this, world, player);
   }

   public ItemStack useItemRightClick(net.minecraft.world.World world, net.minecraft.entity.player.Player player) {
      return this.getItem().useItemRightClick(this, world, player);
   }

   public net.minecraft.nbt.NbtCompound writeToNbt(net.minecraft.nbt.NbtCompound tag) {
      ResourceLocation name = (ResourceLocation)Item.registry.getNameForObject(this.item);
      tag.setString("id", name == null ? "minecraft:air" : name.toString());
      // Count is stored as a byte, so values above 127 wrap: 200 is written as -56.
      tag.setByte("Count", (byte)this.count);
      // Damage is stored as a short, so 40000 is written as -25536, which readFromNbt then clamps
      // to 0.
      tag.setShort("Damage", (short)this.itemDamage);
      if (this.stackTag != null) {
         tag.setTag("tag", this.stackTag);
      }

      return tag;
   }

   public void readFromNbt(net.minecraft.nbt.NbtCompound tag) {
      // Type 8 is a string id. Otherwise the id is read as a numeric short.
      if (tag.hasKey("id", 8)) {
         this.item = Item.getByNameOrId(tag.getString("id"));
      } else {
         this.item = Item.getItemById(tag.getShort("id"));
      }

      this.count = tag.getByte("Count");
      this.itemDamage = tag.getShort("Damage");
      if (this.itemDamage < 0) {
         this.itemDamage = 0;
      }

      // Type 10 is a compound. The item may adjust the loaded tag before it is used.
      if (tag.hasKey("tag", 10)) {
         this.stackTag = tag.getCompoundTag("tag");
         if (this.item != null) {
            this.item.updateItemStackNBT(this.stackTag);
         }
      }

   }

   public int getCount() {
      // Returns the item's stack limit, not the count field.
      return this.getItem().getItemStackLimit();
   }

   public boolean isStackable() {
      // A damaged damageable item never counts as stackable, whatever its limit.
      return this.getCount() > 1 && (!this.isItemStackDamageable() || !this.isItemDamaged());
   }

   public boolean isItemStackDamageable() {
      if (this.item == null) {
         return false;
      } else if (this.item.getMaxDamage() <= 0) {
         return false;
      } else {
         // An "Unbreakable" flag in the tag makes an item with positive max damage non-damageable.
         return !this.hasTagCompound() || !this.getTagCompound().getBoolean("Unbreakable");
      }
   }

   public boolean hasSubtypes() {
      return this.item.hasSubtypes();
   }

   public boolean isItemDamaged() {
      return this.isItemStackDamageable() && this.itemDamage > 0;
   }

   public int getItemDamage() {
      return this.itemDamage;
   }

   public int getMetadata() {
      return this.itemDamage;
   }

   public void setItemDamage(int damage) {
      this.itemDamage = damage;
      if (this.itemDamage < 0) {
         this.itemDamage = 0;
      }

   }

   public int getMaxDamage() {
      return this.item.getMaxDamage();
   }

   public boolean attemptDamageItem(int amount, Random random) {
      if (!this.isItemStackDamageable()) {
         return false;
      } else {
         // Only positive amounts are rolled against Unbreaking. Zero or negative amounts are added
         // directly.
         if (amount > 0) {
            int unbreakingLevel = EnchantmentHelper.getEnchantmentLevel(Enchantment.unbreaking.enchantmentId, this);
            int ignored = 0;

            // Each damage point is rolled on its own: amount 3 with 2 points ignored applies 1.
            for(int i = 0; unbreakingLevel > 0 && i < amount; ++i) {
               if (UnbreakingEnchantment.shouldIgnoreDamage(this, unbreakingLevel, random)) {
                  ++ignored;
               }
            }

            amount -= ignored;
            if (amount <= 0) {
               return false;
            }
         }

         this.itemDamage += amount;
         // Broken only once damage passes the maximum: with max 250, damage 250 still holds and
         // 251 breaks.
         return this.itemDamage > this.getMaxDamage();
      }
   }

   public void damageItem(int amount, net.minecraft.entity.LivingBase entity) {
      // Players with the invulnerable ability never take item damage here.
      if ((!(entity instanceof net.minecraft.entity.player.Player) || !((net.minecraft.entity.player.Player)entity).abilities.invulnerable) && this.isItemStackDamageable() && this.attemptDamageItem(amount, entity.getRNG())) {
         entity.breakItem(this);
         --this.count;
         if (entity instanceof net.minecraft.entity.player.Player) {
            net.minecraft.entity.player.Player player = (net.minecraft.entity.player.Player)entity;
            player.addStat(net.minecraft.stats.StatList.objectBreakStats[Item.getIdFromItem(this.item)]);
            if (this.count == 0 && this.getItem() instanceof ItemBow) {
               player.onItemBroken();
            }
         }

         // Count is floored at 0 after a break. Damage resets so any items left in the stack start
         // undamaged.
         if (this.count < 0) {
            this.count = 0;
         }

         this.itemDamage = 0;
      }

   }

   public boolean interactWithEntity(net.minecraft.entity.LivingBase target, net.minecraft.entity.player.Player player) {
      if (this.item.interactWithEntity(this, target, player)) {
         player.addStat(net.minecraft.stats.StatList.objectUseStats[Item.getIdFromItem(this.item)]);
         return true;
      }
      return false;
   }

   public void useOnBlock(net.minecraft.world.World world, net.minecraft.block.Block block, net.minecraft.resources.BlockPos pos, net.minecraft.entity.player.Player player) {
      if (this.item.useOnBlock(this, world, block, pos, player)) {
         player.addStat(net.minecraft.stats.StatList.objectUseStats[Item.getIdFromItem(this.item)]);
      }

   }

   public boolean canHarvestBlock(net.minecraft.block.Block block) {
      return this.item.canHarvestBlock(block);
   }

   public boolean canAttackEntity(net.minecraft.entity.player.Player player, net.minecraft.entity.LivingBase target) {
      return this.item.canAttackEntity(this, player, target);
   }

   public ItemStack copy() {
      ItemStack stack = new ItemStack(this.item, this.count, this.itemDamage);
      if (this.stackTag != null) {
         stack.stackTag = (net.minecraft.nbt.NbtCompound)this.stackTag.copy();
      }

      return stack;
   }

   /**
    * Both null is equal. A null tag equals only a null tag. Otherwise the tags' equals decides.
    */
   public static boolean areItemTagsEqual(ItemStack first, ItemStack second) {
      if (first == null && second == null) {
         return true;
      } else if (first != null && second != null) {
         if (first.stackTag == null && second.stackTag != null) {
            return false;
         } else {
            return first.stackTag == null || first.stackTag.equals(second.stackTag);
         }
      } else {
         return false;
      }
   }

   public static boolean areItemStacksEqual(ItemStack first, ItemStack second) {
      if (first == null && second == null) {
         return true;
      } else {
         return first != null && second != null ? first.isEqualStackInternal(second) : false;
      }
   }

   /**
    * Compares count, item identity, damage and tag in that order.
    */
   private boolean isEqualStackInternal(ItemStack other) {
      if (this.count != other.count) {
         return false;
      } else if (this.item != other.item) {
         return false;
      } else if (this.itemDamage != other.itemDamage) {
         return false;
      } else if (this.stackTag == null && other.stackTag != null) {
         return false;
      } else {
         return this.stackTag == null || this.stackTag.equals(other.stackTag);
      }
   }

   public static boolean isSameStack(ItemStack first, ItemStack second) {
      if (first == null && second == null) {
         return true;
      } else {
         return first != null && second != null ? first.isSameItem(second) : false;
      }
   }

   public boolean isSameItem(ItemStack other) {
      // Ignores count and tag.
      return other == null ? false : this.item == other.item && this.itemDamage == other.itemDamage;
   }

   public String getUnlocalizedName() {
      return this.item.getUnlocalizedName(this);
   }

   public static ItemStack copyStack(ItemStack stack) {
      return stack == null ? null : stack.copy();
   }

   @Override
   public String toString() {
      return this.count + "x" + this.item.getUnlocalizedName() + "@" + this.itemDamage;
   }

   public void onUpdate(net.minecraft.world.World world, Entity entity, int slot, boolean selected) {
      // Counts down to 0 and stops there.
      if (this.animationsToGo > 0) {
         --this.animationsToGo;
      }

      this.item.onUpdate(this, world, entity, slot, selected);
   }

   public void onPlayerStoppedUsing(net.minecraft.world.World world, net.minecraft.entity.player.Player player, int timeLeft) {
      this.getItem().onPlayerStoppedUsing(this, world, player, timeLeft);
   }

   public void finishUsing(net.minecraft.world.World world, net.minecraft.entity.player.Player player, int amount) {
      // Credits amount to the craft statistic for this item.
      player.addStat(net.minecraft.stats.StatList.objectCraftStats[Item.getIdFromItem(this.item)], amount);
      this.item.onItemUseFinish(this, world, player);
   }

   public boolean isEqual(ItemStack other) {
      return this.isEqualStackInternal(other);
   }

   public int getEnchantability() {
      return this.getItem().getEnchantability(this);
   }

   public UseAction getItemUseAction() {
      return this.getItem().getItemUseAction(this);
   }

   public boolean hasTagCompound() {
      return this.stackTag != null;
   }

   public net.minecraft.nbt.NbtCompound getTagCompound() {
      return this.stackTag;
   }

   /**
    * With create set, a new compound is stored under key through setTag and that same compound is
    * returned.
    */
   public net.minecraft.nbt.NbtCompound getSubCompound(String key, boolean create) {
      if (this.stackTag != null && this.stackTag.hasKey(key, 10)) {
         return this.stackTag.getCompoundTag(key);
      } else {
         if (create) {
            net.minecraft.nbt.NbtCompound compound = new net.minecraft.nbt.NbtCompound();
            this.setTag(key, compound);
            return compound;
         } else {
            return null;
         }
      }
   }

   public net.minecraft.nbt.NbtList getEnchantmentTagList() {
      // Null when the stack has no tag. Otherwise the "ench" list of compounds.
      return this.stackTag == null ? null : this.stackTag.getTagList("ench", 10);
   }

   public void setTagCompound(net.minecraft.nbt.NbtCompound tag) {
      this.stackTag = tag;
   }

   public String getDisplayName() {
      String name = this.getItem().getItemStackDisplayName(this);
      if (this.stackTag != null && this.stackTag.hasKey("display", 10)) {
         net.minecraft.nbt.NbtCompound display = this.stackTag.getCompoundTag("display");
         if (display.hasKey("Name", 8)) {
            name = display.getString("Name");
         }
      }

      return name;
   }

   /**
    * Creates the tag and "display" compound as needed. Returns this stack for chaining.
    */
   public ItemStack setStackDisplayName(String name) {
      if (this.stackTag == null) {
         this.stackTag = new net.minecraft.nbt.NbtCompound();
      }

      if (!this.stackTag.hasKey("display", 10)) {
         this.stackTag.setTag("display", new net.minecraft.nbt.NbtCompound());
      }

      this.stackTag.getCompoundTag("display").setString("Name", name);
      return this;
   }

   public void clearCustomName() {
      if (this.stackTag != null) {
         if (this.stackTag.hasKey("display", 10)) {
            net.minecraft.nbt.NbtCompound display = this.stackTag.getCompoundTag("display");
            display.removeTag("Name");
            // Empty containers are removed, and the whole tag is dropped once it is empty, so
            // hasTagCompound becomes false again.
            if (display.hasNoTags()) {
               this.stackTag.removeTag("display");
               if (this.stackTag.hasNoTags()) {
                  this.setTagCompound((net.minecraft.nbt.NbtCompound)null);
               }
            }
         }
      }
   }

   public boolean hasDisplayName() {
      if (this.stackTag == null) {
         return false;
      } else {
         return !this.stackTag.hasKey("display", 10) ? false : this.stackTag.getCompoundTag("display").hasKey("Name", 8);
      }
   }

   public List getTooltip(net.minecraft.entity.player.Player player, boolean advanced) {
      List tooltip = Lists.newArrayList();
      String name = this.getDisplayName();
      if (this.hasDisplayName()) {
         name = ChatFormatting.ITALIC + name;
      }

      name = name + ChatFormatting.RESET;
      if (advanced) {
         String suffix = "";
         if (name.length() > 0) {
            name = name + " (";
            suffix = ")";
         }

         int itemId = Item.getIdFromItem(this.item);
         if (this.hasSubtypes()) {
            // With id 1 and damage 3 this appends "#0001/3", giving "Stone (#0001/3)".
            name = name + String.format("#%04d/%d%s", itemId, this.itemDamage, suffix);
         } else {
            name = name + String.format("#%04d%s", itemId, suffix);
         }
      } else if (!this.hasDisplayName() && this.item == Items.enchantedBook) {
         name = name + " #" + this.itemDamage;
      }

      tooltip.add(name);
      // bit flags in "HideFlags" suppress individual tooltip sections
      int hideFlags = 0;
      // Type 99 accepts any numeric tag type.
      if (this.hasTagCompound() && this.stackTag.hasKey("HideFlags", 99)) {
         hideFlags = this.stackTag.getInteger("HideFlags");
      }

      if ((hideFlags & 32) == 0) {
         this.item.addInformation(this, player, tooltip, advanced);
      }

      if (this.hasTagCompound()) {
         net.minecraft.nbt.NbtList tagList;
         int index;
         if ((hideFlags & 1) == 0) {
            tagList = this.getEnchantmentTagList();
            if (tagList != null) {
               for(index = 0; index < tagList.tagCount(); ++index) {
                  short enchantmentId = tagList.getCompoundTagAt(index).getShort("id");
                  short level = tagList.getCompoundTagAt(index).getShort("lvl");
                  if (Enchantment.getEnchantmentById(enchantmentId) != null) {
                     tooltip.add(Enchantment.getEnchantmentById(enchantmentId).getTranslatedName(level));
                  }
               }
            }
         }

         if (this.stackTag.hasKey("display", 10)) {
            net.minecraft.nbt.NbtCompound display = this.stackTag.getCompoundTag("display");
            if (display.hasKey("color", 3)) {
               if (advanced) {
                  tooltip.add("Color: #" + Integer.toHexString(display.getInteger("color")).toUpperCase());
               } else {
                  tooltip.add(ChatFormatting.ITALIC + I18n.translate("item.dyed"));
               }
            }

            // Type 9 is a list. Only string entries are read as lore lines.
            if (display.getTagType("Lore") == 9) {
               tagList = display.getTagList("Lore", 8);
               if (tagList.tagCount() > 0) {
                  for(index = 0; index < tagList.tagCount(); ++index) {
                     tooltip.add(ChatFormatting.DARK_PURPLE.toString() + ChatFormatting.ITALIC + tagList.getStringTagAt(index));
                  }
               }
            }
         }
      }

      Multimap modifiers = this.getAttributeModifiers();
      if (!modifiers.isEmpty() && (hideFlags & 2) == 0) {
         tooltip.add("");
         Iterator iterator = modifiers.entries().iterator();

         label99:
         while(true) {
            while(true) {
               if (!iterator.hasNext()) {
                  break label99;
               }

               Map.Entry entry = (Map.Entry)iterator.next();
               net.minecraft.entity.ai.attributes.AttributeModifier modifier = (net.minecraft.entity.ai.attributes.AttributeModifier)entry.getValue();
               double amount = modifier.getAmount();
               // Compared by reference, so only the modifier instance held in
               // Item.itemModifierUUID gets the enchantment bonus.
               if (modifier.getId() == Item.itemModifierUUID) {
                  amount += (double)EnchantmentHelper.getEntityModifier(this, MobType.UNDEFINED);
               }

               double shownAmount;
               // Operations 1 and 2 are shown as percentages: 0.15 displays as 15.
               if (modifier.getOperation() != 1 && modifier.getOperation() != 2) {
                  shownAmount = amount;
               } else {
                  shownAmount = amount * 100.0;
               }

               // Zero amounts add no line. Negatives are shown as a positive value under the
               // "take" key, so -0.5 reads as 0.5.
               if (amount > 0.0) {
                  tooltip.add(ChatFormatting.BLUE + I18n.translate("attribute.modifier.plus." + modifier.getOperation(), DECIMAL_FORMAT.format(shownAmount), I18n.translate("attribute.name." + (String)entry.getKey())));
               } else if (amount < 0.0) {
                  shownAmount *= -1.0;
                  tooltip.add(ChatFormatting.RED + I18n.translate("attribute.modifier.take." + modifier.getOperation(), DECIMAL_FORMAT.format(shownAmount), I18n.translate("attribute.name." + (String)entry.getKey())));
               }
            }
         }
      }

      if (this.hasTagCompound() && this.getTagCompound().getBoolean("Unbreakable") && (hideFlags & 4) == 0) {
         tooltip.add(ChatFormatting.BLUE + I18n.translate("item.unbreakable"));
      }

      if (this.hasTagCompound() && this.stackTag.hasKey("CanDestroy", 9) && (hideFlags & 8) == 0) {
         net.minecraft.nbt.NbtList blockNames = this.stackTag.getTagList("CanDestroy", 8);
         if (blockNames.tagCount() > 0) {
            tooltip.add("");
            tooltip.add(ChatFormatting.GRAY + I18n.translate("item.canBreak"));

            for(int i = 0; i < blockNames.tagCount(); ++i) {
               net.minecraft.block.Block block = net.minecraft.block.Block.getBlockFromName(blockNames.getStringTagAt(i));
               if (block != null) {
                  tooltip.add(ChatFormatting.DARK_GRAY + block.getLocalizedName());
               } else {
                  tooltip.add(ChatFormatting.DARK_GRAY + "missingno");
               }
            }
         }
      }

      if (this.hasTagCompound() && this.stackTag.hasKey("CanPlaceOn", 9) && (hideFlags & 16) == 0) {
         net.minecraft.nbt.NbtList blockNames = this.stackTag.getTagList("CanPlaceOn", 8);
         if (blockNames.tagCount() > 0) {
            tooltip.add("");
            tooltip.add(ChatFormatting.GRAY + I18n.translate("item.canPlace"));

            for(int i = 0; i < blockNames.tagCount(); ++i) {
               net.minecraft.block.Block block = net.minecraft.block.Block.getBlockFromName(blockNames.getStringTagAt(i));
               if (block != null) {
                  tooltip.add(ChatFormatting.DARK_GRAY + block.getLocalizedName());
               } else {
                  tooltip.add(ChatFormatting.DARK_GRAY + "missingno");
               }
            }
         }
      }

      if (advanced) {
         if (this.isItemDamaged()) {
            // With max 250 and damage 10 this shows "Durability: 240 / 250".
            tooltip.add("Durability: " + (this.getMaxDamage() - this.getItemDamage()) + " / " + this.getMaxDamage());
         }

         tooltip.add(ChatFormatting.DARK_GRAY + ((ResourceLocation)Item.registry.getNameForObject(this.item)).toString());
         if (this.hasTagCompound()) {
            tooltip.add(ChatFormatting.DARK_GRAY + "NBT: " + this.getTagCompound().getKeySet().size() + " tag(s)");
         }
      }

      return tooltip;
   }

   public boolean isTool() {
      return this.getItem().isTool(this);
   }

   public EnumRarity getRarity() {
      return this.getItem().getRarity(this);
   }

   public boolean isEnchantable() {
      // False once an "ench" list exists, even an empty one.
      return !this.getItem().isEnchantable(this) ? false : !this.hasEnchantments();
   }

   /**
    * Creates the tag and the "ench" list on demand, then appends. Existing entries for the same
    * enchantment are not replaced.
    */
   public void addEnchantment(Enchantment enchantment, int level) {
      if (this.stackTag == null) {
         this.setTagCompound(new net.minecraft.nbt.NbtCompound());
      }

      if (!this.stackTag.hasKey("ench", 9)) {
         this.stackTag.setTag("ench", new net.minecraft.nbt.NbtList());
      }

      net.minecraft.nbt.NbtList enchantments = this.stackTag.getTagList("ench", 10);
      net.minecraft.nbt.NbtCompound entry = new net.minecraft.nbt.NbtCompound();
      entry.setShort("id", (short)enchantment.enchantmentId);
      // The level is narrowed to a byte before widening to short: 300 becomes 44 and 200 becomes
      // -56.
      entry.setShort("lvl", (short)((byte)level));
      enchantments.appendTag(entry);
   }

   public boolean hasEnchantments() {
      if (this.stackTag != null && this.stackTag.hasKey("ench", 9)) {
         return true;
      } else {
         return false;
      }
   }

   public void setTag(String key, NbtBase value) {
      if (this.stackTag == null) {
         this.setTagCompound(new net.minecraft.nbt.NbtCompound());
      }

      this.stackTag.setTag(key, value);
   }

   public boolean hasEffect() {
      return this.getItem().hasEffect(this);
   }

   public boolean hasCapabilities() {
      if (this.capabilities != null) {
         return true;
      }

      return false;
   }

   public void setCapabilities(net.minecraft.entity.painting.CapabilityProvider capabilities) {
      this.capabilities = capabilities;
   }

   public net.minecraft.entity.painting.CapabilityProvider getCapabilities() {
      return this.capabilities;
   }

   /**
    * 0 when the stack has no tag or no int "RepairCost".
    */
   public int getRepairCost() {
      return this.hasTagCompound() && this.stackTag.hasKey("RepairCost", 3) ? this.stackTag.getInteger("RepairCost") : 0;
   }

   public void setRepairCost(int cost) {
      // Creates a tag so the cost can be stored on an untagged stack.
      if (!this.hasTagCompound()) {
         this.stackTag = new net.minecraft.nbt.NbtCompound();
      }

      this.stackTag.setInteger("RepairCost", cost);
   }

   public Multimap getAttributeModifiers() {
      Multimap modifiers;
      // A tag-level "AttributeModifiers" list replaces the item's defaults instead of adding to
      // them.
      if (this.hasTagCompound() && this.stackTag.hasKey("AttributeModifiers", 9)) {
         modifiers = HashMultimap.create();
         net.minecraft.nbt.NbtList list = this.stackTag.getTagList("AttributeModifiers", 10);

         for(int i = 0; i < list.tagCount(); ++i) {
            net.minecraft.nbt.NbtCompound tag = list.getCompoundTagAt(i);
            net.minecraft.entity.ai.attributes.AttributeModifier modifier = net.minecraft.entity.AttributeUtil.readModifier(tag);
            // Modifiers whose UUID has a zero upper or lower half are dropped, so such entries
            // never reach the tooltip or callers.
            if (modifier != null && modifier.getId().getLeastSignificantBits() != 0L && modifier.getId().getMostSignificantBits() != 0L) {
               modifiers.put(tag.getString("AttributeName"), modifier);
            }
         }
      } else {
         modifiers = this.getItem().getAttributeModifiers();
      }

      return modifiers;
   }

   public void setItem(Item item) {
      this.item = item;
   }

   public Component getTextComponent() {
      net.minecraft.resources.TextComponent nameComponent = new net.minecraft.resources.TextComponent(this.getDisplayName());
      if (this.hasDisplayName()) {
         nameComponent.getStyle().setItalic(Boolean.valueOf(true));
      }

      Component component = (new net.minecraft.resources.TextComponent("[")).append(nameComponent).append("]");
      // Without an item the component is just the bracketed name, with no hover or colour.
      if (this.item != null) {
         net.minecraft.nbt.NbtCompound tag = new net.minecraft.nbt.NbtCompound();
         this.writeToNbt(tag);
         // The hover carries the serialized stack as text.
         component.getStyle().setHoverEvent(new net.minecraft.textevents.HoverEvent(net.minecraft.textevents.HoverAction.SHOW_ITEM, new net.minecraft.resources.TextComponent(tag.toString())));
         component.getStyle().setColor(this.getRarity().color);
      }

      return component;
   }

   public boolean canDestroy(net.minecraft.block.Block block) {
      // A repeat query for the same block returns the stored answer without reading the tag again,
      // so a change to "CanDestroy" shows only once a different block is asked.
      if (block == this.cachedCanDestroyBlock) {
         return this.canDestroyCache;
      } else {
         this.cachedCanDestroyBlock = block;
         if (this.hasTagCompound() && this.stackTag.hasKey("CanDestroy", 9)) {
            net.minecraft.nbt.NbtList blockNames = this.stackTag.getTagList("CanDestroy", 8);

            for(int i = 0; i < blockNames.tagCount(); ++i) {
               if (net.minecraft.block.Block.getBlockFromName(blockNames.getStringTagAt(i)) == block) {
                  this.canDestroyCache = true;
                  return true;
               }
            }
         }

         this.canDestroyCache = false;
         return false;
      }
   }

   public boolean canPlaceOn(net.minecraft.block.Block block) {
      // A repeat query for the same block returns the stored answer without reading the tag again,
      // so a change to "CanPlaceOn" shows only once a different block is asked.
      if (block == this.cachedCanPlaceBlock) {
         return this.canPlaceCache;
      } else {
         this.cachedCanPlaceBlock = block;
         if (this.hasTagCompound() && this.stackTag.hasKey("CanPlaceOn", 9)) {
            net.minecraft.nbt.NbtList blockNames = this.stackTag.getTagList("CanPlaceOn", 8);

            for(int i = 0; i < blockNames.tagCount(); ++i) {
               if (net.minecraft.block.Block.getBlockFromName(blockNames.getStringTagAt(i)) == block) {
                  this.canPlaceCache = true;
                  return true;
               }
            }
         }

         this.canPlaceCache = false;
         return false;
      }
   }
}
