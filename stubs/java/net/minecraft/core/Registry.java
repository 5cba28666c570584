// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;

public class Registry<T> {
	private final Map<Identifier, T> entries = new LinkedHashMap<>();

	/**
	 * Registering an id again replaces the entry here, while Minecraft's registries throw on a
	 * duplicate key.
	 */
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
		registry.entries.put(id, value);
		return value;
	}

	public Stream<T> stream() { return entries.values().stream(); }
	public Optional<T> get(Identifier id) { return Optional.ofNullable(entries.get(id)); }
	public Identifier getKey(T value) { return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }
}
