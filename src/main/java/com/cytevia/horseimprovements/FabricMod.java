/*
 * Mod entry point: loads the config before anything else reads it, then runs the client setup only
 * when the environment is a client.
 */
package com.cytevia.horseimprovements;

import com.cytevia.horseimprovements.client.HorseImprovementsClient;
import com.cytevia.horseimprovements.config.HorseImprovementsConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class FabricMod implements ModInitializer {

	@Override
	public void onInitialize() {
		HorseImprovementsConfig.load();
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
			HorseImprovementsClient.init();
		}
	}
}
