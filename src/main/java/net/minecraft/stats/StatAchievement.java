package net.minecraft.stats;

import net.minecraft.resources.Component;

// 定义一个统计类，继承自 Stat 类
public class StatAchievement extends Stat {

    // 定义一个公共的构造函数，用于创建 Stat 对象
    public StatAchievement(String name, Component component, StatFormatter formatter) {
        // Both constructors only pass their arguments to the Stat constructor.
        super(name, component, formatter);
    }

    // 定义一个公共的构造函数，用于创建 Stat 对象
    public StatAchievement(String name, Component component) {
        super(name, component);
    }

    // 定义一个方法，用于注册 Stat 对象
    @Override
    public Stat register() {
        // Runs the base registration first, then also lists this stat in StatList.allStats.
        super.register();
        StatList.allStats.add(this);
        return this;
    }
}
