// Stand-in for YACL's option.
package dev.isxander.yacl3.api;

import java.util.Objects;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public final class Option<T> {
	Component name;
	private Supplier<T> getter;
	private Consumer<T> setter;
	private Function<String, T> controller;
	T pendingValue;

	public static <T> Option<T> createBuilder() { return new Option<>(); }
	public Option<T> name(Component name) { this.name = name; return this; }
	/**
	 * Drops the description, which YACL keeps for the option.
	 */
	public Option<T> description(OptionDescription description) { return this; }

	/**
	 * Ignores defaultValue; YACL keeps it to reset the option.
	 */
	public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) { this.getter = getter; this.setter = setter; return this; }

	public Option<T> controller(Function<Option<T>, ? extends Function<String, T>> controller) { this.controller = controller.apply(this); return this; }
	public Option<T> build() { pendingValue = getter.get(); return this; }
	void requestSet(String text) { pendingValue = controller.apply(text); }
	boolean changed() { return !Objects.equals(pendingValue, getter.get()); }
	void applyValue() { setter.accept(pendingValue); }
}
