// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> extends HashMap<Identifier, T> {
    /**
     * A repeated id overwrites here; Minecraft's registries reject duplicates.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.put(id, value); return value; }
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.identifier(), value); }
}
