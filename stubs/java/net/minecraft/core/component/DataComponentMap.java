// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import java.util.Map;
import java.util.stream.Stream;

public record DataComponentMap(Map<DataComponentType<?>, Object> map) {
	public boolean has(DataComponentType<?> type) { return map.containsKey(type); }
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) { return (T) map.get(type); }
	public int size() { return map.size(); }
	public Stream<TypedDataComponent> stream() { return map.entrySet().stream().map(e -> new TypedDataComponent(e.getKey(), e.getValue())); }

	public record TypedDataComponent(DataComponentType<?> type, Object value) {}
}
