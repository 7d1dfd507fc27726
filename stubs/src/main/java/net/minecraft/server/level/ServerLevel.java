// Stand-in for Minecraft: the server's level: entities, particles and entity events (recorded for reading), loot and recipes.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootDataManager;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final List<Entity> entities = new ArrayList<>();
    private final List<SentParticles> sentParticles = new ArrayList<>();
    private final List<EntityEvent> entityEvents = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public RecipeManager recipeAccess() {
        return server.getRecipeManager();
    }

    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public Iterable<Entity> getAllEntities() {
        return new ArrayList<>(entities);
    }

    /** Ticks every entity once and drops the removed ones. */
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    /**
     * Records the call instead of sending packets and ignores spread and speed; Minecraft returns
     * how many players got the particles, this returns count.
     */
    public int sendParticles(ParticleOptions options, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
        sentParticles.add(new SentParticles(options, x, y, z, count));
        return count;
    }

    @Override
    public void broadcastEntityEvent(Entity entity, byte event) {
        entityEvents.add(new EntityEvent(entity, event));
    }

    public List<SentParticles> sentParticles() {
        return sentParticles;
    }

    public List<EntityEvent> entityEvents() {
        return entityEvents;
    }

    /** A mob that died drops its loot; a dead player stays until it respawns. */
    public void onEntityDied(LivingEntity entity, DamageSource source, Player killer) {
        if (entity instanceof Player) {
            return;
        }
        entity.discard();
        spawnDrops(entity, LootDataManager.entityDrops(this, entity, source, killer));
    }

    /** Breaks a block with a tool: its loot, through the drop event, lands as item entities. */
    public List<ItemEntity> destroyBlock(Block block, Entity breaker, ItemStack tool) {
        return spawnDrops(breaker, LootDataManager.blockDrops(this, block, breaker, tool));
    }

    private List<ItemEntity> spawnDrops(Entity at, List<ItemStack> drops) {
        List<ItemEntity> spawned = new ArrayList<>();
        for (ItemStack stack : drops) {
            if (!stack.isEmpty()) {
                ItemEntity item = new ItemEntity(EntityTypes.ITEM, this);
                item.setItem(stack);
                item.setPos(at.getX(), at.getY(), at.getZ());
                addFreshEntity(item);
                spawned.add(item);
            }
        }
        return spawned;
    }

    public record SentParticles(ParticleOptions options, double x, double y, double z, int count) {
    }

    public record EntityEvent(Entity entity, byte event) {
    }
}
