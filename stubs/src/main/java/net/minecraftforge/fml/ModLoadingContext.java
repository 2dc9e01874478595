// Stand-in for Forge's ModLoadingContext: collects the configs the mod registers while it is constructed.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private final List<ModConfig> configs = new ArrayList<>();
	private String modId;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	/** The file is named after the mod and the type, e.g. growling_man-common.toml. */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(new ModConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml"));
	}

	public void setActiveMod(String modId) {
		this.modId = modId;
	}

	public List<ModConfig> getConfigs() {
		return configs;
	}
}
