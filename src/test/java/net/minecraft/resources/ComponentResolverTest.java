/*
 * Resolves a text component tree for a command sender. It checks that a selector component becomes
 * the matched player's name, that a "*" score holder becomes the passed entity's name, and that
 * the root's click event survives. A second case expects a score selector that matches more than
 * one entity to throw.
 */
package net.minecraft.resources;

import static org.junit.Assert.assertEquals;

import net.minecraft.command.EntityNotFoundException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.MinecartCommandBlock;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.textevents.ClickEvent;
import net.minecraft.textevents.ClickEventAction;

import org.junit.Test;

public class ComponentResolverTest
{
    @Test
    public void selectorAndScoreHolderResolveAgainstTheSenderAndEntityKeepingStyle() throws Exception
    {
        IntegratedServer server = ServerFixture.create(3);
        ServerFixture.join(server, "Alice");
        // The cart is not spawned in the world here, so the selector can only match the joined
        // player.
        MinecartCommandBlock cart = new MinecartCommandBlock(server.worlds[0], 0.5D, 70.0D, 0.5D);
        ICommandSender sender = cart.getCommandBlockLogic();

        Component text = new TextComponent("Hi ").setStyle(new Style().setClickEvent(new ClickEvent(ClickEventAction.RUN_COMMAND, "say hi")));
        text.append(new KeybindComponent("@p"));
        text.append(new ScoreComponent("*", "kills"));
        // The third argument is the entity that a "*" score holder stands for, so the cart's name
        // is expected back.
        Component resolved = ComponentResolver.resolve(sender, text, cart);

        assertEquals("say hi", resolved.getStyle().getClickEvent().getValue());
        // Siblings keep append order, with the selector at index 0 and the score at index 1.
        assertEquals("Alice", resolved.getSiblings().get(0).getUnformattedText());
        assertEquals(cart.getName(), ((ScoreComponent)resolved.getSiblings().get(1)).getName());
        assertEquals("kills", ((ScoreComponent)resolved.getSiblings().get(1)).getObjective());
    }

    @Test(expected = EntityNotFoundException.class)
    public void aScoreSelectorMatchingSeveralEntitiesIsRefused() throws Exception
    {
        IntegratedServer server = ServerFixture.create(3);
        ServerFixture.join(server, "Alice");
        MinecartCommandBlock cart = new MinecartCommandBlock(server.worlds[0], 0.5D, 70.0D, 0.5D);
        // Spawning the cart makes "@e" match both the cart and Alice, so the score, which needs a
        // single holder, is refused.
        server.worlds[0].spawnEntityInWorld(cart);
        ComponentResolver.resolve(cart.getCommandBlockLogic(), new ScoreComponent("@e", "kills"), null);
    }
}
