/*
 * Puts a command minecart on an activator rail and checks when the command runs, and that the
 * command survives saving. The cart must not run at age 3, or unpowered at age 4. It must run
 * powered at age 4 and announce in chat, and then stay quiet three ticks later. After an NBT write
 * and read, the command must be back in both the logic and watched slot 23.
 */
package net.minecraft.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.netty.channel.embedded.EmbeddedChannel;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.I18n;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;

import org.junit.Test;

public class CommandMinecartTest
{
    @Test
    public void poweredRailRunsTheCommandAtMostEveryFourTicksAndTheCommandIsSaved() throws Exception
    {
        I18n.add("chat.type.announcement", "[%s] %s");
        IntegratedServer server = ServerFixture.create(3);
        EmbeddedChannel channel = ServerFixture.join(server, "Rider");
        // Reads the chat once before anything runs, so the later reads hold only the cart's
        // announcements.
        ServerFixture.chat(channel);
        MinecartCommandBlock cart = new MinecartCommandBlock(server.worlds[0], 0.5D, 70.0D, 0.5D);
        cart.getCommandBlockLogic().setCommand("say rolling");

        // At age 3, even on a powered rail, the command must not run.
        cart.ticksExisted = 3;
        cart.onActivatorRail(0, 70, 0, true);
        assertEquals(0, cart.getCommandBlockLogic().getSuccessCount());
        cart.ticksExisted = 4;
        // An unpowered rail runs nothing, even at age 4.
        cart.onActivatorRail(0, 70, 0, false);
        assertEquals(0, cart.getCommandBlockLogic().getSuccessCount());
        cart.onActivatorRail(0, 70, 0, true);
        assertEquals(1, cart.getCommandBlockLogic().getSuccessCount());
        assertTrue(ServerFixture.chat(channel).contains("[@] rolling"));
        // Three ticks after the run at age 4, a powered rail still adds nothing to the chat.
        cart.ticksExisted = 7;
        cart.onActivatorRail(0, 70, 0, true);
        assertTrue(ServerFixture.chat(channel).isEmpty());

        NbtCompound compound = new NbtCompound();
        cart.writeEntityToNBT(compound);
        MinecartCommandBlock loaded = new MinecartCommandBlock(server.worlds[0]);
        loaded.readEntityFromNBT(compound);
        assertEquals("say rolling", loaded.getCommandBlockLogic().getCommand());
        // The loaded cart's watched slot 23 must also carry the command.
        assertEquals("say rolling", loaded.getDataWatcher().getWatchableObjectString(23));
    }
}
