// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class ServerLevel extends Level {
    /**
     * Only runs block-entity tickers; Minecraft's tick also runs random ticks and entities.
     */
    public void tick() {
        for (BlockEntity entity : List.copyOf(blockEntities.values())) {
            var ticker = ((EntityBlock) entity.blockState.getBlock()).getTicker(this, entity.blockState, (BlockEntityType) entity.type);
            if (ticker != null) ticker.tick(this, entity.worldPosition, entity.blockState, entity);
        }
    }
}
