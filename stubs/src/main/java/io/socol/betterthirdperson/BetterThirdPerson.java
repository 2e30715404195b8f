// Stand-in for Better Third Person and its camera manager.
package io.socol.betterthirdperson;

public final class BetterThirdPerson {
	private static final BetterThirdPerson CAMERA_MANAGER = new BetterThirdPerson();
	public boolean customCamera;

	public static BetterThirdPerson getCameraManager() { return CAMERA_MANAGER; }
	public boolean hasCustomCamera() { return customCamera; }
}
