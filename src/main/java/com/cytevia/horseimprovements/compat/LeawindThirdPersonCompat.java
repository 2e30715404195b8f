/*
 * Chooses between two Leawind Third Person integrations. If the mod is loaded and its
 * ThirdPersonStatus class exists, the legacy API is asked; otherwise the PerspectiveAPI check is
 * used.
 */
package com.cytevia.horseimprovements.compat;

import com.cytevia.horseimprovements.platform.Services;

public class LeawindThirdPersonCompat {
	private static final boolean LOADED = Services.PLATFORM.isModLoaded("leawind_third_person");
	private static final boolean LEGACY = LOADED && isClassPresent("com.github.leawind.thirdperson.ThirdPersonStatus");

	public static boolean isActive() {
		if (!LOADED) return false;
		return LEGACY ? LeawindThirdPersonLegacy.isActive() : LeawindThirdPersonPerspective.isActive();
	}

	private static boolean isClassPresent(String className) {
		try {
			// Passing false skips class initialization, so the probe runs no static code.
			Class.forName(className, false, LeawindThirdPersonCompat.class.getClassLoader());
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}
}
