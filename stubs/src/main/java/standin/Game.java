// Minecraft stand-in.
package standin;

import com.google.gson.*;
import java.io.*;
import net.fabricmc.api.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class Game {
    public static final BlockPos CHEST = new BlockPos(0, 1, 0), DRONE = new BlockPos(1, 1, 0);

    /**
     * Runs main and then client entrypoints in one process, as a Fabric client would; a dedicated
     * server skips the client ones.
     */
    public static void loadMods() throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(Game.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        for (var name : mod.getAsJsonArray("main")) ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        for (var name : mod.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        var level = scene();
        use(level, false);
        use(level, true);
        tick(level, 300);
        ripen(level);
        tick(level, 300);
        var chest = (Container) level.getBlockEntity(CHEST);
        for (int i = 0; i < 2; i++) System.out.println(chest.getItem(i).getCount() + (chest.getItem(i).getItem() == Item.WHEAT ? " wheat" : " wheat seeds"));
    }

    public static ServerLevel scene() {
        ServerLevel level = new ServerLevel();
        for (int i = 0; i < 121; i++) level.setBlock(new BlockPos(2 + i % 11, 0, i / 11 - 5), Blocks.GRASS_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(CHEST, Blocks.CHEST.defaultBlockState(), Block.UPDATE_ALL);
        ((BlockItem) BuiltInRegistries.ITEM.get(Identifier.fromNamespaceAndPath("peldetix", "farmer_drone"))).place(new BlockPlaceContext(level, DRONE, Direction.EAST));
        return level;
    }

    /**
     * Sets every wheat to age 7 at once; in Minecraft, crops age only through random ticks or bone
     * meal.
     */
    public static void ripen(ServerLevel level) { level.states.replaceAll((pos, state) -> state.is(Blocks.WHEAT) ? Blocks.WHEAT.getStateForAge(7) : state); }

    public static void use(ServerLevel level, boolean sneaking) { level.getBlockState(DRONE).useWithoutItem(level, new Player(sneaking), new BlockHitResult(DRONE)); }
    public static void tick(ServerLevel level, int ticks) { for (int i = 0; i < ticks; i++) level.tick(); }
}
