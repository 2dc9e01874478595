// Stand-in for the game's EntityAnchorArgument: the point of an entity a look is taken from.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
