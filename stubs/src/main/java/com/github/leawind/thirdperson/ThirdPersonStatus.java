// Stand-in for Leawind's Third Person's status.
package com.github.leawind.thirdperson;

public final class ThirdPersonStatus {
	public static boolean renderingInThirdPerson;

	public static boolean isRenderingInThirdPerson() { return renderingInThirdPerson; }
}
