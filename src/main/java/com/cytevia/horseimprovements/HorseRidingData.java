/*
 * Looks up the local player's vehicle on every call, caching nothing, and forwards to the
 * HorseAccessor getters that AbstractHorseMixin implements; with no player, or a vehicle that
 * lacks that interface, both getters give zero.
 */
package com.cytevia.horseimprovements;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;

/**
 * The local player's horse's speed and gait tick; 0 on foot.
 */
public final class HorseRidingData {

	private HorseRidingData() {
	}

	public static float getCurrentSpeed() {
		HorseAccessor horse = horse();
		return horse == null ? 0.0f : horse.immersive_horse_riding$getCurrentSpeed();
	}

	public static int getAnimTick() {
		HorseAccessor horse = horse();
		return horse == null ? 0 : horse.immersive_horse_riding$getAnimTick();
	}

	private static HorseAccessor horse() {
		LocalPlayer player = Minecraft.getInstance().player;
		return player != null && player.getVehicle() instanceof HorseAccessor horse ? horse : null;
	}
}
