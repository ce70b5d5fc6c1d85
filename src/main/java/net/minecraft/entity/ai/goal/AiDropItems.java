package net.minecraft.entity.ai.goal;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.Villager;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.MathHelper;

/**
 * Look-at goal aimed at villagers within 3 blocks. When started it may arm a 10-tick timer. When
 * the timer ends, part of one food stack is thrown in the direction the owner faces.
 */
public class AiDropItems extends AiLookAtNearest {
    private int dropTimer;
    private Villager owner;

    public AiDropItems(Villager villager) {
        super(villager, Villager.class, 3.0f, 0.02f);
        owner = villager;
    }

    @Override
    public void start() {
        super.start();
        // The timer is armed only if the owner has special goods and the looked-at target is a
        // villager needing more goods. Otherwise it is 0 and tick only looks.
        if (owner.hasSpecialGoods() && target instanceof Villager &&
                ((Villager) target).needsMoreGoods()) {
            dropTimer = 10;
        } else {
            dropTimer = 0;
        }
    }

    @Override
    public void tick() {
        super.tick();
        if (dropTimer > 0) {
            dropTimer--;
            // This fires on the single tick the counter reaches zero. It then stays 0, so nothing
            // more drops until start runs again.
            if (dropTimer == 0) {
                InventoryBasic basic = owner.getInventory();
                for (int i = 0; i < basic.getSize(); i++) {
                    ItemStack stack = basic.getStack(i);
                    ItemStack dropStack = null;
                    if (stack != null) {
                        Item item = stack.getItem();
                        if ((item == Items.bread || item == Items.potato ||
                                item == Items.carrot) &&
                                stack.count > 3) {
                            // hand over half of the stack
                            int div = stack.count / 2;
                            // Example: 7 bread gives div 3, so 3 are thrown and 4 kept.
                            stack.count -= div;
                            dropStack = new ItemStack(item, div, stack.getMetadata());
                        } else if (item == Items.wheat && stack.count > 5) {
                            // every three wheat are handed over as one bread
                            int div = stack.count / 2 / 3 * 3;
                            // Example: 17 wheat gives 17/2 = 8, rounded down to 6, so 6 wheat are
                            // removed and 2 bread thrown. The minimum of 6 wheat yields one bread.
                            int p = div / 3;
                            stack.count -= div;
                            dropStack = new ItemStack(
                                    Items.bread, p, 0);
                        }
                        // A used-up slot is stored as null, not as a zero-count stack.
                        if (stack.count <= 0) {
                            basic.setStack(i, null);
                        }
                    }
                    if (dropStack != null) {
                        // The item spawns 0.3 below the owner's eye height.
                        double y = (owner.posY - 0.30000001192092896D) + owner.getEyeHeight();
                        EntityItem entityitem = new EntityItem(
                                owner.world,
                                owner.posX,
                                y,
                                owner.posZ,
                                dropStack);
                        float f2 = 0.3F;
                        float yaw = owner.renderYaw;
                        float pitch = owner.rotationPitch;
                        // Yaw and pitch are converted from degrees to radians, and the throw speed
                        // is 0.3 plus 0.1 upward. Example: yaw 0 and pitch 0 give motion (0, 0.1,
                        // 0.3), which is along +Z.
                        entityitem.motionX = -MathHelper.sin((yaw / 180F) * 3.1415927F) * MathHelper.cos((pitch / 180F) * 3.1415927F) *
                                f2;
                        entityitem.motionZ = MathHelper.cos((yaw / 180F) * 3.1415927F) * MathHelper.cos((pitch / 180f) *
                                3.1415927F) * f2;
                        entityitem.motionY = -MathHelper.sin((pitch / 180F) * 3.1415927F) * f2 + 0.1F;
                        entityitem.setDefaultPickupDelay();
                        owner.world.spawnEntityInWorld(entityitem);
                        // Each firing throws from the first qualifying slot only.
                        return;
                    }
                }
            }
        }
    }
}
