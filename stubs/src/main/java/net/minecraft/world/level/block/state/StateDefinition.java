// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition {
    public static class Builder<O, S> {
        /**
         * Ignores the properties and just returns the builder; Minecraft registers them on the
         * state definition.
         */
        public Builder<O, S> add(Property<?>... properties) { return this; }
    }
}
