// Stand-in for the game's entity.
package net.minecraft.world.entity;

public class Entity {
	public double x, y, z;
	protected float eyeHeight;
	private float yRot, xRot;
	public float yRotO, xRotO;
	private Entity vehicle;
	public Entity passenger;

	public void tick() { yRotO = yRot; xRotO = xRot; }
	public double getEyeY() { return y + eyeHeight; }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	protected void setRot(float yRot, float xRot) { setYRot(yRot); setXRot(xRot); }
	public Entity getVehicle() { return vehicle; }
	/**
	 * Stores one passenger and checks nothing, unlike the game's list of passengers.
	 */
	public void startRiding(Entity vehicle) { this.vehicle = vehicle; vehicle.passenger = this; }
}
