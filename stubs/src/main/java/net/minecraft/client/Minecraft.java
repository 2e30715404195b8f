// Stand-in for the game's client.
package net.minecraft.client;

import com.github.exopandora.shouldersurfing.api.client.IShoulderSurfing;
import com.github.leawind.thirdperson.ThirdPersonStatus;
import io.socol.betterthirdperson.BetterThirdPerson;
import io.socol.betterthirdperson.impl.PlayerAdapter;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer player;
	public final Options options = new Options();
	public final GameRenderer gameRenderer = new GameRenderer();
	public Screen screen;

	public Minecraft() { instance = this; }
	public static Minecraft getInstance() { return instance; }

	/**
	 * Ticks only the player and its vehicle, unlike the game's client, whose tick also runs the
	 * level, input and screens.
	 */
	public void tick() {
		player.tick();
		player.getVehicle().tick();
		if (isLoaded("betterthirdperson") && BetterThirdPerson.getCameraManager().hasCustomCamera()) new PlayerAdapter(player).setVehicleYaw(gameRenderer.getMainCamera().yRot());
	}

	public boolean isCameraHeldByMod() {
		return isLoaded("shouldersurfing") && IShoulderSurfing.INSTANCE.shoulderSurfing && (IShoulderSurfing.INSTANCE.cameraDecoupled || IShoulderSurfing.INSTANCE.freeLooking)
				|| isLoaded("betterthirdperson") && BetterThirdPerson.getCameraManager().customCamera
				|| isLoaded("leawind_third_person") && ThirdPersonStatus.renderingInThirdPerson;
	}

	private static boolean isLoaded(String modId) { return FabricLoader.getInstance().isModLoaded(modId); }
}
