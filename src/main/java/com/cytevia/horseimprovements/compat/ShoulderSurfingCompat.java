/*
 * Queries Shoulder Surfing only when it is loaded. isActive means shoulder surfing is on, while
 * isRotatingPlayer also needs a decoupled camera without free look.
 */
package com.cytevia.horseimprovements.compat;

import com.github.exopandora.shouldersurfing.api.client.IShoulderSurfing;
import com.cytevia.horseimprovements.platform.Services;

public class ShoulderSurfingCompat {
    private static final boolean LOADED = Services.PLATFORM.isModLoaded("shouldersurfing");

    public static boolean isActive() {
        return LOADED && IShoulderSurfing.getInstance().isShoulderSurfing();
    }

    public static boolean isRotatingPlayer() {
        // Checking isActive first keeps the API untouched when the mod is absent.
        if (!isActive()) return false;
        IShoulderSurfing shoulderSurfing = IShoulderSurfing.getInstance();
        return shoulderSurfing.isCameraDecoupled() && !shoulderSurfing.isFreeLooking();
    }
}
