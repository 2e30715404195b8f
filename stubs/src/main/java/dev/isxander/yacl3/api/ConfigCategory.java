// Stand-in for YACL's category.
package dev.isxander.yacl3.api;

import java.util.*;
import net.minecraft.network.chat.Component;

public final class ConfigCategory {
	Component name;
	final List<Option<?>> options = new ArrayList<>();

	/**
	 * Unlike YACL, the builder here is the category itself.
	 */
	public static ConfigCategory createBuilder() { return new ConfigCategory(); }
	public ConfigCategory name(Component name) { this.name = name; return this; }
	public ConfigCategory option(Option<?> option) { options.add(option); return this; }
	public ConfigCategory build() { return this; }
}
