package app.proximity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.netty.channel.embedded.EmbeddedChannel;

import net.minecraft.i.mapcache.WorldInfo;
import net.minecraft.network.packet.data.FloatBytePacket;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.GameType;

import org.junit.After;
import org.junit.Test;

public class SleepHandlerTest {
	@After
	public void resetFlags() {
		GameAccess.time = 0;
		GameAccess.weather = true;
	}

	@Test
	public void serversOverworldKeepsDaytimeAndNoWeatherInCreative() throws Exception {
		IntegratedServer server = ServerFixture.create(3);
		EmbeddedChannel channel = ServerFixture.join(server, "Sleeper");
		while (channel.readOutbound() != null) {
		}
		WorldInfo info = server.worlds[0].getWorldInfo();
		info.setGameType(GameType.CREATIVE);
		info.setRaining(true);
		SleepHandler world = (SleepHandler) server.worlds[0];
		world.setWorldTime(12000L);

		GameAccess.time = 1;
		GameAccess.weather = false;
		world.tick();

		assertEquals(24001L, world.getWorldTime());
		assertFalse(world.isRaining());
		Object packet = channel.readOutbound();
		assertTrue(packet instanceof FloatBytePacket);

		world.tick();
		assertEquals(25001L, world.getWorldTime());
	}
}
