/*
 * Feeds seven malformed commands to one Main. Each must return true so reading goes on, each must
 * print exactly one line, and none may change the game: no entity spawned, no screen opened, no
 * module toggled. A correct "open" command then checks that the first named item lands in the
 * opened chest's first slot, and escape closes it.
 */
package net.minecraft.client.main;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import app.client.ClientMain;
import app.client.GameTestBase;
import net.minecraft.client.chat.IIIIIlIlIIIllll.lllIlIIIIIIIIIl;
import net.minecraft.dispenser.Items;
import org.junit.Test;

public class MistypedCommandsTest extends GameTestBase {
	@Test
	public void eachMistypedCommandSaysWhatWasWrongAndTheNextIsRead() {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		Main main = new Main(mc, new PrintStream(printed, true));
		int entities = mc.world.loadedEntityList.size();
		int enabled = ClientMain.instance.moduleManager.getEnabledModules().size();
		for (String line : new String[] { "tick abc", "list Carol notamode", "slot click", "spawn 1 64 1 nosuch", "menu nosuch", "open apple nosuch", "key abc" }) {
			// The line itself is the failure message, so a failing assertion names the command
			// that stopped reading.
			assertTrue(line, main.run(line));
		}
		assertEquals(entities, mc.world.loadedEntityList.size());
		assertNull("no screen opened", mc.currentScreen);
		String[] lines = printed.toString().split("\n");
		// One printed line per command, in order, so lines[i] belongs to the i-th command of the
		// array.
		assertEquals(7, lines.length);
		assertTrue(lines[6], lines[6].contains("abc"));
		assertEquals("no module toggled", enabled, ClientMain.instance.moduleManager.getEnabledModules().size());
		assertTrue(lines[0], lines[0].contains("abc"));
		// The mode comes back upper-cased, showing the argument was converted before it was
		// rejected.
		assertTrue(lines[1], lines[1].contains("NOTAMODE"));
		assertTrue(lines[3], lines[3].contains("nosuch"));
		// An unknown menu name is answered with the list of menus.
		assertTrue(lines[4], lines[4].startsWith("menus:"));
		main.run("open apple stone");
		assertSame("the first item named is the chest's first", Items.apple, ((lllIlIIIIIIIIIl) mc.currentScreen).IlIllIIlIlIIlII_5.getStack(0).getItem());
		main.run("key escape");
	}
}
