// Stand-in for Perspective API.
package io.github.leawind.perspectiveapi.api;

public final class PerspectiveAPI {
	public static String current;

	public static boolean isCurrent(String id) { return id.equals(current); }
}
