/*
 * Supplies the platform helper found through the Java ServiceLoader.
 */
package com.cytevia.horseimprovements.platform;

import java.util.ServiceLoader;

public class Services {
    /**
     * Takes the first registered PlatformHelper; if none is registered, orElseThrow makes class
     * initialization fail.
     */
    public static final PlatformHelper PLATFORM = ServiceLoader.load(PlatformHelper.class)
            .findFirst()
            .orElseThrow();
}
