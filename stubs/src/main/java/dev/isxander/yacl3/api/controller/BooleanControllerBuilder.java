// Stand-in for YACL's toggle.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import java.util.function.Function;

public final class BooleanControllerBuilder implements Function<String, Boolean> {
	public static BooleanControllerBuilder create(Option<Boolean> option) { return new BooleanControllerBuilder(); }
	/**
	 * coloured and onOffFormatter change nothing here, unlike YACL.
	 */
	public BooleanControllerBuilder coloured(boolean coloured) { return this; }
	public BooleanControllerBuilder onOffFormatter() { return this; }

	public Boolean apply(String text) {
		if (!text.matches("true|false")) throw new IllegalArgumentException(text);
		return Boolean.valueOf(text);
	}
}
