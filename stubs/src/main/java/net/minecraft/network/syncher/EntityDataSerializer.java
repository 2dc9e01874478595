// Stand-in for the game's EntityDataSerializer: the value kind of a synced entity data entry.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(String name) {
}
