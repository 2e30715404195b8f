// Stand-in for Shoulder Surfing's API.
package com.github.exopandora.shouldersurfing.api.client;

public class IShoulderSurfing {
	public static final IShoulderSurfing INSTANCE = new IShoulderSurfing();
	public boolean shoulderSurfing, cameraDecoupled, freeLooking;

	public static IShoulderSurfing getInstance() { return INSTANCE; }
	public boolean isShoulderSurfing() { return shoulderSurfing; }
	public boolean isCameraDecoupled() { return cameraDecoupled; }
	public boolean isFreeLooking() { return freeLooking; }
}
