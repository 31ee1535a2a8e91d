/*
 * Registers the farmer drone under the peldetix namespace. Static fields build the block, its item
 * and their registry keys when the class loads. onInitialize then registers the block, the item
 * and the block entity type in that order. The block and the item share one identifier in separate
 * registries.
 */
package com.peldetix;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PeldetixMod implements ModInitializer {
    public static final String MOD_ID = "peldetix";

    /**
     * Builds identifiers in the MOD_ID namespace, so "farmer_drone" becomes peldetix:farmer_drone.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    public static final Identifier FARMER_DRONE_ID = id("farmer_drone");

    public static final ResourceKey<Block> FARMER_DRONE_BLOCK_KEY =
            ResourceKey.create(Registries.BLOCK, FARMER_DRONE_ID);

    public static final ResourceKey<Item> FARMER_DRONE_ITEM_KEY =
            ResourceKey.create(Registries.ITEM, FARMER_DRONE_ID);

    /**
     * Hardness 3.5 and blast resistance 6.0; the block drops only when broken with a suitable
     * tool.
     */
    public static final FarmerDroneBlock FARMER_DRONE_BLOCK = new FarmerDroneBlock(
            BlockBehaviour.Properties.of()
                    .setId(FARMER_DRONE_BLOCK_KEY)
                    .strength(3.5F, 6.0F)
                    .requiresCorrectToolForDrops()
    );

    /**
     * useBlockDescriptionPrefix makes the item reuse the block's translation key.
     */
    public static final BlockItem FARMER_DRONE_ITEM = new BlockItem(
            FARMER_DRONE_BLOCK,
            new Item.Properties()
                    .setId(FARMER_DRONE_ITEM_KEY)
                    .useBlockDescriptionPrefix()
    );

    /**
     * Null until onInitialize assigns it. FarmerDroneBlockEntity's constructor passes this field
     * to super, so no drone entity should be created before initialization.
     */
    public static BlockEntityType<FarmerDroneBlockEntity> FARMER_DRONE_BLOCK_ENTITY;

    @Override
    public void onInitialize() {
        Registry.register(BuiltInRegistries.BLOCK, FARMER_DRONE_BLOCK_KEY, FARMER_DRONE_BLOCK);
        Registry.register(BuiltInRegistries.ITEM, FARMER_DRONE_ITEM_KEY, FARMER_DRONE_ITEM);

        // The builder ties the type to the drone block alone and uses the constructor reference as
        // its factory.
        FARMER_DRONE_BLOCK_ENTITY = Registry.register(
                BuiltInRegistries.BLOCK_ENTITY_TYPE,
                FARMER_DRONE_ID,
                FabricBlockEntityTypeBuilder.create(FarmerDroneBlockEntity::new, FARMER_DRONE_BLOCK).build()
        );
    }
}
