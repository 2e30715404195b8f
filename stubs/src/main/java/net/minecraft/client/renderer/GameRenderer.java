// Stand-in for the game's renderer.
package net.minecraft.client.renderer;

import net.minecraft.client.*;

public class GameRenderer {
	private final Camera mainCamera = new Camera();

	public Camera getMainCamera() { return mainCamera; }
	/**
	 * Only updates the camera; draws nothing.
	 */
	public void render(float partialTick) { mainCamera.update(Minecraft.getInstance().player, Minecraft.getInstance().options.thirdPerson, partialTick); }
}
