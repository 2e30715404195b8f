/*
 * Client-only setup that registers the config screen factory under the mod ID, so the screen is
 * built when it is requested.
 */
package com.cytevia.horseimprovements.client;

import com.cytevia.baguettelib.config.ConfigScreens;
import com.cytevia.horseimprovements.Constants;
import com.cytevia.horseimprovements.config.HorseImprovementsConfigScreen;

public final class HorseImprovementsClient {

	private HorseImprovementsClient() {
	}

	public static void init() {
		ConfigScreens.register(Constants.MOD_ID, HorseImprovementsConfigScreen::create);
	}
}
