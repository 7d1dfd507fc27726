// Stand-in for Minecraft: the settings a block is built from; only its id is kept.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    public static final class Properties {
        public ResourceKey<Block> id;

        public static Properties of() {
            return new Properties();
        }

        public Properties setId(ResourceKey<Block> id) {
            this.id = id;
            return this;
        }

        public Properties mapColor(MapColor color) {
            return this;
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties sound(SoundType sound) {
            return this;
        }

        /**
         * Ignored here; in Minecraft it stops a block dropping loot when broken without the right
         * tool.
         */
        public Properties requiresCorrectToolForDrops() {
            return this;
        }
    }
}
