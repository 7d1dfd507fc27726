// Stand-in for Minecraft: a living entity: health, effects, equipment, blocking, gliding and death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;

/**
 * Living entity that keeps effects and equipment in plain maps and sends damage through blocking,
 * then absorption, then health, with no armor, resistance or hurt cooldown, unlike Minecraft.
 */
public abstract class LivingEntity extends Entity {
    private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = getMaxHealth();
    private float absorption;
    private boolean dead;
    private boolean fallFlying;
    private InteractionHand usedHand;
    protected Player lastHurtByPlayer;

    protected LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        super.tick();
        if (level() instanceof ServerLevel serverLevel) {
            tickEffects(serverLevel);
        }
        updateFallFlying();
    }

    // ===== health =====

    public float getMaxHealth() {
        // Fixed here; Minecraft reads the max health attribute.
        return 20.0F;
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(getMaxHealth(), health));
    }

    public void heal(float amount) {
        if (health > 0.0F) {
            setHealth(health + amount);
        }
    }

    public float getAbsorptionAmount() {
        return absorption;
    }

    public void setAbsorptionAmount(float absorption) {
        // Only floored at zero here; Minecraft also caps absorption at the entity's max
        // absorption.
        this.absorption = Math.max(0.0F, absorption);
    }

    public boolean isDeadOrDying() {
        return health <= 0.0F;
    }

    public boolean isDead() {
        return dead;
    }

    // ===== effects =====

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    /**
     * Adds the effect unless a present one is stronger: a higher amplifier wins, and at the same
     * amplifier the longer duration. Returns whether the effect changed.
     */
    public boolean addEffect(MobEffectInstance instance) {
        MobEffectInstance current = activeEffects.get(instance.getEffect());
        if (current != null && (instance.getAmplifier() < current.getAmplifier()
                || instance.getAmplifier() == current.getAmplifier() && !instance.endsAfter(current))) {
            return false;
        }
        // Replaces the old instance outright; Minecraft merges the two through
        // MobEffectInstance.update instead.
        activeEffects.put(instance.getEffect(), instance);
        instance.getEffect().value().onEffectAdded(this, instance.getAmplifier());
        return true;
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null) {
            effect.value().onEffectRemoved(this, removed.getAmplifier());
        }
        return removed != null;
    }

    /** Applies each effect's tick when it asks, then counts durations down; infinite ones stay. */
    protected void tickEffects(ServerLevel level) {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (activeEffects.get(instance.getEffect()) != instance) {
                continue;
            }
            MobEffect effect = instance.getEffect().value();
            boolean keep = true;
            // An infinite effect has no countdown; its ticks follow the entity's own tick count.
            int duration = instance.isInfiniteDuration() ? tickCount : instance.getDuration();
            if (effect.shouldApplyEffectTickThisTick(duration, instance.getAmplifier())) {
                keep = effect.applyEffectTick(level, this, instance.getAmplifier());
            }
            if ((!keep || !instance.tickDown()) && activeEffects.get(instance.getEffect()) == instance) {
                removeEffect(instance.getEffect());
            }
        }
    }

    // ===== equipment =====

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemBySlot(EquipmentSlot.MAINHAND);
    }

    public ItemStack getOffhandItem() {
        return getItemBySlot(EquipmentSlot.OFFHAND);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack getWeaponItem() {
        return getMainHandItem();
    }

    /** Hears that a worn or held stack broke. */
    public void onEquippedItemBroken(Item item, EquipmentSlot slot) {
    }

    // ===== using and blocking =====

    public void startUsingItem(InteractionHand hand) {
        usedHand = hand;
    }

    public void stopUsingItem() {
        usedHand = null;
    }

    public boolean isUsingItem() {
        return usedHand != null && !getItemInHand(usedHand).isEmpty();
    }

    /** The used stack, when it can block attacks. */
    public ItemStack getItemBlockingWith() {
        if (!isUsingItem()) {
            return null;
        }
        ItemStack stack = getItemInHand(usedHand);
        // No block delay is checked here, so blocking works from the first tick of use, unlike
        // Minecraft.
        return stack.has(DataComponents.BLOCKS_ATTACKS) ? stack : null;
    }

    /** Blocks with the used item; returns the amount blocked and wears the item down. */
    protected float applyItemBlocking(ServerLevel level, DamageSource source, float damage) {
        ItemStack blocking = getItemBlockingWith();
        if (blocking == null || damage <= 0.0F) {
            return 0.0F;
        }
        BlocksAttacks blocksAttacks = blocking.get(DataComponents.BLOCKS_ATTACKS);
        float blocked = blocksAttacks.resolveBlockedDamage(source, damage);
        if (blocked > 0.0F) {
            int itemDamage = blocksAttacks.itemDamage().apply(damage);
            blocking.hurtAndBreak(itemDamage, this,
                    usedHand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        }
        return blocked;
    }

    // ===== damage and death =====

    /**
     * Blocking first, then absorption, then health. AFTER_DAMAGE hears every hit; at zero health
     * ALLOW_DEATH may refuse the death.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        // There is no invulnerability window here, so hits on consecutive ticks each land in full.
        if (isRemoved() || isDeadOrDying() || amount <= 0.0F) {
            return false;
        }
        if (source.getEntity() instanceof Player player) {
            lastHurtByPlayer = player;
        }
        float blocked = applyItemBlocking(level, source, amount);
        float taken = amount - blocked;
        float absorbed = Math.min(absorption, taken);
        setAbsorptionAmount(absorption - absorbed);
        // Minecraft first cuts the damage by armor, enchantments and resistance; here it goes
        // straight to absorption and health.
        setHealth(health - (taken - absorbed));
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(this, source, amount, taken, blocked > 0.0F);
        if (isDeadOrDying() && ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, taken)) {
            die(level, source);
        }
        return taken > 0.0F;
    }

    protected void die(ServerLevel level, DamageSource source) {
        dead = true;
        // Only flags death and tells the level; no drops or experience here.
        level.onEntityDied(this, source, lastHurtByPlayer);
    }

    // ===== gliding =====

    public boolean isFallFlying() {
        return fallFlying;
    }

    public void startFallFlying() {
        fallFlying = true;
    }

    public void stopFallFlying() {
        fallFlying = false;
    }

    /** Whether a worn glider lets this entity glide now. */
    public boolean canGlide() {
        if (onGround() || isPassenger() || hasEffect(MobEffects.LEVITATION)) {
            return false;
        }
        for (EquipmentSlot slot : EquipmentSlot.VALUES) {
            if (canGlideUsing(getItemBySlot(slot), slot)) {
                return true;
            }
        }
        return false;
    }

    public static boolean canGlideUsing(ItemStack stack, EquipmentSlot slot) {
        if (!stack.has(DataComponents.GLIDER) || stack.nextDamageWillBreak()) {
            return false;
        }
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        return equippable != null && equippable.slot() == slot;
    }

    /** Keeps gliding while a worn glider allows it, wearing one down every 20 ticks. */
    protected void updateFallFlying() {
        if (!fallFlying) {
            return;
        }
        if (!canGlide()) {
            stopFallFlying();
            return;
        }
        if (!level().isClientSide() && tickCount % 20 == 0) {
            for (EquipmentSlot slot : EquipmentSlot.VALUES) {
                if (canGlideUsing(getItemBySlot(slot), slot)) {
                    getItemBySlot(slot).hurtAndBreak(1, this, slot);
                    break;
                }
            }
        }
    }
}
