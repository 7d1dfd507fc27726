// Stand-in for Minecraft: a player: abilities, inventory, attacks and gliding.
package net.minecraft.world.entity.player;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

/**
 * Player that sums worn and held item modifiers for attributes and hits with flat damage;
 * abilities and inventory are plain objects.
 */
public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();

    protected Player(Level level) {
        super(EntityTypes.PLAYER, level);
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** Players here are never in spectator mode. */
    public boolean isSpectator() {
        return false;
    }

    /** The attribute's base value plus the modifiers of the worn and held items. */
    public double getAttributeValue(Holder<Attribute> attribute) {
        double value = attribute.value().defaultValue();
        for (EquipmentSlot slot : EquipmentSlot.VALUES) {
            ItemAttributeModifiers modifiers = getItemBySlot(slot).get(DataComponents.ATTRIBUTE_MODIFIERS);
            if (modifiers != null) {
                value += modifiers.total(attribute, slot);
            }
        }
        return value;
    }

    @Override
    public boolean canGlide() {
        return !abilities.flying && super.canGlide();
    }

    /** Starts gliding when a glider allows it. */
    public boolean tryToStartFallFlying() {
        if (!isFallFlying() && canGlide()) {
            startFallFlying();
            return true;
        }
        return false;
    }

    /** A melee hit: the attack damage attribute plus the weapon's own bonus. */
    public void attack(Entity target) {
        if (!(level() instanceof ServerLevel serverLevel)) {
            return;
        }
        ItemStack weapon = getWeaponItem();
        DamageSource source = damageSources().playerAttack(this);
        // Used as is: no cooldown scaling, critical hit, sweep or enchantment damage, unlike
        // Minecraft.
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE);
        damage += weapon.getItem().getAttackDamageBonus(target, damage, source);
        if (target.hurtServer(serverLevel, source, damage) && weapon.has(DataComponents.WEAPON)) {
            weapon.hurtAndBreak(weapon.get(DataComponents.WEAPON).itemDamagePerAttack(), this, EquipmentSlot.MAINHAND);
        }
    }
}
