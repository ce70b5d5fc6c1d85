package net.minecraft.entity.passive;

import java.util.Iterator;
import net.minecraft.item.DyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.IlIIIlllllIllIl.ai.goal.TargetSelector;
import net.minecraft.entity.monster.ZombieVillager;
import net.minecraft.entity.ai.goal.OfferFlowerGoal;
import net.minecraft.entity.ai.goal.DoorRestrictGoal;
import net.minecraft.entity.ai.goal.FloatGoal;
import net.minecraft.entity.ai.goal.NearbyPlayerGoal;
import net.minecraft.entity.ai.goal.AiDropItems;
import net.minecraft.entity.ai.goal.AiMate;
import net.minecraft.entity.ai.goal.AiWander;
import net.minecraft.entity.ai.goal.AiLookAtEntity;
import net.minecraft.entity.ai.goal.AiLookAtNearest;
import net.minecraft.entity.ai.goal.DoorCloseGoal;
import net.minecraft.entity.Entity;
import net.minecraft.entity.AgeableMob;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.world.DifficultyInstance;

public class Villager extends AgeableMob implements net.minecraft.entity.Merchant, net.minecraft.entity.TradingVillager {
   private int restockTimer;
   private boolean trading;
   private boolean interested;
   net.minecraft.village.Village village;
   private net.minecraft.entity.player.Player customer;
   private net.minecraft.merchant.MerchantRecipeList offers;
   private int restockCountdown;
   private boolean pendingRestock;
   private boolean willing;
   private int riches;
   private String customerName;
   private int career;
   private int careerLevel;
   private boolean reputationPending;
   private boolean tradeGoalsAdded;
   /**
    * This is the 8-slot inventory used for food and seeds. It is saved without slot positions.
    */
   private net.minecraft.inventory.InventoryBasic inventory = new net.minecraft.inventory.InventoryBasic("Items", false, 8);
   // Indexed by profession, career, career level, then the trades unlocked at that level.
   private static final MerchantTrade[][][][] tradeTable = new MerchantTrade[][][][]{{{{new ItemLootEntry(net.minecraft.dispenser.Items.wheat, new RandomRange(18, 22)), new ItemLootEntry(net.minecraft.dispenser.Items.potato, new RandomRange(15, 19)), new ItemLootEntry(net.minecraft.dispenser.Items.carrot, new RandomRange(15, 19)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.bread, new RandomRange(-4, -2))}, {new ItemLootEntry(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.PUMPKIN), new RandomRange(8, 13)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.pumpkinPie, new RandomRange(-3, -2))}, {new ItemLootEntry(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.MELON), new RandomRange(7, 12)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.apple, new RandomRange(-5, -7))}, {new ItemEmeraldTrade(net.minecraft.dispenser.Items.cookie, new RandomRange(-6, -10)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.cake, new RandomRange(1, 1))}}, {{new ItemLootEntry(net.minecraft.dispenser.Items.string, new RandomRange(15, 20)), new ItemLootEntry(net.minecraft.dispenser.Items.coal, new RandomRange(16, 24)), new TwoItemTrade(net.minecraft.dispenser.Items.fish, new RandomRange(6, 6), net.minecraft.dispenser.Items.cookedFish, new RandomRange(6, 6))}, {new EnchantItemTrade(net.minecraft.dispenser.Items.fishingRod, new RandomRange(7, 8))}}, {{new ItemLootEntry(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), new RandomRange(16, 22)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.shears, new RandomRange(3, 4))}, {new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 0), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 1), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 2), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 3), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 4), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 5), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 6), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 7), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 8), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 9), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 10), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 11), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 12), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 13), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 14), new RandomRange(1, 2)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.WOOL), 1, 15), new RandomRange(1, 2))}}, {{new ItemLootEntry(net.minecraft.dispenser.Items.string, new RandomRange(15, 20)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.arrow, new RandomRange(-12, -8))}, {new ItemEmeraldTrade(net.minecraft.dispenser.Items.bow, new RandomRange(2, 3)), new TwoItemTrade(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.GRAVEL), new RandomRange(10, 10), net.minecraft.dispenser.Items.flint, new RandomRange(6, 10))}}}, {{{new ItemLootEntry(net.minecraft.dispenser.Items.paper, new RandomRange(24, 36)), new EnchantedBookTrade()}, {new ItemLootEntry(net.minecraft.dispenser.Items.book, new RandomRange(8, 10)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.compass, new RandomRange(10, 12)), new ItemEmeraldTrade(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.BOOKSHELF), new RandomRange(3, 4))}, {new ItemLootEntry(net.minecraft.dispenser.Items.writtenBook, new RandomRange(2, 2)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.clock, new RandomRange(10, 12)), new ItemEmeraldTrade(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.GLASS), new RandomRange(-5, -3))}, {new EnchantedBookTrade()}, {new EnchantedBookTrade()}, {new ItemEmeraldTrade(net.minecraft.dispenser.Items.nameTag, new RandomRange(20, 22))}}}, {{{new ItemLootEntry(net.minecraft.dispenser.Items.rottenFlesh, new RandomRange(36, 40)), new ItemLootEntry(net.minecraft.dispenser.Items.goldIngot, new RandomRange(8, 10))}, {new ItemEmeraldTrade(net.minecraft.dispenser.Items.redstone, new RandomRange(-4, -1)), new ItemEmeraldTrade(new net.minecraft.item.ItemStack(net.minecraft.dispenser.Items.dye, 1, DyeColor.BLUE.getInvertedMeta()), new RandomRange(-2, -1))}, {new ItemEmeraldTrade(net.minecraft.dispenser.Items.enderEye, new RandomRange(7, 11)), new ItemEmeraldTrade(net.minecraft.item.Item.getItemFromBlock(net.minecraft.dispenser.Blocks.GLOWSTONE), new RandomRange(-3, -1))}, {new ItemEmeraldTrade(net.minecraft.dispenser.Items.experienceBottle, new RandomRange(3, 11))}}}, {{{new ItemLootEntry(net.minecraft.dispenser.Items.coal, new RandomRange(16, 24)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.ironHelmet, new RandomRange(4, 6))}, {new ItemLootEntry(net.minecraft.dispenser.Items.ironIngot, new RandomRange(7, 9)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.ironChestplate, new RandomRange(10, 14))}, {new ItemLootEntry(net.minecraft.dispenser.Items.diamond, new RandomRange(3, 4)), new EnchantItemTrade(net.minecraft.dispenser.Items.diamondChestplate, new RandomRange(16, 19))}, {new ItemEmeraldTrade(net.minecraft.dispenser.Items.chainmailBoots, new RandomRange(5, 7)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.chainmailLeggings, new RandomRange(9, 11)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.chainmailHelmet, new RandomRange(5, 7)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.chainmailChestplate, new RandomRange(11, 15))}}, {{new ItemLootEntry(net.minecraft.dispenser.Items.coal, new RandomRange(16, 24)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.ironAxe, new RandomRange(6, 8))}, {new ItemLootEntry(net.minecraft.dispenser.Items.ironIngot, new RandomRange(7, 9)), new EnchantItemTrade(net.minecraft.dispenser.Items.ironSword, new RandomRange(9, 10))}, {new ItemLootEntry(net.minecraft.dispenser.Items.diamond, new RandomRange(3, 4)), new EnchantItemTrade(net.minecraft.dispenser.Items.diamondSword, new RandomRange(12, 15)), new EnchantItemTrade(net.minecraft.dispenser.Items.diamondAxe, new RandomRange(9, 12))}}, {{new ItemLootEntry(net.minecraft.dispenser.Items.coal, new RandomRange(16, 24)), new EnchantItemTrade(net.minecraft.dispenser.Items.ironShovel, new RandomRange(5, 7))}, {new ItemLootEntry(net.minecraft.dispenser.Items.ironIngot, new RandomRange(7, 9)), new EnchantItemTrade(net.minecraft.dispenser.Items.ironPickaxe, new RandomRange(9, 11))}, {new ItemLootEntry(net.minecraft.dispenser.Items.diamond, new RandomRange(3, 4)), new EnchantItemTrade(net.minecraft.dispenser.Items.diamondPickaxe, new RandomRange(12, 15))}}}, {{{new ItemLootEntry(net.minecraft.dispenser.Items.porkchop, new RandomRange(14, 18)), new ItemLootEntry(net.minecraft.dispenser.Items.chicken, new RandomRange(14, 18))}, {new ItemLootEntry(net.minecraft.dispenser.Items.coal, new RandomRange(16, 24)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.cookedPorkchop, new RandomRange(-7, -5)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.cookedChicken, new RandomRange(-8, -6))}}, {{new ItemLootEntry(net.minecraft.dispenser.Items.leather, new RandomRange(9, 12)), new ItemEmeraldTrade(net.minecraft.dispenser.Items.leatherLeggings, new RandomRange(2, 4))}, {new EnchantItemTrade(net.minecraft.dispenser.Items.leatherChestplate, new RandomRange(7, 12))}, {new ItemEmeraldTrade(net.minecraft.dispenser.Items.saddle, new RandomRange(8, 10))}}}};

   public Villager(net.minecraft.world.World world) {
      this(world, 0);
   }

   public Villager(net.minecraft.world.World world, int profession) {
      super(world);
      this.setProfession(profession);
      // The hitbox is 0.6 wide and 1.8 tall.
      this.setSize(0.6F, 1.8F);
      ((net.minecraft.pathfinding.GroundNavigation)this.getNavigator()).setCanSwim(true);
      ((net.minecraft.pathfinding.GroundNavigation)this.getNavigator()).setCanOpenDoors(true);
      this.goalSelector.addGoal(0, new FloatGoal(this));
      this.goalSelector.addGoal(1, new net.minecraft.entity.ai.goal.EntityAIMoveToBlock(this, net.minecraft.entity.monster.Zombie.class, 8.0F, 0.6D, 0.6D));
      this.goalSelector.addGoal(1, new NearbyPlayerGoal(this));
      this.goalSelector.addGoal(1, new net.minecraft.entity.ai.AiPanic(this));
      this.goalSelector.addGoal(2, new net.minecraft.entity.ai.goal.RandomWanderGoal(this));
      this.goalSelector.addGoal(3, new DoorRestrictGoal(this));
      this.goalSelector.addGoal(4, new DoorCloseGoal(this, true));
      this.goalSelector.addGoal(5, new net.minecraft.entity.ai.goal.RandomStrollGoal2(this, 0.6D));
      this.goalSelector.addGoal(6, new AiMate(this));
      this.goalSelector.addGoal(7, new net.minecraft.entity.ai.goal.ApproachTargetGoal(this));
      this.goalSelector.addGoal(9, new AiLookAtNearest(this, net.minecraft.entity.player.Player.class, 3.0F, 1.0F));
      this.goalSelector.addGoal(9, new AiDropItems(this));
      this.goalSelector.addGoal(9, new AiWander(this, 0.6D));
      this.goalSelector.addGoal(10, new AiLookAtEntity(this, net.minecraft.entity.MobEntity.class, 8.0F));
      this.setCanPickUpLoot(true);
   }

   private void addTradeGoals() {
      // This runs once per instance. A child gets OfferFlowerGoal at priority 8, and an adult of
      // profession 0 gets RandomStrollGoal at priority 6.
      if (!this.tradeGoalsAdded) {
         this.tradeGoalsAdded = true;
         if (this.isChild()) {
            this.goalSelector.addGoal(8, new OfferFlowerGoal(this, 0.32D));
         } else if (this.getProfession() == 0) {
            this.goalSelector.addGoal(6, new net.minecraft.entity.ai.RandomStrollGoal(this, 0.6D));
         }
      }

   }

   @Override
protected void onGrowUp() {
      // This adds the stroll goal a profession-0 villager gets when it grows up, independently of
      // tradeGoalsAdded.
      if (this.getProfession() == 0) {
         this.goalSelector.addGoal(8, new net.minecraft.entity.ai.RandomStrollGoal(this, 0.6D));
      }

      super.onGrowUp();
   }

   @Override
protected void applyEntityAttributes() {
      super.applyEntityAttributes();
      this.getEntityAttribute(net.minecraft.entity.Attributes.MOVEMENT_SPEED).setBaseValue(0.5D);
   }

   @Override
protected void updateAI() {
      --this.restockTimer;
      net.minecraft.resources.BlockPos pos;
      // restockTimer is reused as the village refresh timer. Every 70..119 ticks the villager
      // re-registers its position and looks for a village within 32 blocks.
      if (this.restockTimer <= 0) {
         pos = new net.minecraft.resources.BlockPos(this);
         this.world.getVillageCollection().addVillagerPosition(pos);
         // A random 70..119-tick spread keeps many villagers from querying the village collection
         // on the same tick.
         this.restockTimer = 70 + this.rand.nextInt(50);
         this.village = this.world.getVillageCollection().getNearestVillage(pos, 32);
         if (this.village == null) {
            // Without a village the home restriction is dropped, so the villager may wander
            // freely.
            this.detachHome();
         } else {
            pos = this.village.getCenter();
            // The home area is the village centre, with the village radius as the wander limit.
            this.setHomePosAndDistance(pos, (int)((float)this.village.getVillageRadius() * 1.0F));
            // A pending reputation update is kept until a village is found, then sent exactly
            // once.
            if (this.reputationPending) {
               this.reputationPending = false;
               this.village.addReputationUpdate(5);
            }
         }
      }

      // The restock countdown only runs while no customer is trading. A restock scheduled
      // mid-trade therefore waits until the trading screen is closed.
      if (!this.hasCustomer() && this.restockCountdown > 0) {
         --this.restockCountdown;
         if (this.restockCountdown <= 0) {
            if (this.pendingRestock) {
               Iterator iterator = this.offers.iterator();

               while(iterator.hasNext()) {
                  net.minecraft.merchant.MerchantRecipe recipe = (net.minecraft.merchant.MerchantRecipe)iterator.next();
                  if (recipe.isRecipeDisabled()) {
                     // Each disabled recipe gains 2..12 extra allowed uses: two rolls of 0..5 plus
                     // 2.
                     recipe.addToolUses(this.rand.nextInt(6) + this.rand.nextInt(6) + 2);
                  }
               }

               // The next tier is unlocked after the disabled recipes are topped up, so the new
               // trades do not receive that bonus.
               this.populateTrades();
               this.pendingRestock = false;
               if (this.village != null && this.customerName != null) {
                  // Event 14 shows happy particles, matching the +1 reputation given to the last
                  // customer.
                  this.world.setEntityState(this, (byte)14);
                  this.village.modifyReputation(this.customerName, 1);
               }
            }

            // Regeneration for 200 ticks is applied each time the countdown reaches zero, even
            // when no restock was pending.
            this.addPotionEffect(new PotionEffect(net.minecraft.potion.Potion.REGENERATION.id, 200, 0));
         }
      }

      super.updateAI();
   }

   @Override
public boolean interact(net.minecraft.entity.player.Player player) {
      ItemStack heldStack = player.inventory.getCurrentItem();
      boolean holdingSpawnEgg = heldStack != null && heldStack.getItem() == net.minecraft.dispenser.Items.spawnEgg;
      // A held spawn egg skips trading, so the parent class handles it.
      if (!holdingSpawnEgg && this.isEntityAlive() && !this.hasCustomer() && !this.isChild()) {
         if (!this.world.isRemote) {
            // A null list is still allowed to open trading, because getOffers fills it lazily. A
            // non-null but empty list blocks the trade.
            if (this.offers == null || this.offers.size() > 0) {
               this.setCustomer(player);
               player.displayVillagerTradeGui(this);
            }
         }

         // This is reached on both client and server, and the interaction counts as handled even
         // when the server opened no trade.
         player.addStat(net.minecraft.stats.AchievementList.tradeVillager);
         return true;
      } else {
         return super.interact(player);
      }
   }

   @Override
protected void entityInit() {
      super.entityInit();
      // Watcher slot 16 holds the profession.
      this.dataWatcher.addObject(16, 0);
   }

   @Override
public void writeEntityToNBT(NbtCompound compound) {
      super.writeEntityToNBT(compound);
      compound.setInteger("Profession", this.getProfession());
      compound.setInteger("Riches", this.riches);
      compound.setInteger("Career", this.career);
      compound.setInteger("CareerLevel", this.careerLevel);
      compound.setBoolean("Willing", this.willing);
      // A null offer list is omitted, so on reload it is regenerated.
      if (this.offers != null) {
         compound.setTag("Offers", this.offers.writeToNbt());
      }

      NbtList inventoryList = new NbtList();

      for(int slot = 0; slot < this.inventory.getSize(); ++slot) {
         ItemStack stack = this.inventory.getStack(slot);
         if (stack != null) {
            inventoryList.appendTag(stack.writeToNbt(new NbtCompound()));
         }
      }

      compound.setTag("Inventory", inventoryList);
   }

   @Override
public void readEntityFromNBT(NbtCompound compound) {
      super.readEntityFromNBT(compound);
      // The raw integer is stored as is; getProfession normalises it on every read.
      this.setProfession(compound.getInteger("Profession"));
      this.riches = compound.getInteger("Riches");
      this.career = compound.getInteger("Career");
      this.careerLevel = compound.getInteger("CareerLevel");
      this.willing = compound.getBoolean("Willing");
      // Tag type 10 is a compound. If Offers is absent, offers stays null and is rebuilt lazily on
      // first use.
      if (compound.hasKey("Offers", 10)) {
         NbtCompound offersTag = compound.getCompoundTag("Offers");
         this.offers = new net.minecraft.merchant.MerchantRecipeList(offersTag);
      }

      NbtList inventoryList = compound.getTagList("Inventory", 10);

      // Stacks are read back through addItemStackToInventory, not into their saved slots, because
      // slot indices are not written. Loaded stacks fill from the first free slot.
      for(int i = 0; i < inventoryList.tagCount(); ++i) {
         ItemStack stack = ItemStack.loadFromNbt(inventoryList.getCompoundTagAt(i));
         if (stack != null) {
            this.inventory.addItemStackToInventory(stack);
         }
      }

      this.setCanPickUpLoot(true);
      // The trade goals are added after loading. The tradeGoalsAdded flag keeps a later
      // onInitialSpawn from adding them again.
      this.addTradeGoals();
   }

   @Override
protected boolean canDespawn() {
      return false;
   }

   @Override
protected String getAmbientSound() {
      return this.hasCustomer() ? "mob.villager.haggle" : "mob.villager.idle";
   }

   @Override
protected String getHurtSound() {
      return "mob.villager.hit";
   }

   @Override
protected String getDeathSound() {
      return "mob.villager.death";
   }

   public void setProfession(int profession) {
      this.dataWatcher.updateObject(16, profession);
   }

   public int getProfession() {
      // The stored value is folded into 0..4 to match the five top-level groups of tradeTable. A
      // stored 7 reads as 2, and a negative value such as -3 gives -3 % 5 = -3, which max() lifts
      // to 0.
      return Math.max(this.dataWatcher.getWatchableObjectInt(16) % 5, 0);
   }

   public boolean isTrading() {
      return this.trading;
   }

   public void setTrading(boolean trading) {
      this.trading = trading;
   }

   public void setInterested(boolean interested) {
      this.interested = interested;
   }

   public boolean isInterested() {
      return this.interested;
   }

   @Override
public void setAttackTarget(net.minecraft.entity.LivingBase target) {
      super.setAttackTarget(target);
      // Only a villager bound to a village reacts. An attacked player loses 1 reputation, or 3
      // when the villager is a child.
      if (this.village != null && target != null) {
         this.village.addAggressor(target);
         if (target instanceof net.minecraft.entity.player.Player) {
            int reputationChange = -1;
            if (this.isChild()) {
               reputationChange = -3;
            }

            this.village.modifyReputation(target.getName(), reputationChange);
            if (this.isEntityAlive()) {
               // Event 13 shows angry particles in handleStatusUpdate and is sent only while the
               // villager is alive.
               this.world.setEntityState(this, (byte)13);
            }
         }
      }

   }

   @Override
public void onDeath(net.minecraft.resources.DamageSource source) {
      if (this.village != null) {
         Entity attacker = source.getEntity();
         if (attacker != null) {
            // A player killer loses 2 reputation. A TargetSelector killer, or no attacker at all
            // with a player within 16 blocks, marks the village as attacked.
            if (attacker instanceof net.minecraft.entity.player.Player) {
               this.village.modifyReputation(attacker.getName(), -2);
            } else if (attacker instanceof TargetSelector) {
               this.village.markAttacked();
            }
         } else if (this.world.getClosestPlayerToEntity(this, 16.0D) != null) {
            this.village.markAttacked();
         }
      }

      // The village is updated before super.onDeath runs.
      super.onDeath(source);
   }

   @Override
public void setCustomer(net.minecraft.entity.player.Player player) {
      this.customer = player;
   }

   @Override
public net.minecraft.entity.player.Player getCustomer() {
      return this.customer;
   }

   public boolean hasCustomer() {
      return this.customer != null;
   }

   public boolean updateWillingness(boolean update) {
      // This only acts when not yet willing, when update is true, and when hasBasicGoods holds.
      // The first slot with at least 3 bread, or at least 12 potatoes or carrots, is drawn on, and
      // the loop stops at the first match.
      if (!this.willing && update && this.hasBasicGoods()) {
         boolean consumed = false;

         for(int slot = 0; slot < this.inventory.getSize(); ++slot) {
            ItemStack stack = this.inventory.getStack(slot);
            if (stack != null) {
               if (stack.getItem() == net.minecraft.dispenser.Items.bread && stack.count >= 3) {
                  consumed = true;
                  this.inventory.getStackAt(slot, 3);
               } else if ((stack.getItem() == net.minecraft.dispenser.Items.potato || stack.getItem() == net.minecraft.dispenser.Items.carrot) && stack.count >= 12) {
                  consumed = true;
                  this.inventory.getStackAt(slot, 12);
               }
            }

            if (consumed) {
               this.world.setEntityState(this, (byte)18);
               this.willing = true;
               break;
            }
         }
      }

      return this.willing;
   }

   public void setWilling(boolean willing) {
      this.willing = willing;
   }

   @Override
public void notifyTrade(net.minecraft.merchant.MerchantRecipe recipe) {
      recipe.incrementToolUses();
      // Resetting ambientTime to minus the interval postpones the next idle sound after a trade.
      this.ambientTime = -this.getAmbientSoundInterval();
      this.playSound("mob.villager.yes", this.getSoundVolume(), this.getSoundPitch());
      int xp = 3 + this.rand.nextInt(4);
      // A restock is scheduled on the first use of a recipe, and otherwise with a 1-in-5 chance.
      // XP is then 8..11 instead of 3..6.
      if (recipe.getUses() == 1 || this.rand.nextInt(5) == 0) {
         // The restock fires 40 ticks after the customer leaves.
         this.restockCountdown = 40;
         this.pendingRestock = true;
         this.willing = true;
         if (this.customer != null) {
            // The customer's name is captured now because the reputation bonus is paid later, when
            // the countdown expires, and the customer may be gone by then.
            this.customerName = this.customer.getName();
         } else {
            this.customerName = null;
         }

         xp += 5;
      }

      if (recipe.getItemToBuy().getItem() == net.minecraft.dispenser.Items.emerald) {
         // Riches accumulate the emerald count of the first input of each emerald-priced trade.
         this.riches += recipe.getItemToBuy().count;
      }

      if (recipe.shouldRewardExp()) {
         this.world.spawnEntityInWorld(new net.minecraft.entity.painting.ExperienceOrb(this.world, this.posX, this.posY + 0.5D, this.posZ, xp));
      }

   }

   @Override
public void onItemTrade(ItemStack stack) {
      // This runs on the server only. A sound plays at most once per 20 ticks after the last reset
      // of ambientTime, so repeated item changes do not spam sounds.
      if (!this.world.isRemote && this.ambientTime > -this.getAmbientSoundInterval() + 20) {
         this.ambientTime = -this.getAmbientSoundInterval();
         if (stack != null) {
            this.playSound("mob.villager.yes", this.getSoundVolume(), this.getSoundPitch());
         } else {
            this.playSound("mob.villager.no", this.getSoundVolume(), this.getSoundPitch());
         }
      }

   }

   @Override
public net.minecraft.merchant.MerchantRecipeList getOffers(net.minecraft.entity.player.Player player) {
      if (this.offers == null) {
         this.populateTrades();
      }

      return this.offers;
   }

   private void populateTrades() {
      MerchantTrade[][][] careers = tradeTable[this.getProfession()];
      // Career and level are 1-based, and 0 means not yet assigned. The first call picks a career
      // uniformly from 1..careers.length at level 1. Every later call moves up exactly one level,
      // so each restock unlocks the next tier.
      if (this.career != 0 && this.careerLevel != 0) {
         ++this.careerLevel;
      } else {
         this.career = this.rand.nextInt(careers.length) + 1;
         this.careerLevel = 1;
      }

      if (this.offers == null) {
         this.offers = new net.minecraft.merchant.MerchantRecipeList();
      }

      int careerIndex = this.career - 1;
      int levelIndex = this.careerLevel - 1;
      MerchantTrade[][] levels = careers[careerIndex];
      // Once the level passes the last tier of the career, nothing more is appended. For example,
      // the single profession-1 career has six tiers, so the seventh and later calls add no trades
      // but still raise careerLevel.
      if (levelIndex >= 0 && levelIndex < levels.length) {
         MerchantTrade[] levelTrades = levels[levelIndex];
         MerchantTrade[] trades = levelTrades;
         int count = levelTrades.length;

         for(int i = 0; i < count; ++i) {
            MerchantTrade trade = trades[i];
            // Trades are appended to the existing list, never replacing it, so offers grows tier
            // by tier across calls.
            trade.addMerchantRecipes(this.offers, this.rand);
         }

      }
   }

   @Override
public void setOffers(net.minecraft.merchant.MerchantRecipeList recipes) {
   }

   @Override
public net.minecraft.resources.Component getDisplayName() {
      String name = this.getCustomNameTag();
      if (name != null && name.length() > 0) {
         net.minecraft.resources.TextComponent textComponent = new net.minecraft.resources.TextComponent(name);
         textComponent.getStyle().setHoverEvent(this.getHoverEvent());
         // Shift-clicking the name inserts the villager's UUID.
         textComponent.getStyle().setInsertion(this.getUniqueID().toString());
         return textComponent;
      } else {
         // A display name needs a career, so asking for it assigns one and creates the first tier
         // of offers as a side effect.
         if (this.offers == null) {
            this.populateTrades();
         }

         name = null;
         switch(this.getProfession()) {
         case 0:
            if (this.career == 1) {
               name = "farmer";
            } else if (this.career == 2) {
               name = "fisherman";
            } else if (this.career == 3) {
               name = "shepherd";
            } else if (this.career == 4) {
               name = "fletcher";
            }
            break;
         case 1:
            name = "librarian";
            break;
         case 2:
            name = "cleric";
            break;
         case 3:
            if (this.career == 1) {
               name = "armor";
            } else if (this.career == 2) {
               name = "weapon";
            } else if (this.career == 3) {
               name = "tool";
            }
            break;
         case 4:
            if (this.career == 1) {
               name = "butcher";
            } else if (this.career == 2) {
               name = "leather";
            }
         }

         if (name != null) {
            // The translation key is built from the career, for example "entity.Villager.farmer".
            // A combination with no name falls back to super.getDisplayName.
            net.minecraft.resources.ListComponent translated = new net.minecraft.resources.ListComponent(new StringBuilder("entity.Villager.").append(name).toString());
            translated.getStyle().setHoverEvent(this.getHoverEvent());
            translated.getStyle().setInsertion(this.getUniqueID().toString());
            return translated;
         } else {
            return super.getDisplayName();
         }
      }
   }

   @Override
public float getEyeHeight() {
      float eyeHeight = 1.62F;
      if (this.isChild()) {
         // A child's eyes sit at half the adult height: 1.62 - 0.81 = 0.81.
         eyeHeight = (float)((double)eyeHeight - 0.81D);
      }

      return eyeHeight;
   }

   @Override
public void handleStatusUpdate(byte id) {
      if (id == 12) {
         this.spawnParticles(EnumParticleTypes.HEART);
      } else if (id == 13) {
         this.spawnParticles(EnumParticleTypes.VILLAGER_ANGRY);
      } else if (id == 14) {
         this.spawnParticles(EnumParticleTypes.VILLAGER_HAPPY);
      } else {
         super.handleStatusUpdate(id);
      }

   }

   private void spawnParticles(EnumParticleTypes particle) {
      for(int i = 0; i < 5; ++i) {
         double dx = this.rand.nextGaussian() * 0.02D;
         double dy = this.rand.nextGaussian() * 0.02D;
         double dz = this.rand.nextGaussian() * 0.02D;
         // Particles start within ±width of the centre horizontally, and between 1 and 1 + height
         // blocks above the feet.
         this.world.spawnParticle(particle, this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, this.posY + 1.0D + (double)(this.rand.nextFloat() * this.height), this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, dx, dy, dz, new int[0]);
      }

   }

   @Override
public net.minecraft.entity.EntityMarker onInitialSpawn(DifficultyInstance difficulty, net.minecraft.entity.EntityMarker data) {
      net.minecraft.entity.EntityMarker result = super.onInitialSpawn(difficulty, data);
      // The profession is rolled uniformly over 0..4 on first spawn.
      this.setProfession(this.world.rand.nextInt(5));
      this.addTradeGoals();
      return result;
   }

   public void setReputationPending() {
      this.reputationPending = true;
   }

   public Villager createVillagerChild(AgeableMob mate) {
      Villager child = new Villager(this.world);
      // A child rolls its own random profession on spawn; the mate does not set it.
      child.onInitialSpawn(this.world.getDifficultyForLocation(new net.minecraft.resources.BlockPos(child)), (net.minecraft.entity.EntityMarker)null);
      return child;
   }

   @Override
public boolean canLeash() {
      return false;
   }

   @Override
public void onStruckByLightning(net.minecraft.entity.effect.LightningBolt bolt) {
      // Conversion only happens on the server and only once, since a dead villager is skipped. The
      // zombie copies the position, the no-AI flag and any custom name, and the villager is
      // removed after the zombie spawns.
      if (!this.world.isRemote && !this.isDead) {
         ZombieVillager converted = new ZombieVillager(this.world);
         converted.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
         converted.onInitialSpawn(this.world.getDifficultyForLocation((new net.minecraft.resources.BlockPos(converted))), (net.minecraft.entity.EntityMarker)null);
         converted.setNoAI(this.isNoAI());
         if (this.hasCustomName()) {
            converted.setCustomNameTag(this.getCustomNameTag());
            converted.setAlwaysRenderNameTag(this.getAlwaysRenderNameTag());
         }

         this.world.spawnEntityInWorld(converted);
         this.setDead();
      }

   }

   public InventoryBasic getInventory() {
      return this.inventory;
   }

   @Override
protected void pickUpItem(EntityItem itemEntity) {
      ItemStack stack = itemEntity.getEntityItem();
      // Only the five items listed in isTradeItem are ever picked up; everything else is left
      // alone.
      if (this.isTradeItem(stack.getItem())) {
         ItemStack remainder = this.inventory.addItemStackToInventory(stack);
         // A stack that only partly fits leaves its remainder on the ground entity instead of
         // removing it.
         if (remainder == null) {
            itemEntity.setDead();
         } else {
            stack.count = remainder.count;
         }
      }

   }

   private boolean isTradeItem(Item item) {
      return item == net.minecraft.dispenser.Items.bread || item == net.minecraft.dispenser.Items.potato || item == net.minecraft.dispenser.Items.carrot || item == net.minecraft.dispenser.Items.wheat || item == net.minecraft.dispenser.Items.wheatSeeds;
   }

   public boolean hasBasicGoods() {
      return this.hasEnoughItems(1);
   }

   public boolean hasSpecialGoods() {
      return this.hasEnoughItems(2);
   }

   public boolean needsMoreGoods() {
      boolean isFarmer = this.getProfession() == 0;
      // Farmers want five times the base amount, such as 15 bread or 60 carrots in one stack.
      // Others want the base amount.
      return isFarmer ? !this.hasEnoughItems(5) : !this.hasEnoughItems(1);
   }

   /**
    * Each threshold applies to a single stack, not a total across slots: 3 bread, 12 potatoes or
    * 12 carrots, times the multiplier. Farmers also count 9 wheat times the multiplier. With
    * multiplier 2, one slot must hold at least 6 bread.
    */
   private boolean hasEnoughItems(int multiplier) {
      boolean isFarmer = this.getProfession() == 0;

      for(int slot = 0; slot < this.inventory.getSize(); ++slot) {
         ItemStack stack = this.inventory.getStack(slot);
         if (stack != null) {
            if (stack.getItem() == net.minecraft.dispenser.Items.bread && stack.count >= 3 * multiplier || stack.getItem() == net.minecraft.dispenser.Items.potato && stack.count >= 12 * multiplier || stack.getItem() == net.minecraft.dispenser.Items.carrot && stack.count >= 12 * multiplier) {
               return true;
            }

            if (isFarmer && stack.getItem() == net.minecraft.dispenser.Items.wheat && stack.count >= 9 * multiplier) {
               return true;
            }
         }
      }

      return false;
   }

   public boolean hasWantedItems() {
      for(int slot = 0; slot < this.inventory.getSize(); ++slot) {
         ItemStack stack = this.inventory.getStack(slot);
         if (stack != null && (stack.getItem() == net.minecraft.dispenser.Items.wheatSeeds || stack.getItem() == net.minecraft.dispenser.Items.potato || stack.getItem() == net.minecraft.dispenser.Items.carrot)) {
            return true;
         }
      }

      return false;
   }

   @Override
public boolean setSlotIfValid(int slot, ItemStack stack) {
      if (super.setSlotIfValid(slot, stack)) {
         return true;
      } else {
         // Slots from 300 upward address the villager's own inventory.
         int inventorySlot = slot - 300;
         // With the 8-slot inventory, slots 300..307 are accepted and 308 upward is rejected.
         if (inventorySlot >= 0 && inventorySlot < this.inventory.getSize()) {
            this.inventory.setStack(inventorySlot, stack);
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
public AgeableMob createChild(AgeableMob mate) {
      return this.createVillagerChild(mate);
   }
}
