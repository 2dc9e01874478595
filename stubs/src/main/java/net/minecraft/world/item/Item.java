// Stand-in for the game's Item: an item type.
package net.minecraft.world.item;

public class Item {
}
