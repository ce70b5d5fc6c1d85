package net.minecraft.stats;

import net.minecraft.item.ItemStack;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.resources.Component;
import net.minecraft.resources.ListComponent;
import net.minecraft.resources.I18n;

// 继承自Stat类的基础上，定义了GridAchievement类，
// 并添加了column，row，parent等属性，
// 以及setSpecial，setChallenge，register，isAchievement等方法，
// 用于设置成就的列和行、父成就、特殊成就、挑战成就、注册成就、判断是否为成就等，
// 以及isChallenge方法用于判断是否为挑战成就
public class GridAchievement extends Stat {

    public final int column;
    public final int row;
    public final GridAchievement parent;
    private final String descriptionKey;
    private StringTranslator translator;
    public final ItemStack icon;
    private boolean challenge;

    public GridAchievement(String id, String key, int column, int row, net.minecraft.item.Item item, GridAchievement parent) {
        this(id, key, column, row, new ItemStack(item), parent);
    }

    public GridAchievement(String id, String key, int column, int row, net.minecraft.block.Block block, GridAchievement parent) {
        this(id, key, column, row, new ItemStack(block), parent);
    }

    public GridAchievement(String id, String key, int column, int row, ItemStack icon, GridAchievement parent) {
        // The name key is "achievement." plus key. The description key adds ".desc", so key "foo"
        // gives "achievement.foo.desc".
        super(id, new ListComponent("achievement." + key));
        this.icon = icon;
        this.descriptionKey = "achievement." + key + ".desc";
        this.column = column;
        this.row = row;

        // Each construction widens AchievementList's grid bounds to include this cell. The bounds
        // only grow. For example, column -3 with minX at 0 sets minX to -3.
        if (column < AchievementList.minX) {
            AchievementList.minX = column;
        }

        if (row < AchievementList.minY) {
            AchievementList.minY = row;
        }

        if (column > AchievementList.maxX) {
            AchievementList.maxX = column;
        }

        if (row > AchievementList.maxY) {
            AchievementList.maxY = row;
        }

        this.parent = parent;
    }

    @Override
    public GridAchievement setSpecial() {
        this.special = true;
        return this;
    }

    public GridAchievement setChallenge() {
        this.challenge = true;
        return this;
    }

    @Override
    public GridAchievement register() {
        // The base registration runs first, then the achievement is added to
        // AchievementList.achievements.
        super.register();
        AchievementList.achievements.add(this);
        return this;
    }

    @Override
    public boolean isAchievement() {
        return true;
    }

    @Override
    public Component getDisplayName() {
        Component component = super.getDisplayName();
        // Recolours the component the base returned: dark purple for challenges, green otherwise.
        component.getStyle().setColor(this.isChallenge() ? ChatFormatting.DARK_PURPLE : ChatFormatting.GREEN);
        return component;
    }

    @Override
    public GridAchievement withParent(Class type) {
        // The cast only narrows the type for chaining. It throws ClassCastException if the base
        // returns anything else.
        return (GridAchievement)super.withParent(type);
    }

    public String getDescription() {
        // A set translator rewrites the already-localized text. With null, the localized text is
        // returned unchanged.
        return this.translator != null ? this.translator.translate(I18n.translate(this.descriptionKey)) : I18n.translate(this.descriptionKey);
    }

    public GridAchievement setTranslator(StringTranslator translator) {
        this.translator = translator;
        return this;
    }

    public boolean isChallenge() {
        return this.challenge;
    }
}
