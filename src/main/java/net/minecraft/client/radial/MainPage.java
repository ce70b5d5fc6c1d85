package net.minecraft.client.radial;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.chat.radial.teleport.PlayerTeleportMenu;
import net.minecraft.client.chat.radial.teleport.TeamTeleportMenu;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;

/**
 * Root page; list order fixes positions, so the player menu sits in slot 0 and teams in slot 1.
 */
public class MainPage implements RadialPage
{
    private final List slots = Lists.newArrayList();

    public MainPage()
    {
        this.slots.add(new PlayerTeleportMenu());
        this.slots.add(new TeamTeleportMenu());
    }

    @Override
    public List getSlots()
    {
        return this.slots;
    }

    @Override
    public Component getTitle()
    {
        return new TextComponent("Press a key to select a command, and again to use it.");
    }
}
