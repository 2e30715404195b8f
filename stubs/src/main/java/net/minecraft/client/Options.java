// Stand-in for the game's options.
package net.minecraft.client;

public class Options {
	public final KeyMapping keyUse = new KeyMapping(), keyAttack = new KeyMapping();
	public boolean thirdPerson;
}
