/*
 * Runs the mod end to end. Each case boots a client with Main.start, with the player on a saddled
 * horse, then sets inputs or options, ticks or renders, and checks the horse, camera and player
 * against values worked out from the defaults. Config fields and camera-mod flags are static and
 * outlive a test, so start rewrites the config file from defaults saved once and clears the mod
 * flags before each boot.
 */
package com.cytevia.horseimprovements;

import static com.cytevia.horseimprovements.HorseRidingData.*;
import static com.cytevia.horseimprovements.compat.CameraCompat.*;
import static com.cytevia.horseimprovements.config.HorseImprovementsConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cytevia.baguettelib.config.ConfigScreens;
import com.github.exopandora.shouldersurfing.api.client.IShoulderSurfing;
import com.github.leawind.thirdperson.ThirdPersonStatus;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import io.socol.betterthirdperson.BetterThirdPerson;
import io.socol.betterthirdperson.impl.PlayerAdapter;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import org.junit.jupiter.api.*;

class HorseImprovementsTest {
	static final Path CONFIG = Path.of("config/immersive_horse_riding.properties");
	static String defaults;
	static final Runnable NONE = () -> {};
	IShoulderSurfing shoulderSurfing = IShoulderSurfing.INSTANCE;
	Minecraft minecraft;
	LocalPlayer player;
	AbstractHorse horse;
	Camera camera;

	/** A fresh game: this config file, every other option at its default, each camera mod off. */
	@BeforeEach
	void start() throws Exception {
		start("");
	}

	void start(String config) throws Exception {
		if (defaults == null) {
			save();
			defaults = Files.readString(CONFIG);
		}
		// Extra lines come after the defaults, and Properties keeps the last value of a repeated
		// key, so those lines override.
		Files.writeString(CONFIG, defaults + config);
		shoulderSurfing.shoulderSurfing = shoulderSurfing.cameraDecoupled = shoulderSurfing.freeLooking = false;
		BetterThirdPerson.getCameraManager().customCamera = ThirdPersonStatus.renderingInThirdPerson = false;
		minecraft = Main.start();
		player = minecraft.player;
		horse = (AbstractHorse) player.getVehicle();
		camera = minecraft.gameRenderer.getMainCamera();
	}

	void ticks(int count) {
		for (int i = 0; i < count; i++) minecraft.tick();
	}

	@Test
	void startLoadsTheConfigThatTheScreenSaves() throws Exception {
		// turning=maybe and acceleration=fast must be rejected, which leaves turning true and
		// acceleration at its 0.05 default.
		start("turn_speed=9.5\ncamera_steering=true\nturning=maybe\nacceleration=fast\n");
		assertEquals(9.5f, turnSpeed);
		assertTrue(cameraSteering && turning);
		assertEquals(0.05f, acceleration);
		YetAnotherConfigLib screen = ((YetAnotherConfigLib.ConfigScreen) ConfigScreens.get("immersive_horse_riding").apply(null)).config;
		screen.set("turning", "false");
		screen.set("turn_speed", "7.7");
		screen.save();
		assertFalse(turning);
		// The screen's float slider is expected to snap 7.7 to 7.5 before the value is written.
		assertEquals(7.5f, turnSpeed);
		assertTrue(Files.readString(CONFIG).contains("turn_speed=7.5"));
		turning = true;
		load();
		assertFalse(turning);
	}

	@Test
	void speedBuildsUpFallsOffAndReverses() {
		player.zza = 1;
		ticks(1);
		// One call moves the speed from 0 to 0.05; 20 more reach exactly 1.0 because the last step
		// is clamped.
		assertEquals(0.05f, getCurrentSpeed(), 1e-6);
		ticks(20);
		assertEquals(1.0f, getCurrentSpeed());
		player.zza = 0;
		ticks(1);
		// Releasing drops the speed by one 0.08 step; from 0.92 it takes 11 full steps and a
		// clamped 0.04 to reach 0.
		assertEquals(0.92f, getCurrentSpeed(), 1e-6);
		ticks(12);
		assertEquals(0.0f, getCurrentSpeed());
		double z = horse.z;
		smoothAcceleration = false;
		player.zza = -1;
		ticks(1);
		assertEquals(-0.25f, getCurrentSpeed());
		assertTrue(horse.z < z);
	}

	@Test
	void horseTurnsByStrafeOrCameraUnlessTurningIsOff() {
		player.xxa = 1;
		ticks(2);
		// Strafe 1 at turnSpeed 5 takes 5 degrees per tick, and turning zeroes the sideways input,
		// so x stays 0.
		assertEquals(-10.0f, horse.getYRot());
		assertEquals(0.0, horse.x);
		cameraSteering = true;
		player.setYRot(335);
		minecraft.gameRenderer.render(1);
		ticks(2);
		// From -10, the short way to the camera's 335 is -15 degrees, clamped to 5 per tick: -15,
		// -20, then -25, which equals 335.
		assertEquals(-20.0f, horse.getYRot());
		ticks(1);
		assertEquals(-25.0f, horse.getYRot());
		turning = false;
		ticks(1);
		assertEquals(335.0f, horse.getYRot());
		assertNotEquals(0.0, horse.x);
	}

	@Test
	void horseHeadBobsWhileRunning() {
		player.zza = 1;
		horseHeadBobbing = false;
		ticks(6);
		assertEquals(0.0f, horse.getXRot());
		horseHeadBobbing = true;
		// Counter and speed are read before the tick, so the test expects the rotation to use the
		// values left by the previous input call.
		double expected = Math.toDegrees(-Math.cos(getAnimTick() * 0.5) * 0.14 * getCurrentSpeed());
		ticks(1);
		assertEquals(expected, horse.getXRot(), 1e-4);
	}

	@Test
	void cameraBobsWithTheRidingSpeed() throws Exception {
		// Every case after NONE must give no bob; with acceleration 0.005 the speed is 0.005 after
		// one tick, which is below the mixin's 0.01 moving threshold.
		for (Runnable stopper : List.of(NONE, () -> cameraBobbing = false, () -> thirdPersonBobbing = false,
				() -> horse.setSaddled(false), () -> horse.setJumping(true), () -> acceleration = 0.005f)) {
			start("");
			minecraft.options.thirdPerson = true;
			stopper.run();
			player.zza = 1;
			ticks(1);
			minecraft.gameRenderer.render(0.25f);
			// The phase adds the render's partial tick to the counter: after one tick,
			// -cos(1.25*0.5)*0.14*0.05 is about -0.00568.
			double bob = stopper == NONE ? -Math.cos((getAnimTick() + 0.25) * 0.5) * 0.14 * getCurrentSpeed() : 0;
			assertEquals(bob, camera.getPosition().y - player.getEyeY(), 1e-6);
		}
	}

	@Test
	void riderFollowsADecoupledCamera() throws Exception {
		// The player follows only a decoupled camera with no use or attack key held,
		// lookWithCamera on, camera steering off and no free look; otherwise it stays at 0.
		for (Runnable stopper : List.of(NONE, () -> minecraft.options.keyUse.setDown(true), () -> minecraft.options.keyAttack.setDown(true),
				() -> lookWithCamera = false, () -> cameraSteering = true, () -> shoulderSurfing.freeLooking = true)) {
			start("");
			shoulderSurfing.shoulderSurfing = shoulderSurfing.cameraDecoupled = true;
			stopper.run();
			camera.setRotation(30, 10);
			minecraft.gameRenderer.render(0.5f);
			float yaw = stopper == NONE ? 30 : 0, pitch = stopper == NONE ? 10 : 0;
			assertArrayEquals(new float[] {yaw, yaw, pitch, pitch}, new float[] {player.getYRot(), player.yRotO, player.getXRot(), player.xRotO});
		}
	}

	@Test
	void eachCameraModCounts() {
		shoulderSurfing.shoulderSurfing = true;
		assertTrue(isThirdPersonModActive() && !isRotatingPlayer());
		shoulderSurfing.cameraDecoupled = true;
		assertTrue(isRotatingPlayer());
		shoulderSurfing.shoulderSurfing = false;
		assertFalse(isThirdPersonModActive() || isRotatingPlayer());
		ThirdPersonStatus.renderingInThirdPerson = true;
		assertTrue(isThirdPersonModActive() && isRotatingPlayer());
		ThirdPersonStatus.renderingInThirdPerson = false;
		BetterThirdPerson.getCameraManager().customCamera = true;
		assertTrue(isThirdPersonModActive() && isRotatingPlayer());
		new PlayerAdapter(player).setVehicleYaw(90);
		// Better Third Person's vehicle yaw is expected to be ignored while turning is on and
		// applied once turning is off.
		assertEquals(0.0f, horse.getYRot());
		turning = false;
		new PlayerAdapter(player).setVehicleYaw(90);
		assertEquals(90.0f, horse.getYRot());
	}
}
