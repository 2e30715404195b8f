// Stand-in for YACL's float slider.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;
import java.util.function.Function;

public final class FloatSliderControllerBuilder implements Function<String, Float> {
	private float min, max, step;

	/**
	 * The option argument is ignored here, unlike YACL, whose builder binds the slider to it.
	 */
	public static FloatSliderControllerBuilder create(Option<Float> option) { return new FloatSliderControllerBuilder(); }

	public FloatSliderControllerBuilder range(Float min, Float max) { this.min = min; this.max = max; return this; }
	public FloatSliderControllerBuilder step(Float step) { this.step = step; return this; }

	public Float apply(String text) {
		double value = Math.max(min, Math.min(max, Float.parseFloat(text)));
		return (float) Math.min(max, min + Math.round((value - min) / step) * (double) step);
	}
}
