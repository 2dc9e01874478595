// Stand-in for the game's DamageType: a damage kind read from data/<ns>/damage_type/*.json.
package net.minecraft.world.damagesource;

/**
 * scaling is a string here; the game uses an enum.
 */
public record DamageType(String msgId, float exhaustion, String scaling) {
}
