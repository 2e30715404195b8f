/*
 * Combines the third-person camera mod checks. isRotatingPlayer differs only in asking Shoulder
 * Surfing for a decoupled camera rather than mere activity.
 */
package com.cytevia.horseimprovements.compat;

public class CameraCompat {
	public static boolean isThirdPersonModActive() {
		return ShoulderSurfingCompat.isActive() || LeawindThirdPersonCompat.isActive() || BetterThirdPersonCompat.isActive();
	}

	public static boolean isRotatingPlayer() {
		return ShoulderSurfingCompat.isRotatingPlayer() || LeawindThirdPersonCompat.isActive() || BetterThirdPersonCompat.isActive();
	}
}
