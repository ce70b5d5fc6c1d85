package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.dispenser.Items;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * A creative tab. Each instance registers itself in TABS at its own index when constructed.
 */
public abstract class ItemGroup
{
/** All item groups, stored at their index. */
public static final ItemGroup[] TABS = new ItemGroup[12];
public static final ItemGroup BUILDING_BLOCKS = new ItemGroupBuildingBlocks(0, "buildingBlocks");
public static final ItemGroup DECORATIONS = new ItemGroupDecorations(1, "decorations");
public static final ItemGroup REDSTONE = new ItemGroupRedstone(2, "redstone");
public static final ItemGroup TRANSPORTATION = new ItemGroupTransportation(3, "transportation");
public static final ItemGroup MISC = (new ItemGroupMisc(4, "misc")).setEnchantmentTypes(new EnchantmentType[] {EnchantmentType.ALL});
public static final ItemGroup SEARCH = (new ItemGroupSearch(5, "search")).setBackgroundImage("item_search.png");
public static final ItemGroup FOOD = new ItemGroupFood(6, "food");
public static final ItemGroup TOOLS = (new ItemGroupTools(7, "tools")).setEnchantmentTypes(new EnchantmentType[] {EnchantmentType.DIGGER, EnchantmentType.FISHING_ROD, EnchantmentType.BREAKABLE});
public static final ItemGroup COMBAT = (new ItemGroupCombat(8, "combat")).setEnchantmentTypes(new EnchantmentType[] {EnchantmentType.ARMOR, EnchantmentType.ARMOR_FEET, EnchantmentType.ARMOR_HEAD, EnchantmentType.ARMOR_LEGS, EnchantmentType.ARMOR_TORSO, EnchantmentType.BOW, EnchantmentType.WEAPON});
public static final ItemGroup BREWING = new ItemGroupBrewing(9, "brewing");
public static final ItemGroup MATERIALS = new ItemGroupMaterials(10, "materials");
public static final ItemGroup INVENTORY = (new ItemGroupInventory(11, "inventory")).setBackgroundImage("inventory.png").setNoTitle().setNoScrollbar();
private final int index;
private final String label;
/** the itemStack for the tab to display */
private ItemStack iconItemStack;
/** the texture file of the tab's background */
private String backgroundImage = "items.png";
/** True if the title should be displayed */
private boolean drawTitle = true;
/** True if there should be a scrollbar for this tab's items */
private boolean hasScrollbar = true;
private EnchantmentType[] enchantmentTypes;

public ItemGroup(int index, String label)
{
this.index = index;
this.label = label;
// A second group built with the same index replaces the first one here.
TABS[index] = this;
}

public int getIndex()
{
return this.index;
}

public String getLabel()
{
return this.label;
}

public String getTranslationKey()
{
return "itemGroup." + this.getLabel();
}

public ItemStack getIconItemStack()
{
// The stack is built on first request and then cached, so later changes to the icon item or page
// are not seen.
if (this.iconItemStack == null)
{
this.iconItemStack = new ItemStack(this.getIconItem(), 1, this.getTabPage());
}

return this.iconItemStack;
}

public abstract Item getIconItem();

/**
* Metadata of the icon stack.
*/
public int getTabPage()
{
return 0;
}

public String getBackgroundImage()
{
return this.backgroundImage;
}

public ItemGroup setBackgroundImage(String backgroundImage)
{
this.backgroundImage = backgroundImage;
return this;
}

public boolean getHasScrollbar()
{
return this.hasScrollbar;
}

public ItemGroup setNoScrollbar()
{
this.hasScrollbar = false;
return this;
}

public boolean getDrawTitle()
{
return this.drawTitle;
}

/**
* Hides this tab's label.
*/
public ItemGroup setNoTitle()
{
this.drawTitle = false;
return this;
}

public int getColumn()
{
// Tabs sit six to a row, so index 8 gives column 2 on the bottom row.
return this.index % 6;
}

public boolean isTopRow()
{
return this.index < 6;
}

public EnchantmentType[] getEnchantmentTypes()
{
return this.enchantmentTypes;
}

/**
* Enchantment Type filter for the creative inventory
*/
public ItemGroup setEnchantmentTypes(EnchantmentType... enchantments)
{
this.enchantmentTypes = enchantments;
return this;
}

public boolean hasEnchantmentType(EnchantmentType enchantmentType)
{
// A group given no types matches none.
if (this.enchantmentTypes == null)
{
return false;
}
else
{
EnchantmentType[] types = this.enchantmentTypes;
int length = types.length;

for (int i = 0; i < length; ++i)
{
EnchantmentType enchantmenttype = types[i];

if (enchantmenttype == enchantmentType)
{
return true;
}
}

return false;
}
}

public void addItems(List ItemList)
{
for (Item item : (Iterable<Item>) Item.registry)
{
// Null registry entries are skipped.
if (item != null && item.getCreativeTab() == this)
{
item.getSubItems(item, this, ItemList);
}
}

// Only groups given enchantment types also list enchanted books, after their items.
if (this.getEnchantmentTypes() != null)
{
this.addEnchantedBooks(ItemList, this.getEnchantmentTypes());
}
}

public void addEnchantedBooks(List ItemList, EnchantmentType... types)
{
Enchantment[] enchantments = Enchantment.enchantments;
int length = enchantments.length;

for (int i = 0; i < length; ++i)
{
Enchantment enchantment = enchantments[i];

if (enchantment != null && enchantment.type != null)
{
boolean flag = false;

// The loop stops at the first match, so each enchantment adds at most one book even when types
// repeat.
for (int j = 0; j < types.length && !flag; ++j)
{
if (enchantment.type == types[j])
{
flag = true;
}
}

if (flag)
{
// Each book carries the enchantment at its maximum level.
ItemList.add(Items.enchantedBook.createEnchantedBook(new EnchantmentData(enchantment, enchantment.getMaxLevel())));
}
}
}
}
}
