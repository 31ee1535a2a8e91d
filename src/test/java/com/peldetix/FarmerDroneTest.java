/*
 * JUnit tests that load the mods once and give each test a fresh world from standin.Game. That
 * world has grass at y 0, a chest at CHEST and a drone facing east at DRONE, and each test drives
 * it with use, tick and ripen.
 */
package com.peldetix;

import static com.peldetix.FarmerDroneBlock.*;
import static com.peldetix.PeldetixMod.*;
import static org.junit.jupiter.api.Assertions.*;
import static standin.Game.*;

import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;

class FarmerDroneTest {
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    /**
     * JUnit makes one instance per test, so each test gets a fresh scene.
     */
    final ServerLevel level = scene();

    @BeforeAll
    static void load() throws Exception {
        PrintStream err = System.err;
        // Captures only stderr while loading, then restores it.
        System.setErr(new PrintStream(LOG));
        loadMods();
        System.setErr(err);
    }

    boolean is(int x, int y, int z, Block block) {
        return level.getBlockState(new BlockPos(x, y, z)).is(block);
    }

    @Test
    void loadingRegistersTheDroneAndGreets() {
        assertSame(FARMER_DRONE_BLOCK, BuiltInRegistries.BLOCK.get(FARMER_DRONE_ID));
        assertSame(FARMER_DRONE_ITEM, BuiltInRegistries.ITEM.get(FARMER_DRONE_ID));
        assertSame(FARMER_DRONE_BLOCK_ENTITY, BuiltInRegistries.BLOCK_ENTITY_TYPE.get(FARMER_DRONE_ID));
        assertTrue(LOG.toString().contains("Hello Fabric world!"));
    }

    @Test
    void placedDroneFacesTheLookStartsOffAndUseSwitchesIt() {
        var placed = level.getBlockState(DRONE);
        assertEquals(Direction.EAST, placed.getValue(FACING));
        assertFalse(placed.getValue(ACTIVE));
        use(level, false);
        assertTrue(level.getBlockState(DRONE).getValue(ACTIVE));
        use(level, false);
        assertEquals(placed, level.getBlockState(DRONE));
    }

    @Test
    void droneFarmsOnlyWhenOnWithAChestAndDropsWhatItCannotHold() {
        tick(level, 30);
        level.setBlock(CHEST, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        use(level, false);
        tick(level, 30);
        // No change while off or without a chest: (3, 0, 0) stays grass with air above.
        assertTrue(is(3, 0, 0, Blocks.GRASS_BLOCK) && is(3, 1, 0, Blocks.AIR));
        level.setBlock(CHEST, Blocks.CHEST.defaultBlockState(), Block.UPDATE_ALL);
        tick(level, 100);
        // These spots fit a 3x3 field centred on (3, 0, 0), with water in the centre and farmland
        // and wheat around it.
        assertTrue(is(3, 0, 0, Blocks.WATER) && is(2, 0, -1, Blocks.FARMLAND) && is(4, 1, 1, Blocks.WHEAT));
        ripen(level);
        tick(level, 100);
        var chest = (Container) level.getBlockEntity(CHEST);
        // Eight plots each drop one wheat and one seed through Block.getDrops, so each slot holds
        // 8.
        assertEquals(List.of(8, 8), List.of(chest.getItem(0).getCount(), chest.getItem(1).getCount()));
        assertTrue(is(4, 1, 1, Blocks.WHEAT));
        // A full chest forces the harvest to be dropped into the level.
        for (int i = 0; i < 27; i++) chest.setItem(i, new ItemStack(Item.WHEAT, 64));
        ripen(level);
        tick(level, 11);
        assertEquals(2, level.entities.size());
    }

    @Test
    void extraWaterSpotsStartAtSizeElevenAndSizeWrapsAfter15() {
        for (int i = 0; i < 3; i++) use(level, true);
        use(level, false);
        for (int size = 9; size <= 11; size += 2) {
            tick(level, 11);
            for (int[] spot : new int[][] {{-4, -4}, {-3, 4}, {4, -3}, {3, 3}}) {
                // The centre x is size / 2 + 2, which is 6 for size 9 and 7 for size 11. The
                // corners must be farmland at 9 and water at 11.
                assertTrue(is(size / 2 + 2 + spot[0], 0, spot[1], size == 9 ? Blocks.FARMLAND : Blocks.WATER));
            }
            use(level, true);
        }
        // The loop left the size at 13; these two sneaks take it to 15 and then wrap it.
        use(level, true);
        use(level, true);
        tick(level, 11);
        assertTrue(is(10, 0, 0, Blocks.FARMLAND));
    }

    @Test
    void savedSizeAndCursorLoadBackWithTheSizeMadeOddWithin3To15() {
        var drone = new FarmerDroneBlockEntity(DRONE, null);
        Map<String, Integer> saved = new HashMap<>();
        for (int[] size : new int[][] {{5, 5}, {8, 9}, {20, 15}}) {
            // Map.getOrDefault and saved::put act as ValueInput and ValueOutput. Each pair is a
            // stored size and the expected loaded size, so 8 loads as 9 and 20 as 15.
            drone.loadWithComponents(Map.of("FarmSize", size[0], "Cursor", 2)::getOrDefault);
            drone.saveWithoutMetadata(saved::put);
            assertEquals(Map.of("FarmSize", size[1], "Cursor", 2), saved);
        }
    }
}
