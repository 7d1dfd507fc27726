/*
 * Generates the item tags that link the mod's equipment to vanilla behaviour: repair materials,
 * armor slots, trim support, tool and weapon categories, and which enchantments may apply. During
 * data generation, addTags fills one builder per tag. The Fabric base then writes each builder as
 * a tag file, added on top of the vanilla tag of the same name. The three material families, star
 * shimmer, moon glow and sun corona, are listed in the same order in every multi-item tag, so a
 * missing item stands out when scanning a list.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.datagen;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModArmorMaterials;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.ItemTags;

public class ModItemTagProvider extends FabricTagsProvider.ItemTagsProvider {

    /**
     * The registry lookup future is handed to the Fabric base, which resolves it before addTags is
     * called.
     */
    public ModItemTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider wrapperLookup) {
        // Each material's repair tag comes from ModArmorMaterials.repairTag with the material's
        // name, and holds only that material's ingot. The string must match the name that the
        // material definition itself passes to repairTag, or the generated tag and the one the
        // armor reads will differ.
        this.builder(ModArmorMaterials.repairTag("star_shimmer"))
                .add(ModItems.STAR_SHIMMER_INGOT.builtInRegistryHolder().key());
        this.builder(ModArmorMaterials.repairTag("moon_glow"))
                .add(ModItems.MOON_GLOW_INGOT.builtInRegistryHolder().key());
        this.builder(ModArmorMaterials.repairTag("sun_corona"))
                .add(ModItems.SUN_CORONA_INGOT.builtInRegistryHolder().key());

        // The four slot tags each take the three pieces of one slot, one per material, which
        // places every armor item in exactly one slot tag.
        this.builder(ItemTags.HEAD_ARMOR)
                .add(
                        ModItems.STAR_SHIMMER_HELMET.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_HELMET.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_HELMET.builtInRegistryHolder().key()
                );

        this.builder(ItemTags.CHEST_ARMOR)
                .add(
                        ModItems.STAR_SHIMMER_CHESTPLATE.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_CHESTPLATE.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_CHESTPLATE.builtInRegistryHolder().key()
                );

        this.builder(ItemTags.LEG_ARMOR)
                .add(
                        ModItems.STAR_SHIMMER_LEGGINGS.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_LEGGINGS.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_LEGGINGS.builtInRegistryHolder().key()
                );

        this.builder(ItemTags.FOOT_ARMOR)
                .add(
                        ModItems.STAR_SHIMMER_BOOTS.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_BOOTS.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_BOOTS.builtInRegistryHolder().key()
                );

        // All twelve armor pieces, four slots times three materials, are listed so that each can
        // accept armor trims. This tag repeats the items from the four slot tags above, so a new
        // piece must be added both here and in its slot tag.
        this.builder(ItemTags.TRIMMABLE_ARMOR)
                .add(
                        ModItems.STAR_SHIMMER_HELMET.builtInRegistryHolder().key(),
                        ModItems.STAR_SHIMMER_CHESTPLATE.builtInRegistryHolder().key(),
                        ModItems.STAR_SHIMMER_LEGGINGS.builtInRegistryHolder().key(),
                        ModItems.STAR_SHIMMER_BOOTS.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_HELMET.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_CHESTPLATE.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_LEGGINGS.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_BOOTS.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_HELMET.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_CHESTPLATE.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_LEGGINGS.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_BOOTS.builtInRegistryHolder().key()
                );

        // The five melee and tool tags each take one item per material. This files swords, axes,
        // pickaxes, shovels and hoes under the vanilla categories that enchantments and tool
        // checks look up.
        this.builder(ItemTags.SWORDS)
                .add(
                        ModItems.STAR_SHIMMER_SWORD.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_SWORD.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_SWORD.builtInRegistryHolder().key()
                );

        this.builder(ItemTags.AXES)
                .add(
                        ModItems.STAR_SHIMMER_AXE.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_AXE.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_AXE.builtInRegistryHolder().key()
                );

        this.builder(ItemTags.PICKAXES)
                .add(
                        ModItems.STAR_SHIMMER_PICKAXE.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_PICKAXE.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_PICKAXE.builtInRegistryHolder().key()
                );

        this.builder(ItemTags.SHOVELS)
                .add(
                        ModItems.STAR_SHIMMER_SHOVEL.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_SHOVEL.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_SHOVEL.builtInRegistryHolder().key()
                );

        this.builder(ItemTags.HOES)
                .add(
                        ModItems.STAR_SHIMMER_HOE.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_HOE.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_HOE.builtInRegistryHolder().key()
                );

        // Spears are grouped the same way, one per material, under the vanilla spear tag.
        this.builder(ItemTags.SPEARS)
                .add(
                        ModItems.STAR_SHIMMER_SPEAR.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_SPEAR.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_SPEAR.builtInRegistryHolder().key()
                );

        // Bows, crossbows and tridents are not added to a category tag here, only to their
        // enchantable tags, so these tags alone decide which enchantments each of them can take.
        this.builder(ItemTags.BOW_ENCHANTABLE)
                .add(
                        ModItems.STAR_SHIMMER_BOW.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_BOW.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_BOW.builtInRegistryHolder().key()
                );

        this.builder(ItemTags.CROSSBOW_ENCHANTABLE)
                .add(
                        ModItems.STAR_SHIMMER_CROSSBOW.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_CROSSBOW.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_CROSSBOW.builtInRegistryHolder().key()
                );

        this.builder(ItemTags.TRIDENT_ENCHANTABLE)
                .add(
                        ModItems.STAR_SHIMMER_TRIDENT.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_TRIDENT.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_TRIDENT.builtInRegistryHolder().key()
                );

        // Maces follow the same pattern: one per material, added only to the mace enchantable tag.
        this.builder(ItemTags.MACE_ENCHANTABLE)
                .add(
                        ModItems.STAR_SHIMMER_MACE.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_MACE.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_MACE.builtInRegistryHolder().key()
                );

        // Eighteen items, six kinds times three materials, are added directly: bows, crossbows,
        // tridents, maces, elytras and shields. Elytras and shields appear in no other tag in this
        // file, so this is the only place they are declared enchantable here. Swords, tools and
        // armor are not listed, and any durability enchantment they get depends on other tags.
        this.builder(ItemTags.DURABILITY_ENCHANTABLE)
                .add(
                        ModItems.STAR_SHIMMER_BOW.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_BOW.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_BOW.builtInRegistryHolder().key(),
                        ModItems.STAR_SHIMMER_CROSSBOW.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_CROSSBOW.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_CROSSBOW.builtInRegistryHolder().key(),
                        ModItems.STAR_SHIMMER_TRIDENT.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_TRIDENT.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_TRIDENT.builtInRegistryHolder().key(),
                        ModItems.STAR_SHIMMER_MACE.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_MACE.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_MACE.builtInRegistryHolder().key(),
                        ModItems.STAR_SHIMMER_ELYTRA.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_ELYTRA.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_ELYTRA.builtInRegistryHolder().key(),
                        ModItems.STAR_SHIMMER_SHIELD.builtInRegistryHolder().key(),
                        ModItems.MOON_GLOW_SHIELD.builtInRegistryHolder().key(),
                        ModItems.SUN_CORONA_SHIELD.builtInRegistryHolder().key()
                );
    }
}
