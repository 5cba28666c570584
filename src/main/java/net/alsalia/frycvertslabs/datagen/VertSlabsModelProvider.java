/*
 * Generates client model data for slab blocks, both placed and held, from the registry as loaded
 * when the generator runs. For each slab it strips an ignored prefix and derives the paths of the
 * bottom, top and matching full-block models from the id. It then writes a multipart block state
 * that picks and rotates those models by slab type and the mod's alignment property. Slabs whose
 * full block can't be found get no block state. Item models switch between a plain model and a
 * transformed one, based on the slab_vertical data component.
 */
package net.alsalia.frycvertslabs.datagen;

import com.mojang.math.Quadrant;
import com.mojang.math.Transformation;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.alsalia.frycvertslabs.VertSlabs;
import net.alsalia.frycvertslabs.blocks.ModBlockStateProperties;
import net.alsalia.frycvertslabs.blocks.SlabAlignment;
import net.alsalia.frycvertslabs.components.ModDataComponentTypes;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.client.data.models.blockstates.MultiPartGenerator;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.renderer.block.dispatch.VariantMutator;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.SelectItemModel;
import net.minecraft.client.renderer.item.properties.select.ComponentContents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.SlabType;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import static net.minecraft.client.data.models.BlockModelGenerators.condition;
import static net.minecraft.client.data.models.BlockModelGenerators.plainVariant;

@Environment(EnvType.CLIENT)
public class VertSlabsModelProvider extends FabricModelProvider {

    private static final String BLOCK_DIR = "block/";
    private static final String TOP_SUFFIX = "_top";
    private static final String SLAB_SUFFIX = "_slab";
    /**
     * These are tried in order after "_slab" is removed, and the first that names a registered
     * block wins, so the empty suffix takes precedence: "oak", then "oaks", then "oak_planks".
     */
    private static final List<String> POSSIBLE_FULL_BLOCK_SUFFIXES = List.of("", "s", "_planks", "_block");
    /**
     * These are stripped from the start of ids, so that, for example, a waxed slab reuses the
     * model paths of its unwaxed form.
     */
    private static final List<String> IGNORED_PREFIXES = List.of("waxed_");
    /**
     * Keys are the paths left after "_slab" is removed; a matching key bypasses the suffix search
     * entirely.
     */
    private static final Map<String, String> HANDMADE_CORRECTIONS = Map.of(
            "bamboo", "bamboo_planks"
    );

    public VertSlabsModelProvider(FabricPackOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(BlockModelGenerators blockModelGenerators) {
        // Collects every registered block that is a SlabBlock, subclasses included.
        List<SlabBlock> list = BuiltInRegistries.BLOCK.stream().filter(block -> block instanceof SlabBlock).map(block -> (SlabBlock) block).toList();
        VertSlabs.LOGGER.info("Detected slabs:");
        list.forEach(el -> VertSlabs.LOGGER.info(el.toString()));
        list.forEach(block -> {
            // Example: "waxed_cut_copper_slab" becomes "cut_copper_slab", which gives the models
            // block/cut_copper_slab and block/cut_copper_slab_top.
            Identifier id = cutPrefix(BuiltInRegistries.BLOCK.getKey(block));
            Identifier bottomId = Identifier.fromNamespaceAndPath(id.getNamespace(), BLOCK_DIR + id.getPath());
            Identifier topId = Identifier.fromNamespaceAndPath(id.getNamespace(), BLOCK_DIR + id.getPath() + TOP_SUFFIX);
            // String.replace removes every "_slab" occurrence, not just the trailing one;
            // "oak_slab" yields "oak", still without the block/ folder.
            Identifier fullBlockId = Identifier.fromNamespaceAndPath(id.getNamespace(), id.getPath().replace(SLAB_SUFFIX, ""));
            Optional<Identifier> optional = tryToFindFullBlockById(fullBlockId);
            // When no full block is found, the slab is skipped and no block state is written for
            // it.
            if (optional.isPresent()) {
                // The block/ folder is only prepended here, because the search needed the bare
                // registry id.
                fullBlockId = Identifier.fromNamespaceAndPath(optional.get().getNamespace(), BLOCK_DIR + optional.get().getPath());
                MultiVariant bottomModel = plainVariant(bottomId);
                MultiVariant topModel = plainVariant(topId);

                // Double slabs show the full-block model whatever the alignment. Bottom and top
                // each have three parts, one per alignment, so every state matches exactly one
                // part. Vertical parts turn the same model a quarter turn about X for north or
                // about Z for west, and UV lock keeps the textures aligned to the world.
                blockModelGenerators.blockStateOutput.accept(
                        MultiPartGenerator.multiPart(block)
                                .with(condition().term(BlockStateProperties.SLAB_TYPE, SlabType.DOUBLE), plainVariant(fullBlockId))

                                .with(condition().term(ModBlockStateProperties.SLAB_ALIGNMENT, SlabAlignment.HORIZONTAL).term(BlockStateProperties.SLAB_TYPE, SlabType.BOTTOM), bottomModel)
                                .with(condition().term(ModBlockStateProperties.SLAB_ALIGNMENT, SlabAlignment.VERTICAL_NORTH).term(BlockStateProperties.SLAB_TYPE, SlabType.BOTTOM), bottomModel.with(VariantMutator.UV_LOCK.withValue(true)).with(VariantMutator.X_ROT.withValue(Quadrant.R90)))
                                .with(condition().term(ModBlockStateProperties.SLAB_ALIGNMENT, SlabAlignment.VERTICAL_WEST).term(BlockStateProperties.SLAB_TYPE, SlabType.BOTTOM), bottomModel.with(VariantMutator.UV_LOCK.withValue(true)).with(VariantMutator.Z_ROT.withValue(Quadrant.R90)))

                                .with(condition().term(ModBlockStateProperties.SLAB_ALIGNMENT, SlabAlignment.HORIZONTAL).term(BlockStateProperties.SLAB_TYPE, SlabType.TOP), topModel)
                                .with(condition().term(ModBlockStateProperties.SLAB_ALIGNMENT, SlabAlignment.VERTICAL_NORTH).term(BlockStateProperties.SLAB_TYPE, SlabType.TOP), topModel.with(VariantMutator.UV_LOCK.withValue(true)).with(VariantMutator.X_ROT.withValue(Quadrant.R90)))
                                .with(condition().term(ModBlockStateProperties.SLAB_ALIGNMENT, SlabAlignment.VERTICAL_WEST).term(BlockStateProperties.SLAB_TYPE, SlabType.TOP), topModel.with(VariantMutator.UV_LOCK.withValue(true)).with(VariantMutator.Z_ROT.withValue(Quadrant.R90)))
                );
            }});
    }

    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerators) {
        // Keeps the block items whose block is a slab, which matches the set of blocks handled
        // above.
        List<Item> list = BuiltInRegistries.ITEM.stream()
                .filter(item -> item instanceof BlockItem blockItem && blockItem.getBlock() instanceof SlabBlock)
                .toList();

        // The arguments are translation, left rotation, scale and right rotation. The left
        // rotation is the identity and the scale is unchanged, so only the shift along X and the
        // right rotation change the vertical slab's look.
        Transformation verticalTransform = new Transformation(
                new Vector3f(0.707f, 0, 0),
                new Quaternionf(0, 0, 0, 1),
                new Vector3f(1, 1, 1),
                new Quaternionf(0, 0, 0.707, 0.707)
        );

        list.forEach(item -> {
            Identifier id = cutPrefix(BuiltInRegistries.ITEM.getKey(item));
            // Items reuse the bottom slab block model, so no separate item model file is
            // generated.
            Identifier modelId = Identifier.fromNamespaceAndPath(id.getNamespace(), BLOCK_DIR + id.getPath());
            ItemModel.Unbaked vertModel = ItemModelUtils.plainModel(modelId, verticalTransform);
            ItemModel.Unbaked model = ItemModelUtils.plainModel(modelId);
            // Selects on the slab_vertical component: true uses the transformed model and false
            // the plain one. The plain model is also the fallback when the component is absent.
            itemModelGenerators.itemModelOutput.accept(
                    item,
                    ItemModelUtils.select(
                            new ComponentContents<>(ModDataComponentTypes.SLAB_VERTICAL),
                            model,
                            ItemModelUtils.when(true, vertModel),
                            ItemModelUtils.when(false, model)
                    )
            );
        });
    }

    /**
     * Returns the first registered block id found among the corrections and the suffixed
     * candidates, or empty. Corrections are checked first because, for "bamboo", the empty suffix
     * could otherwise match a registered block named bamboo.
     */
    private static Optional<Identifier> tryToFindFullBlockById(Identifier fullBlockId) {
        if (shouldPerformHandmadeCorrection(fullBlockId)) {
            return Optional.of(performHandmadeCorrection(fullBlockId));
        }
        for (String suffix : POSSIBLE_FULL_BLOCK_SUFFIXES) {
            // Example: "stone_brick" finds no block with the empty suffix, so "stone_bricks" is
            // tried next and returned if it is registered.
            Identifier id = Identifier.fromNamespaceAndPath(fullBlockId.getNamespace(), fullBlockId.getPath() + suffix);
            if (BuiltInRegistries.BLOCK.get(id).isPresent()) {
                return Optional.of(id);
            }
        }
        return Optional.empty();
    }

    private static Identifier cutPrefix(Identifier id) {
        // Removes the first listed prefix that the path starts with; if none matches, the empty
        // pattern replaces nothing and the path is kept. replaceFirst reads the prefix as a regex,
        // so each prefix must contain no regex metacharacters.
        return Identifier.fromNamespaceAndPath(id.getNamespace(), id.getPath().replaceFirst(IGNORED_PREFIXES.stream().filter(id.getPath()::startsWith).findFirst().orElse(""), ""));
    }

    private static boolean shouldPerformHandmadeCorrection(Identifier id) {
        // Matches on the path only, so the correction applies in any namespace.
        return HANDMADE_CORRECTIONS.containsKey(id.getPath());
    }

    private static Identifier performHandmadeCorrection(Identifier id) {
        // Keeps the original namespace and swaps in the mapped path, for example "bamboo" to
        // "bamboo_planks".
        return Identifier.fromNamespaceAndPath(id.getNamespace(), HANDMADE_CORRECTIONS.get(id.getPath()));
    }
}
