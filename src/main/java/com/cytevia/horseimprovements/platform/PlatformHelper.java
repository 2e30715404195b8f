/*
 * Declares the check for whether a mod with a given id is loaded.
 */
package com.cytevia.horseimprovements.platform;

public interface PlatformHelper {
    boolean isModLoaded(String modId);
}
