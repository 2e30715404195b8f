package com.cytevia.horseimprovements.client;

import com.cytevia.baguettelib.config.ConfigScreens;
import com.cytevia.horseimprovements.config.HorseImprovementsConfigScreen;

public final class HorseImprovementsClient {

	private HorseImprovementsClient() {
	}

	public static void init() {
		// Registered under the mod id as a literal; keep it equal to Constants.MOD_ID.
		ConfigScreens.register("immersive_horse_riding", HorseImprovementsConfigScreen::create);
	}
}
