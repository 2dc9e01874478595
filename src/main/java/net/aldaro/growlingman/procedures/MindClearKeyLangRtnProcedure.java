package net.aldaro.growlingman.procedures;

import net.minecraft.network.chat.Component;
import net.aldaro.growlingman.init.GrowlingManModKeyMappings;

/**
 * The clear-mind hint from the language file, naming the hold-breath key's current key.
 */
public class MindClearKeyLangRtnProcedure {
	public static String execute() {
		// The key name is read on every call, so a rebinding shows on the next call.
		return Component.m_237110_("gui.growling_man.clear_mind_hint", GrowlingManModKeyMappings.HOLD_BREATH_KEY.m_90863_()).getString();
	}
}
