// Stand-in for Forge's mod loader: finds the mod from META-INF/mods.toml, registers its subscribers, constructs it, fires registration, loads its configs and posts the setup events.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;
	private static String modId;
	private static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
	private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

	/** Loads the mod once per game launch; the configs are read from runDir/config. */
	public static synchronized void load(Path runDir, PrintStream out) {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.bootStrap();
		modId = readModId();
		List<Class<?>> classes = scanClasses();
		Class<?> modClass = null;
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = c;
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class for mod id " + modId);
		EventBus modBus = new EventBus();
		String modPackage = modClass.getPackageName();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Subscribers are picked by package prefix and their Dist list is ignored, where Forge
			// filters them by mod id and by the running dist.
			if (subscriber != null && c.getPackageName().startsWith(modPackage))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		FMLJavaModLoadingContext.get().setModEventBus(modBus);
		ModLoadingContext.get().setActiveMod(modId);
		try {
			modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
		}
		out.println("Loaded mod " + modId + " (" + modClass.getName() + ")");
		// Only the five registries in ORDER get a RegisterEvent, while Forge fires one for every
		// registry.
		for (IForgeRegistry<?> registry : ForgeRegistries.ORDER) {
			Set<ResourceLocation> before = new LinkedHashSet<>(registry.getKeys());
			modBus.post(new RegisterEvent(registry));
			List<String> added = new ArrayList<>();
			for (ResourceLocation id : registry.getKeys())
				if (!before.contains(id))
					added.add(id.toString());
			if (!added.isEmpty())
				out.println("Registered " + added.size() + " in " + registry.getRegistryName() + ": " + String.join(", ", added));
		}
		for (ModConfig config : ModLoadingContext.get().getConfigs()) {
			// Every config type, SERVER included, is read from runDir/config, while Forge reads
			// SERVER configs from the world's serverconfig folder.
			Path file = runDir.resolve("config").resolve(config.fileName());
			config.spec().load(file);
			out.println("Loaded config " + file);
		}
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.runEnqueuedWork();
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		// Client-only events are posted here whatever the side, unlike Forge.
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		RENDERERS.putAll(renderers.getProviders());
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		modBus.post(keys);
		KEY_MAPPINGS.addAll(keys.getMappings());
	}

	public static Map<EntityType<?>, EntityRendererProvider<?>> getRenderers() {
		return RENDERERS;
	}

	public static List<KeyMapping> getKeyMappings() {
		return KEY_MAPPINGS;
	}

	private static String readModId() {
		try (Reader reader = new InputStreamReader(loader().getResourceAsStream("META-INF/mods.toml"), StandardCharsets.UTF_8)) {
			Config toml = new TomlParser().parse(reader);
			List<Config> mods = toml.get("mods");
			// Only the first mods entry is loaded, where Forge loads each mod listed.
			return mods.get(0).get("modId");
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read META-INF/mods.toml", e);
		}
	}

	/** Every class in the classpath's folders, loaded without running its static initialisation. */
	private static List<Class<?>> scanClasses() {
		List<Class<?>> classes = new ArrayList<>();
		try {
			Enumeration<URL> roots = loader().getResources("");
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				// Jars are skipped, so only classes in classpath folders are found.
				if (!url.getProtocol().equals("file"))
					continue;
				Path root = Paths.get(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
						String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
						name = name.substring(0, name.length() - ".class".length());
						try {
							Class<?> c = Class.forName(name, false, loader());
							if (!Modifier.isInterface(c.getModifiers()))
								classes.add(c);
						} catch (Throwable ignored) {
							// a class that cannot be loaded here is not the mod's
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot scan the classpath", e);
		}
		return classes;
	}

	private static ClassLoader loader() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : ModLoader.class.getClassLoader();
	}
}
