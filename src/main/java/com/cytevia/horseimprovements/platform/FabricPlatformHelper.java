/*
 * Answers mod-presence checks through the Fabric loader's list of loaded mods.
 */
package com.cytevia.horseimprovements.platform;

import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatformHelper implements PlatformHelper {
    @Override
    public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }
}
