// Stand-in for the game's start: a horse ride driven by a script on standard input.
package net.minecraft.client.main;

import com.cytevia.baguettelib.config.ConfigScreens;
import com.github.exopandora.shouldersurfing.api.client.IShoulderSurfing;
import com.github.leawind.thirdperson.ThirdPersonStatus;
import dev.isxander.yacl3.api.YetAnotherConfigLib.ConfigScreen;
import io.github.leawind.perspectiveapi.api.PerspectiveAPI;
import io.socol.betterthirdperson.BetterThirdPerson;
import java.util.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.animal.equine.AbstractHorse;

public class Main {
	public static void main(String[] args) throws Exception {
		Minecraft minecraft = start();
		LocalPlayer player = minecraft.player;
		AbstractHorse horse = (AbstractHorse) player.getVehicle();
		Camera camera = minecraft.gameRenderer.getMainCamera();
		Class<?> ridingData = Class.forName("com.cytevia.horseimprovements.HorseRidingData");
		int ticks = 0;
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			String[] command = (in.nextLine().trim() + " _ _ _").split(" +");
			boolean on = Boolean.parseBoolean(command[1]);
			try {
				if (command[0].matches("shouldersurfing|betterthirdperson|leawind_third_person") && !FabricLoader.getInstance().isModLoaded(command[0])) {
					System.out.println(command[0] + " is not installed");
					continue;
				}
				switch (command[0]) {
					case "move" -> { player.zza = Float.parseFloat(command[1]); player.xxa = Float.parseFloat(command[2]); }
					case "look" -> {
						camera.setRotation(Float.parseFloat(command[1]), Float.parseFloat(command[2]));
						if (!minecraft.isCameraHeldByMod()) { player.setYRot(camera.yRot()); player.setXRot(camera.xRot()); }
					}
					case "key" -> (command[1].equals("use") ? minecraft.options.keyUse : minecraft.options.keyAttack).setDown(Boolean.parseBoolean(command[2]));
					case "view" -> minecraft.options.thirdPerson = command[1].equals("third");
					case "saddle" -> horse.setSaddled(on);
					case "jump" -> horse.setJumping(on);
					case "shouldersurfing" -> {
						IShoulderSurfing shoulderSurfing = IShoulderSurfing.INSTANCE;
						shoulderSurfing.shoulderSurfing = on;
						shoulderSurfing.cameraDecoupled = Boolean.parseBoolean(command[2]);
						shoulderSurfing.freeLooking = Boolean.parseBoolean(command[3]);
					}
					case "betterthirdperson" -> BetterThirdPerson.getCameraManager().customCamera = on;
					case "leawind_third_person" -> PerspectiveAPI.current = (ThirdPersonStatus.renderingInThirdPerson = on) ? "leawind_third_person.third_person" : null;
					case "tick" -> {
						for (int i = Integer.parseInt(command[1]); i > 0; i--) {
							minecraft.tick();
							minecraft.gameRenderer.render(0.5F);
							System.out.printf(Locale.ROOT, "tick=%d x=%.3f z=%.3f yaw=%.2f pitch=%.2f speed=%.3f anim=%s bob=%.4f cameraYaw=%.2f playerYaw=%.2f playerPitch=%.2f%n",
									++ticks, horse.x, horse.z, horse.getYRot(), horse.getXRot(), ridingData.getMethod("getCurrentSpeed").invoke(null), ridingData.getMethod("getAnimTick").invoke(null),
									camera.getPosition().y - player.getEyeY(), camera.yRot(), player.getYRot(), player.getXRot());
						}
					}
					case "screen" -> System.out.print(((ConfigScreen) (minecraft.screen = ConfigScreens.get(command[1]).apply(minecraft.screen))).config);
					case "set" -> ((ConfigScreen) minecraft.screen).config.set(command[1], command[2]);
					case "save" -> ((ConfigScreen) minecraft.screen).config.save();
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}

	/**
	 * Builds a client that is already riding a saddled horse and runs the main entrypoints; the
	 * game's Main has no such method and launches the full client.
	 */
	public static Minecraft start() throws ReflectiveOperationException {
		Minecraft minecraft = new Minecraft();
		minecraft.player = new LocalPlayer();
		AbstractHorse horse = new AbstractHorse();
		horse.setSaddled(true);
		minecraft.player.startRiding(horse);
		FabricLoader.getInstance().invokeMainEntrypoints();
		return minecraft;
	}
}
