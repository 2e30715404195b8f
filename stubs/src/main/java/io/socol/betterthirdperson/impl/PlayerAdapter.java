// Stand-in for Better Third Person's player adapter.
package io.socol.betterthirdperson.impl;

import net.minecraft.world.entity.Entity;

public class PlayerAdapter {
	private final Entity player;

	public PlayerAdapter(Entity player) { this.player = player; }

	public void setVehicleYaw(float yaw) { player.getVehicle().setYRot(yaw); }
}
