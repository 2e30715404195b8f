/*
 * Reports whether Better Third Person has a custom camera active. The loaded flag is computed
 * once, and the short-circuit keeps its API untouched when the mod is absent.
 */
package com.cytevia.horseimprovements.compat;

import com.cytevia.horseimprovements.platform.Services;

import io.socol.betterthirdperson.BetterThirdPerson;

public class BetterThirdPersonCompat {
    private static final boolean LOADED = Services.PLATFORM.isModLoaded("betterthirdperson");

    public static boolean isActive() {
        return LOADED && BetterThirdPerson.getCameraManager().hasCustomCamera();
    }
}
