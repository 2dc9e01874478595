// Stand-in for Forge's ForgeConfigSpec: a typed config spec read from and written to a TOML file with night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.io.ParsingException;
import com.electronwill.nightconfig.core.io.ParsingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = List.copyOf(values);
		for (ConfigValue<?> value : this.values)
			value.spec = this;
	}

	/** Reads the file (missing = empty), corrects it to the spec, writes it back with the spec's comments, keeps it. */
	public void load(Path file) {
		// Forge's spec has no load method; its config tracker reads, corrects and saves the file
		// when a mod's config is loaded.
		CommentedConfig loaded = TomlFormat.newConfig(LinkedHashMap::new);
		if (Files.exists(file)) {
			try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
				new TomlParser().parse(reader, loaded, ParsingMode.REPLACE);
			} catch (IOException e) {
				throw new UncheckedIOException("Cannot read config file " + file, e);
			} catch (ParsingException e) {
				throw new IllegalStateException("Cannot parse config file " + file + ": " + e.getMessage(), e);
			}
		}
		// The spec's values in the spec's order (the parser's tables do not keep the file's order).
		CommentedConfig corrected = TomlFormat.newConfig(LinkedHashMap::new);
		for (ConfigValue<?> value : values) {
			Object current = loaded.get(value.getPath());
			corrected.set(value.getPath(), value.isValid(current) ? current : value.getDefault());
			if (value.comment != null)
				corrected.setComment(value.getPath(), value.comment);
		}
		try {
			Path parent = file.toAbsolutePath().getParent();
			if (parent != null)
				Files.createDirectories(parent);
			try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
				new TomlWriter().write(corrected, writer);
			}
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot write config file " + file, e);
		}
		this.config = corrected;
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String section) {
			currentPath.add(section);
			return this;
		}

		public Builder pop() {
			if (currentPath.isEmpty())
				throw new IllegalStateException("Attempted to pop with no section pushed.");
			currentPath.remove(currentPath.size() - 1);
			return this;
		}

		/** The comment of the next define. */
		public Builder comment(String... lines) {
			comment = lines.length == 0 ? null : String.join("\n", lines);
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			// The name is one segment here, while Forge's define splits a dotted name into nested
			// sections.
			List<String> path = new ArrayList<>(currentPath);
			path.add(name);
			ConfigValue<T> value = new ConfigValue<>(path, Objects.requireNonNull(defaultValue, "defaultValue"), comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = List.copyOf(path);
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		boolean isValid(Object value) {
			return value != null && defaultValue.getClass().isInstance(value);
		}

		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			@SuppressWarnings("unchecked")
			T value = (T) spec.config.get(path);
			return value;
		}

		public List<String> getPath() {
			return path;
		}

		public T getDefault() {
			return defaultValue;
		}
	}
}
