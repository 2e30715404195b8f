// Stand-in for baguettelib's config screens, from its callers.
package com.cytevia.baguettelib.config;

import java.util.*;
import java.util.function.UnaryOperator;
import net.minecraft.client.gui.screens.Screen;

public final class ConfigScreens {
	private static final Map<String, UnaryOperator<Screen>> FACTORIES = new HashMap<>();

	public static void register(String modId, UnaryOperator<Screen> factory) { FACTORIES.put(modId, factory); }
	public static UnaryOperator<Screen> get(String modId) { return FACTORIES.get(modId); }
}
