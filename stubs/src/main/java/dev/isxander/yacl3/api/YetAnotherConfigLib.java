// Stand-in for YACL's config and its screen.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class YetAnotherConfigLib {
	private final List<ConfigCategory> categories = new ArrayList<>();
	private Runnable saveFunction;

	public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }
	/**
	 * Drops the title, which YACL shows on the screen.
	 */
	public YetAnotherConfigLib title(Component title) { return this; }
	public YetAnotherConfigLib category(ConfigCategory category) { categories.add(category); return this; }
	public YetAnotherConfigLib save(Runnable saveFunction) { this.saveFunction = saveFunction; return this; }
	public YetAnotherConfigLib build() { return this; }
	/**
	 * Ignores parent; YACL's screen goes back to it when closed.
	 */
	public Screen generateScreen(Screen parent) { return new ConfigScreen(this); }

	public static final class ConfigScreen extends Screen {
		public final YetAnotherConfigLib config;

		ConfigScreen(YetAnotherConfigLib config) { this.config = config; }
	}

	public String toString() {
		String text = "";
		for (ConfigCategory category : categories) {
			text += "  " + category.name.getString() + "\n";
			for (Option<?> option : category.options) text += "    " + option.name.getString() + " = " + option.pendingValue + "\n";
		}
		return text;
	}

	public void set(String key, String text) {
		categories.stream().flatMap(category -> category.options.stream()).filter(option -> option.name.getString().endsWith("." + key))
				.findFirst().orElseThrow(() -> new NoSuchElementException("no option " + key)).requestSet(text);
	}

	public void save() {
		categories.forEach(category -> category.options.stream().filter(Option::changed).forEach(Option::applyValue));
		saveFunction.run();
	}
}
