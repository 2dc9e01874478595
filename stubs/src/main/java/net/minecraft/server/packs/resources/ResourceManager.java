// Stand-in for the game's ResourceManager: reads assets and data from the classpath.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * Unlike the game's ResourceManager, an interface fed by resource packs, this reads straight from
 * the classpath with static methods; inside a jar, list filters every entry by the pattern alone,
 * so the pattern itself must begin with the top folder.
 */
public class ResourceManager {
	private static ClassLoader loader() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : ResourceManager.class.getClassLoader();
	}

	/** An asset such as growling_man:textures/entities/nothing.png, as assets/growling_man/textures/... */
	public static boolean hasAsset(ResourceLocation location) {
		return loader().getResource("assets/" + location.getNamespace() + "/" + location.getPath()) != null;
	}

	public static JsonElement readJson(String path) {
		try (InputStream in = loader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing resource: " + path);
			try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				return JsonParser.parseReader(reader);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + path, e);
		}
	}

	/** Every classpath resource under the top folder whose path matches the pattern, sorted. */
	public static List<String> list(String top, String regex) {
		TreeSet<String> found = new TreeSet<>();
		try {
			Enumeration<URL> roots = loader().getResources(top);
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("file")) {
					Path root = Paths.get(url.toURI());
					try (Stream<Path> files = Files.walk(root)) {
						files.filter(Files::isRegularFile).map(p -> top + "/" + root.relativize(p).toString().replace('\\', '/')).filter(p -> p.matches(regex)).forEach(found::add);
					}
				} else if (url.getProtocol().equals("jar")) {
					JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
					jar.stream().map(e -> e.getName()).filter(p -> p.matches(regex)).forEach(found::add);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot list " + top, e);
		}
		return new ArrayList<>(found);
	}
}
