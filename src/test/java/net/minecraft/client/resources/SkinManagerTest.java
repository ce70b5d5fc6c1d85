/*
 * Writes a 64x32 PNG into the skin cache, then lists a player whose textures property names that
 * file's hash, ticking until the skin leaves the default. With a signed property the result must
 * be skins/ plus the hash, loaded at height 64. With an unsigned one the default must remain.
 */
package net.minecraft.client.resources;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.junit.Test;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import app.client.GameTestBase;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.GameType;

public class SkinManagerTest extends GameTestBase {
	/**
	 * The UUID is derived from the name. The textures property is Base64 JSON whose skin URL ends
	 * in the hash, signed with the given signature, or unsigned when it is null.
	 */
	private static NetworkPlayerInfo listed(String name, String hash, String signature) {
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name);
		String json = "{\"textures\":{\"SKIN\":{\"url\":\"http://textures.invalid/texture/" + hash + "\"}}}";
		profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)), signature));
		return new NetworkPlayerInfo(profile, GameType.SURVIVAL);
	}

	private static ResourceLocation skinAfterTicks(NetworkPlayerInfo info) throws InterruptedException {
		// The first call starts the load. The loop then polls up to 40 times, 25 ms apart with a
		// tick each, about one second in all, and stops once the skin differs from the default.
		info.getLocationSkin();
		for (int i = 0; i < 40 && info.getLocationSkin().equals(DefaultSkins.getDefault()); i++) {
			Thread.sleep(25);
			launcher.run("tick");
		}
		return info.getLocationSkin();
	}

	/** A listed player's signed skin comes from the skin cache, fixed up to 64x64; an unsigned one is refused and the default stays. */
	@Test
	public void aSignedSkinIsLoadedFromTheCacheAndFixedUp() throws Exception {
		File cached = new File(mc.mcDataDir, "assets/skins/5k/5kin0ld");
		cached.getParentFile().mkdirs();
		// The image is only 32 pixels high, so the height of 64 asserted below must come from the
		// fix-up.
		ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB), "png", cached);
		ResourceLocation skin = skinAfterTicks(listed("Alex", "5kin0ld", "signed"));
		assertEquals(new ResourceLocation("skins/5kin0ld"), skin);
		assertEquals(64, mc.getTextureManager().getTexture(skin).getImage().getHeight());
		assertEquals(DefaultSkins.getDefault(), skinAfterTicks(listed("Mallory", "5kin0ld", null)));
	}
}
