// Stand-in for the game's entry of the server's player list (a listed player's profile and game mode); only the members the first commit calls.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.DefaultSkins;
import net.minecraft.resources.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
	private final GameProfile gameProfile;
	private GameType gameMode;
	private boolean texturesRequested;
	private ResourceLocation locationSkin;
	/** Round trip time in milliseconds the server reports; negative before the first. */
	public int responseTime;
	/** The name the server gives the player, or null for the profile name. */
	public Component displayName;
	/** The tab list's heart blink: the health last drawn and shown, when it changed, until when it blinks, and the opening it was drawn in. */
	private int lastHealth;
	private int displayHealth;
	private long lastHealthTime;
	private long displayTime;
	private long renderVisibilityId;

	public NetworkPlayerInfo(GameProfile gameProfile, GameType gameMode) {
		this.gameProfile = gameProfile;
		this.gameMode = gameMode;
	}

	public GameProfile getGameProfile() {
		return this.gameProfile;
	}

	/** The player's skin once the skin manager has it, else the default; the first call asks for it. */
	public ResourceLocation getLocationSkin() {
		if (!this.texturesRequested) {
			this.texturesRequested = true;
			Minecraft.getMinecraft().getSkinManager().loadProfileSkins(this.gameProfile, (type, location, texture) -> {
				if (type == MinecraftProfileTexture.Type.SKIN) {
					this.locationSkin = location;
				}
			}, true);
		}
		return this.locationSkin != null ? this.locationSkin : DefaultSkins.getDefault();
	}

	public GameType getGameMode() {
		return this.gameMode;
	}

	public int getResponseTime() {
		return this.responseTime;
	}

	public Component getDisplayName() {
		return this.displayName;
	}

	/** The player's team on the world's scoreboard, or null. */
	public ScorePlayerTeam getPlayerTeam() {
		return Minecraft.getMinecraft().world.getScoreboard().getPlayersTeam(this.gameProfile.getName());
	}

	public int getLastHealth() {
		return this.lastHealth;
	}

	public void setLastHealth(int lastHealth) {
		this.lastHealth = lastHealth;
	}

	public int getDisplayHealth() {
		return this.displayHealth;
	}

	public void setDisplayHealth(int displayHealth) {
		this.displayHealth = displayHealth;
	}

	public long getLastHealthTime() {
		return this.lastHealthTime;
	}

	public void setLastHealthTime(long lastHealthTime) {
		this.lastHealthTime = lastHealthTime;
	}

	public long getDisplayTime() {
		return this.displayTime;
	}

	public void setDisplayTime(long displayTime) {
		this.displayTime = displayTime;
	}

	public long getRenderVisibilityId() {
		return this.renderVisibilityId;
	}

	public void setRenderVisibilityId(long renderVisibilityId) {
		this.renderVisibilityId = renderVisibilityId;
	}
}
