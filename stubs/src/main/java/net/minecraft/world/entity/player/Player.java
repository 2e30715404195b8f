// Stand-in for the game's player.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.Entity {
	public float xxa, zza;

	{ eyeHeight = 1.62F; }
}
