// Stand-in for the game's Attribute: a named numeric property of living entities.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String id, double defaultValue) {
}
