// Stand-in for Minecraft: the parameters a loot context may carry.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.Identifier;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public final class LootContextParams {
    /** The killed mob, the block breaker, or the chest opener. */
    public static final ContextKey<Entity> THIS_ENTITY = create("this_entity");
    /** The player whose damage killed the mob. */
    public static final ContextKey<Player> LAST_DAMAGE_PLAYER = create("last_damage_player");
    public static final ContextKey<DamageSource> DAMAGE_SOURCE = create("damage_source");
    /** The entity responsible for the killing damage. */
    public static final ContextKey<Entity> ATTACKING_ENTITY = create("attacking_entity");
    /** The broken block's state: present in block loot only. */
    public static final ContextKey<BlockState> BLOCK_STATE = create("block_state");
    public static final ContextKey<ItemStack> TOOL = create("tool");
    public static final ContextKey<Float> EXPLOSION_RADIUS = create("explosion_radius");

    private static <T> ContextKey<T> create(String name) {
        return new ContextKey<>(Identifier.withDefaultNamespace(name));
    }

    private LootContextParams() {
    }
}
