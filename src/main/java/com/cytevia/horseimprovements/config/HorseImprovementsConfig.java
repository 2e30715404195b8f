/*
 * Keeps each riding option in a public static field, which the mixin reads directly, and copies
 * those fields to and from a properties file by reflection. load and save both walk getFields()
 * and key each field by key(); any field that is not boolean is parsed as a float. load leaves a
 * field as it is when its key is missing or its value fails to parse, so a partial file changes
 * only the keys it holds.
 */
package com.cytevia.horseimprovements.config;

import com.cytevia.horseimprovements.Constants;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Kept in config/immersive_horse_riding.properties under the screen's option keys.
 */
public final class HorseImprovementsConfig {
	public static boolean smoothAcceleration = true;
	public static float acceleration = 0.05f;
	public static float deceleration = 0.08f;
	public static float reverseSpeed = 0.25f;
	public static boolean turning = true;
	public static float turnSpeed = 5.0f;
	public static boolean cameraSteering = false;
	public static boolean lookWithCamera = true;
	public static boolean cameraBobbing = true;
	public static boolean thirdPersonBobbing = true;
	public static float headBobIntensity = 0.14f;
	public static float headBobFrequency = 0.50f;
	public static boolean horseHeadBobbing = true;
	public static float horseHeadBobIntensity = 0.14f;
	public static float horseHeadBobFrequency = 0.50f;

	private HorseImprovementsConfig() {
	}

	public static void load() {
		// With no file yet the current values stay; save() creates the file.
		if (!Files.exists(file())) return;
		Properties properties = new Properties();
		try (Reader reader = Files.newBufferedReader(file())) {
			properties.load(reader);
		} catch (IOException e) {
			Constants.LOG.warn("Could not read {}", file(), e);
			return;
		}
		for (Field field : HorseImprovementsConfig.class.getFields()) {
			String value = properties.getProperty(key(field));
			if (value == null) continue;
			try {
				boolean isBoolean = field.getType() == boolean.class;
				// Boolean.valueOf would read any text but "true" as false, so a value like "maybe"
				// is rejected here and the field keeps its value; a bad float fails in
				// Float.valueOf with NumberFormatException, which is also an
				// IllegalArgumentException.
				if (isBoolean && !value.trim().matches("true|false")) throw new IllegalArgumentException();
				field.set(null, isBoolean ? Boolean.valueOf(value.trim()) : Float.valueOf(value));
			} catch (IllegalArgumentException | IllegalAccessException e) {
				Constants.LOG.warn("Ignoring {}={}: not a {}", key(field), value, field.getType());
			}
		}
	}

	public static void save() {
		Properties properties = new Properties();
		try {
			for (Field field : HorseImprovementsConfig.class.getFields()) {
				// String.valueOf writes true/false and floats such as 0.05, which load() reads
				// back as the same values.
				properties.setProperty(key(field), String.valueOf(field.get(null)));
			}
			Files.createDirectories(file().getParent());
			try (Writer writer = Files.newBufferedWriter(file())) {
				properties.store(writer, null);
			}
		} catch (IOException | IllegalAccessException e) {
			Constants.LOG.error("Could not save the config", e);
		}
	}

	private static Path file() {
		return FabricLoader.getInstance().getConfigDir().resolve(Constants.MOD_ID + ".properties");
	}

	private static String key(Field field) {
		// Turns camelCase into snake_case, so turnSpeed becomes turn_Speed and then turn_speed.
		return field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
	}
}
