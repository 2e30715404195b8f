/*
 * Legacy Leawind check: the mod must report itself available and be rendering in third person.
 */
package com.cytevia.horseimprovements.compat;

import com.github.leawind.thirdperson.ThirdPerson;
import com.github.leawind.thirdperson.ThirdPersonStatus;

public class LeawindThirdPersonLegacy {
	public static boolean isActive() {
		return ThirdPerson.isAvailable() && ThirdPersonStatus.isRenderingInThirdPerson();
	}
}
