// Stand-in for Minecraft: the item components the mod sets and the stand-ins read.
package net.minecraft.core.component;


import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Unit;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.item.component.ChargedProjectiles;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Tool;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public final class DataComponents {
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>("max_stack_size");
    public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("max_damage");
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("damage");
    public static final DataComponentType<Rarity> RARITY = new DataComponentType<>("rarity");
    /**
     * The game's component holds a DamageResistant record naming a damage type tag, not Unit.
     */
    public static final DataComponentType<Unit> DAMAGE_RESISTANT = new DataComponentType<>("damage_resistant");
    /**
     * The game's component holds a Repairable record wrapping a set of items, not a bare tag key.
     */
    public static final DataComponentType<TagKey<Item>> REPAIRABLE = new DataComponentType<>("repairable");
    /**
     * The game's component holds an Enchantable record around the int.
     */
    public static final DataComponentType<Integer> ENCHANTABLE = new DataComponentType<>("enchantable");
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>("attribute_modifiers");
    public static final DataComponentType<Boolean> ENCHANTMENT_GLINT_OVERRIDE = new DataComponentType<>("enchantment_glint_override");
    public static final DataComponentType<Unit> GLIDER = new DataComponentType<>("glider");
    public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>("equippable");
    public static final DataComponentType<BlocksAttacks> BLOCKS_ATTACKS = new DataComponentType<>("blocks_attacks");
    public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>("banner_patterns");
    public static final DataComponentType<Holder<SoundEvent>> BREAK_SOUND = new DataComponentType<>("break_sound");
    public static final DataComponentType<ChargedProjectiles> CHARGED_PROJECTILES = new DataComponentType<>("charged_projectiles");
    public static final DataComponentType<Tool> TOOL = new DataComponentType<>("tool");
    public static final DataComponentType<Weapon> WEAPON = new DataComponentType<>("weapon");

    private DataComponents() {
    }
}
