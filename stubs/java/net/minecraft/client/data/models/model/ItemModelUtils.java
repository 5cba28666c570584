// Stand-in for Minecraft's ItemModelUtils.
package net.minecraft.client.data.models.model;

import com.mojang.math.Transformation;
import java.util.List;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.properties.select.ComponentContents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ItemModelUtils {
	public static ItemModel.Unbaked plainModel(Identifier id) { return plainModel(id, null); }
	public static ItemModel.Unbaked plainModel(Identifier id, Transformation transformation) { return new Plain("minecraft:model", id.toString(), transformation); }
	public static Case when(Object value, ItemModel.Unbaked model) { return new Case(value, model); }

	public static ItemModel.Unbaked select(ComponentContents<?> property, ItemModel.Unbaked fallback, Case... cases) {
		String component = BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(property.componentType()).toString();
		return new Select("minecraft:select", "minecraft:component", component, List.of(cases), fallback);
	}

	public record Case(Object when, ItemModel.Unbaked model) {}
	record Plain(String type, String model, Transformation transformation) implements ItemModel.Unbaked {}
	record Select(String type, String property, String component, List<Case> cases, ItemModel.Unbaked fallback) implements ItemModel.Unbaked {}
}
