// Stand-in for the game's Language: en_us texts from every assets/*/lang/en_us.json plus the vanilla ones the host uses.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;

import net.minecraft.server.packs.resources.ResourceManager;

public class Language {
	private static Map<String, String> texts;

	public static synchronized String get(String key) {
		if (texts == null) {
			texts = new HashMap<>();
			// Of vanilla keys only these resolve; the rest return the key itself, where the game
			// knows its whole en_us table.
			String[][] vanilla = {{"entity.minecraft.player", "Player"}, {"entity.minecraft.cow", "Cow"}, {"entity.minecraft.pig", "Pig"}, {"entity.minecraft.pillager", "Pillager"},
					{"entity.minecraft.lightning_bolt", "Lightning Bolt"}, {"key.categories.misc", "Miscellaneous"}, {"effect.minecraft.slowness", "Slowness"},
					{"death.attack.generic", "%1$s died"}, {"death.attack.player", "%1$s was slain by %2$s"}, {"death.attack.mob", "%1$s was slain by %2$s"}};
			for (String[] entry : vanilla)
				texts.put(entry[0], entry[1]);
			for (String path : ResourceManager.list("assets", "assets/[^/]+/lang/en_us\\.json"))
				for (Map.Entry<String, JsonElement> entry : ResourceManager.readJson(path).getAsJsonObject().entrySet())
					texts.put(entry.getKey(), entry.getValue().getAsString());
		}
		return texts.getOrDefault(key, key);
	}
}
