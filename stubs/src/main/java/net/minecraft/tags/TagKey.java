// Stand-in for the game's TagKey: the id of a tag of registry entries.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * No registry key, unlike the game's TagKey, which holds one.
 */
public record TagKey<T>(ResourceLocation location) {
}
