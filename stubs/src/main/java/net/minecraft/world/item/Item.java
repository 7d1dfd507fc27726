// Stand-in for Minecraft: an item type with its default components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Unit;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * Item type whose components come from Properties when it is built; the id must be set, and the
 * description key is derived from it.
 */
public class Item implements ItemLike {
    public static final Identifier BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage");
    public static final Identifier BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final Map<DataComponentType<?>, Object> components;
    private final String descriptionId;

    public Item(Properties properties) {
        if (properties.id == null) {
            throw new IllegalStateException("Item id not set");
        }
        this.components = properties.buildComponents();
        Identifier id = properties.id.identifier();
        this.descriptionId = (properties.blockPrefix ? "block." : "item.") + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    @Override
    public Item asItem() {
        return this;
    }

    public Holder.Reference<Item> builtInRegistryHolder() {
        return BuiltInRegistries.ITEM.wrapAsHolder(this);
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public Component getName(ItemStack stack) {
        return Component.translatable(descriptionId);
    }

    public Map<DataComponentType<?>, Object> components() {
        return components;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
    }

    /** Extra melee damage this weapon adds to a hit. */
    public float getAttackDamageBonus(Entity target, float damage, DamageSource source) {
        return 0.0F;
    }

    /** Called when the holder lets go of the use key; returns whether anything happened. */
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        return false;
    }

    @Override
    public String toString() {
        Identifier id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? descriptionId : id.toString();
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        private final Map<DataComponentType<?>, Function<HolderLookup.Provider, ?>> delayed = new LinkedHashMap<>();
        private ResourceKey<Item> id;
        private boolean blockPrefix;

        public Properties() {
            // Only these two defaults here; Minecraft starts every item from a larger set of
            // common components.
            components.put(DataComponents.MAX_STACK_SIZE, 64);
            components.put(DataComponents.RARITY, Rarity.COMMON);
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public <T> Properties delayedComponent(DataComponentType<T> type, Function<HolderLookup.Provider, T> factory) {
            delayed.put(type, factory);
            return this;
        }

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties useBlockDescriptionPrefix() {
            this.blockPrefix = true;
            return this;
        }

        public Properties rarity(Rarity rarity) {
            return component(DataComponents.RARITY, rarity);
        }

        public Properties fireResistant() {
            return component(DataComponents.DAMAGE_RESISTANT, Unit.INSTANCE);
        }

        public Properties stacksTo(int size) {
            return component(DataComponents.MAX_STACK_SIZE, size);
        }

        public Properties durability(int maxDamage) {
            component(DataComponents.MAX_DAMAGE, maxDamage);
            component(DataComponents.DAMAGE, 0);
            return stacksTo(1);
        }

        public Properties enchantable(int value) {
            return component(DataComponents.ENCHANTABLE, value);
        }

        public Properties repairable(TagKey<Item> items) {
            return component(DataComponents.REPAIRABLE, items);
        }

        public Properties attributes(ItemAttributeModifiers modifiers) {
            return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers);
        }

        public Properties equippableUnswappable(EquipmentSlot slot) {
            return component(DataComponents.EQUIPPABLE, Equippable.builder(slot).build());
        }

        private Properties tool(ToolMaterial material, float attackDamage, float attackSpeed) {
            durability(material.durability()).repairable(material.repairItems()).enchantable(material.enchantmentValue());
            // Tool with only a speed here, without Minecraft's mining rules; no WEAPON component
            // is set, so Player.attack here never wears these items.
            component(DataComponents.TOOL, new Tool(material.speed(), 1));
            return attributes(ItemAttributeModifiers.builder()
                    .add(Attributes.ATTACK_DAMAGE, new AttributeModifier(BASE_ATTACK_DAMAGE_ID,
                            attackDamage + material.attackDamageBonus(), AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                    .add(Attributes.ATTACK_SPEED, new AttributeModifier(BASE_ATTACK_SPEED_ID,
                            attackSpeed, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND)
                    .build());
        }

        public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed);
        }

        public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed);
        }

        public Properties axe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed);
        }

        public Properties shovel(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed);
        }

        public Properties hoe(ToolMaterial material, float attackDamage, float attackSpeed) {
            return tool(material, attackDamage, attackSpeed);
        }

        /** A spear: the material's damage, and its own reach and charge numbers (not modelled here). */
        public Properties spear(ToolMaterial material, float attackDuration, float damageMultiplier, float delay,
                float dismountTime, float dismountThreshold, float knockbackTime, float knockbackThreshold,
                float damageTime, float damageThreshold) {
            // An attackDuration of 0.5 gives 1 / 0.5 - 4 = -2, so with the default attack speed of
            // 4 the spear attacks at 2.
            return tool(material, 0.0F, 1.0F / attackDuration - 4.0F);
        }

        private Properties armor(ArmorMaterial material, ArmorType type) {
            repairable(material.repairIngredient()).enchantable(material.enchantmentValue());
            EquipmentSlotGroup group = EquipmentSlotGroup.bySlot(type.getSlot());
            return attributes(ItemAttributeModifiers.builder()
                    .add(Attributes.ARMOR, new AttributeModifier(Identifier.withDefaultNamespace("armor." + type.name().toLowerCase()),
                            material.defense().getOrDefault(type, 0), AttributeModifier.Operation.ADD_VALUE), group)
                    .add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(Identifier.withDefaultNamespace("armor." + type.name().toLowerCase()),
                            material.toughness(), AttributeModifier.Operation.ADD_VALUE), group)
                    .add(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(Identifier.withDefaultNamespace("armor." + type.name().toLowerCase()),
                            material.knockbackResistance(), AttributeModifier.Operation.ADD_VALUE), group)
                    .build())
                    .component(DataComponents.EQUIPPABLE, Equippable.builder(type.getSlot()).build());
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            return durability(type.getDurability(material.durability())).armor(material, type);
        }

        public Properties horseArmor(ArmorMaterial material) {
            return armor(material, ArmorType.BODY).stacksTo(1);
        }

        public Properties nautilusArmor(ArmorMaterial material) {
            return armor(material, ArmorType.BODY).stacksTo(1);
        }

        private Map<DataComponentType<?>, Object> buildComponents() {
            Map<DataComponentType<?>, Object> built = new LinkedHashMap<>(components);
            HolderLookup.Provider registries = BuiltInRegistries.lookupProvider();
            delayed.forEach((type, factory) -> built.put(type, factory.apply(registries)));
            return built;
        }
    }
}
