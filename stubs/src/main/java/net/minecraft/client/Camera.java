// Stand-in for the game's camera.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private Entity entity;
	private boolean detached;
	private float yRot, xRot;
	private Vec3 position;

	public void update(Entity entity, boolean detached, float partialTick) {
		this.entity = entity;
		this.detached = detached;
		if (!Minecraft.getInstance().isCameraHeldByMod()) {
			setRotation(entity.yRotO + (entity.getYRot() - entity.yRotO) * partialTick, entity.xRotO + (entity.getXRot() - entity.xRotO) * partialTick);
		}
		this.alignWithEntity(partialTick);
	}

	/**
	 * Uses the entity's current position and ignores partialTick; the game's camera interpolates
	 * between the previous and current tick.
	 */
	private void alignWithEntity(float partialTick) { position = new Vec3(entity.x, entity.getEyeY(), entity.z); }

	protected void move(float forward, float up, float right) {
		double sin = Math.sin(Math.toRadians(yRot)), cos = Math.cos(Math.toRadians(yRot));
		position = new Vec3(position.x - sin * forward - cos * right, position.y + up, position.z + cos * forward - sin * right);
	}

	public void setRotation(float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; }
	public float yRot() { return yRot; }
	public float xRot() { return xRot; }
	public Vec3 getPosition() { return position; }
}
