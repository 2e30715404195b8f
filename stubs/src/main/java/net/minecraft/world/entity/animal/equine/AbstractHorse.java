// Stand-in for the game's horse, driven by its rider.
package net.minecraft.world.entity.animal.equine;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.*;

public class AbstractHorse extends net.minecraft.world.entity.Entity {
	private boolean saddled, jumping;

	public boolean isSaddled() { return saddled; }
	public void setSaddled(boolean saddled) { this.saddled = saddled; }
	public boolean isJumping() { return jumping; }
	public void setJumping(boolean jumping) { this.jumping = jumping; }

	public void tick() {
		super.tick();
		if (passenger instanceof Player player) tickRidden(player, new Vec3(player.xxa, 0, player.zza));
	}

	protected void tickRidden(Player player, Vec3 travel) {
		Vec2 rotation = getRiddenRotation(player);
		setRot(rotation.y, rotation.x);
		Vec3 input = getRiddenInput(player, travel);
		double speed = getRiddenSpeed(player), sin = Math.sin(Math.toRadians(getYRot())), cos = Math.cos(Math.toRadians(getYRot()));
		// Moves the horse directly, with no collision, unlike the game.
		x += (input.x * cos - input.z * sin) * speed;
		z += (input.z * cos + input.x * sin) * speed;
		player.x = x;
		player.z = z;
	}

	protected Vec2 getRiddenRotation(Player rider) { return new Vec2(rider.getXRot() * 0.5F, rider.getYRot()); }

	protected Vec3 getRiddenInput(Player player, Vec3 travel) {
		float forward = player.zza;
		if (forward <= 0.0F) forward *= 0.25F;
		return new Vec3(player.xxa * 0.5F, 0.0, forward);
	}

	/**
	 * Fixed here; the game reads the horse's movement speed attribute.
	 */
	protected float getRiddenSpeed(Player player) { return 0.225F; }
}
