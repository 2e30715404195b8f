// Stand-in for YACL's option description.
package dev.isxander.yacl3.api;

public final class OptionDescription {
	public static OptionDescription of(net.minecraft.network.chat.Component... text) { return new OptionDescription(); }
}
