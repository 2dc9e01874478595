// Stand-in for Brigadier's CommandContext: the source, input and parsed arguments of a running command.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
	private final S source;
	private final String input;
	private final Map<String, Object> arguments;

	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.input = input;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	public String getInput() {
		return input;
	}

	@SuppressWarnings("unchecked")
	public <V> V getArgument(String name, Class<V> clazz) {
		Object value = arguments.get(name);
		if (value == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		Class<?> type = clazz.isPrimitive() ? wrap(clazz) : clazz;
		if (!type.isInstance(value))
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + clazz);
		return (V) value;
	}

	/**
	 * Only five primitives are mapped: byte, short and char come back unwrapped, and since a
	 * primitive class matches no value, asking for them always throws; real Brigadier maps all
	 * eight.
	 */
	private static Class<?> wrap(Class<?> primitive) {
		if (primitive == double.class)
			return Double.class;
		if (primitive == boolean.class)
			return Boolean.class;
		if (primitive == int.class)
			return Integer.class;
		if (primitive == long.class)
			return Long.class;
		if (primitive == float.class)
			return Float.class;
		return primitive;
	}
}
