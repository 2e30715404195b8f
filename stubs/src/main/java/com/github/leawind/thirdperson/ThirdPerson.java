// Stand-in for Leawind's Third Person.
package com.github.leawind.thirdperson;

public final class ThirdPerson {
	public static boolean isAvailable() { return net.fabricmc.loader.api.FabricLoader.getInstance().isModLoaded("leawind_third_person"); }
}
