// Stand-in for Minecraft: the vanilla entity types the mod and the runs use.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.animal.nautilus.AbstractNautilus;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.entity.projectile.arrow.ThrownTrident;

public final class EntityTypes {
    /**
     * Each hostile type builds a plain Mob here rather than Minecraft's own class for it, so none
     * of that mob's behavior comes with it.
     */
    public static final EntityType<Mob> ZOMBIE = register("zombie", new EntityType<>(Mob::new, 1.95F, true));
    public static final EntityType<Mob> WITHER_SKELETON = register("wither_skeleton", new EntityType<>(Mob::new, 2.4F, true));
    public static final EntityType<Mob> WITHER = register("wither", new EntityType<>(Mob::new, 3.5F, true));
    public static final EntityType<Mob> PIGLIN_BRUTE = register("piglin_brute", new EntityType<>(Mob::new, 1.95F, true));
    public static final EntityType<Mob> WARDEN = register("warden", new EntityType<>(Mob::new, 2.9F, true));
    /**
     * Height is 2.0 here, while Minecraft's elder guardian is 1.9975 blocks tall.
     */
    public static final EntityType<Mob> ELDER_GUARDIAN = register("elder_guardian", new EntityType<>(Mob::new, 2.0F, true));
    public static final EntityType<Mob> PHANTOM = register("phantom", new EntityType<>(Mob::new, 0.5F, true));
    public static final EntityType<Mob> ENDER_DRAGON = register("ender_dragon", new EntityType<>(Mob::new, 8.0F, true));
    public static final EntityType<AbstractHorse> HORSE = register("horse", new EntityType<>(AbstractHorse::new, 1.6F, true));
    public static final EntityType<AbstractNautilus> NAUTILUS = register("nautilus", new EntityType<>(AbstractNautilus::new, 0.9F, true));
    public static final EntityType<Arrow> ARROW = register("arrow", new EntityType<>(Arrow::new, 0.5F, false));
    public static final EntityType<ThrownTrident> TRIDENT = register("trident", new EntityType<>(ThrownTrident::new, 0.5F, false));
    public static final EntityType<ItemEntity> ITEM = register("item", new EntityType<>(ItemEntity::new, 0.25F, false));
    public static final EntityType<Entity> PLAYER = register("player", new EntityType<>((type, level) -> null, 1.8F, false));

    private EntityTypes() {
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType<T> type) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.withDefaultNamespace(name), type);
    }
}
