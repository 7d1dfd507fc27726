/*
 * Generates the mod's recipe data at data-generation time. The Fabric provider hands its recipe
 * and advancement contexts to an anonymous vanilla RecipeProvider, whose buildRecipes registers
 * every recipe in one pass. Two private helpers cut the repetition: storageRecipes emits the
 * nugget, ingot and block conversions for one material tier, and smithing emits a single
 * smithing-transform upgrade. The recipes form a three-step ladder of star shimmer, then moon
 * glow, then sun corona. Each tier's ingot and upgrade item consumes the previous tier's version,
 * and each gear piece is smithed from the previous tier's version of itself.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.datagen;

import cn.lanvovik.dawn_star_equipment_1789668910.block.ModBlocks;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.minecraft.advancements.Advancement;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.block.Block;

public class ModRecipeProvider extends FabricRecipeProvider {

    /**
     * Only forwards the pack output and the pending registry lookup to the Fabric base class; this
     * class keeps no state of its own.
     */
    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    public String getName() {
        // Label of this data provider, built from the pack output's mod id; a mod id "x" would
        // give "Recipes for x".
        return "Recipes for " + this.output.getModId();
    }

    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, BootstrapContext<Recipe<?>> recipes, BootstrapContext<Advancement> advancements) {
        // All recipes are declared inside this anonymous subclass, because the shaped, shapeless
        // and has builders used below are inherited from RecipeProvider and are not available on
        // the outer Fabric provider.
        return new RecipeProvider(recipes, advancements) {

            @Override
            public void buildRecipes() {
                // Each call emits four recipes whose ids start with the tier string. For example,
                // "star_shimmer" yields star_shimmer_ingot_from_nuggets, star_shimmer_block,
                // star_shimmer_ingot_from_block and star_shimmer_nugget_from_ingot.
                storageRecipes("star_shimmer", ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_NUGGET, ModBlocks.STAR_SHIMMER_BLOCK);
                storageRecipes("moon_glow", ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_NUGGET, ModBlocks.MOON_GLOW_BLOCK);
                storageRecipes("sun_corona", ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_NUGGET, ModBlocks.SUN_CORONA_BLOCK);

                // First-tier ingot recipe. The 3x3 grid takes 4 diamonds in the corners, 2 nether
                // stars in the top and bottom middle, 2 ascended dawn star shards at the sides and
                // 1 netherite ingot in the centre, and all of them are consumed for a single
                // ingot. The recipe unlocks once the player holds an ascended shard.
                shaped(RecipeCategory.MISC, ModItems.STAR_SHIMMER_INGOT)
                        .pattern("DND")
                        .pattern("SIS")
                        .pattern("DND")
                        .define('D', Items.DIAMOND)
                        .define('N', Items.NETHER_STAR)
                        .define('S', ModItems.ASCENDED_DAWN_STAR_SHARD)
                        .define('I', Items.NETHERITE_INGOT)
                        .unlockedBy("has_ascended_dawn_star_shard", has(ModItems.ASCENDED_DAWN_STAR_SHARD))
                        .save(output, "star_shimmer_ingot_from_catalyst");

                // Every upgrade recipe shares the DND/SXS/DND layout: 4 ingots of the tier, 2
                // nether stars, 2 tier catalysts and one centre item, yielding 2 upgrades. Here
                // the centre is the forge upgrade template. The later tiers put the previous
                // tier's upgrade item in the centre instead.
                shaped(RecipeCategory.MISC, ModItems.STAR_SHIMMER_UPGRADE, 2)
                        .pattern("DND")
                        .pattern("SXS")
                        .pattern("DND")
                        .define('D', ModItems.STAR_SHIMMER_INGOT)
                        .define('N', Items.NETHER_STAR)
                        .define('S', ModItems.ASCENDED_DAWN_STAR_SHARD)
                        .define('X', ModItems.FORGE_UPGRADE_TEMPLATE)
                        .unlockedBy("has_ascended_dawn_star_shard", has(ModItems.ASCENDED_DAWN_STAR_SHARD))
                        .save(output, "star_shimmer_upgrade");

                // Same layout as the first-tier ingot, but the side items are eternal fragments
                // and the centre is a star shimmer ingot. Every moon glow ingot made this way
                // therefore consumes one finished star shimmer ingot.
                shaped(RecipeCategory.MISC, ModItems.MOON_GLOW_INGOT)
                        .pattern("DND")
                        .pattern("SIS")
                        .pattern("DND")
                        .define('D', Items.DIAMOND)
                        .define('N', Items.NETHER_STAR)
                        .define('S', ModItems.ETERNAL_DAWN_STAR_FRAGMENT)
                        .define('I', ModItems.STAR_SHIMMER_INGOT)
                        .unlockedBy("has_star_shimmer_ingot", has(ModItems.STAR_SHIMMER_INGOT))
                        .save(output, "moon_glow_ingot_from_catalyst");

                // Consumes one star shimmer upgrade plus 4 moon glow ingots, 2 nether stars and 2
                // eternal fragments, and returns 2 moon glow upgrades. Within these recipes the
                // upgrade chain runs template, then star shimmer upgrade, then moon glow upgrade,
                // then sun corona upgrade.
                shaped(RecipeCategory.MISC, ModItems.MOON_GLOW_UPGRADE, 2)
                        .pattern("DND")
                        .pattern("SXS")
                        .pattern("DND")
                        .define('D', ModItems.MOON_GLOW_INGOT)
                        .define('N', Items.NETHER_STAR)
                        .define('S', ModItems.ETERNAL_DAWN_STAR_FRAGMENT)
                        .define('X', ModItems.STAR_SHIMMER_UPGRADE)
                        .unlockedBy("has_star_shimmer_upgrade", has(ModItems.STAR_SHIMMER_UPGRADE))
                        .save(output, "moon_glow_upgrade");

                // Third-tier ingot recipe: 4 diamonds, 2 nether stars, 2 primordial shards and a
                // moon glow ingot in the centre. Counting back through the two lower ingot
                // recipes, one sun corona ingot costs 12 diamonds and 6 nether stars (54 nether
                // star shards) in total.
                shaped(RecipeCategory.MISC, ModItems.SUN_CORONA_INGOT)
                        .pattern("DND")
                        .pattern("SIS")
                        .pattern("DND")
                        .define('D', Items.DIAMOND)
                        .define('N', Items.NETHER_STAR)
                        .define('S', ModItems.PRIMORDIAL_DAWN_STAR_SHARD)
                        .define('I', ModItems.MOON_GLOW_INGOT)
                        .unlockedBy("has_moon_glow_ingot", has(ModItems.MOON_GLOW_INGOT))
                        .save(output, "sun_corona_ingot_from_catalyst");

                // Last upgrade step. A moon glow upgrade in the centre, with 4 sun corona ingots,
                // 2 nether stars and 2 primordial shards, gives 2 sun corona upgrades. It unlocks
                // once the player holds a moon glow upgrade.
                shaped(RecipeCategory.MISC, ModItems.SUN_CORONA_UPGRADE, 2)
                        .pattern("DND")
                        .pattern("SXS")
                        .pattern("DND")
                        .define('D', ModItems.SUN_CORONA_INGOT)
                        .define('N', Items.NETHER_STAR)
                        .define('S', ModItems.PRIMORDIAL_DAWN_STAR_SHARD)
                        .define('X', ModItems.MOON_GLOW_UPGRADE)
                        .unlockedBy("has_moon_glow_upgrade", has(ModItems.MOON_GLOW_UPGRADE))
                        .save(output, "sun_corona_upgrade");

                // A 2x2 pattern fits the player's inventory crafting grid as well as a crafting
                // table; 4 ascended shards make 1 dawn star.
                shaped(RecipeCategory.MISC, ModItems.DAWN_STAR)
                        .pattern("SS")
                        .pattern("SS")
                        .define('S', ModItems.ASCENDED_DAWN_STAR_SHARD)
                        .unlockedBy("has_ascended_dawn_star_shard", has(ModItems.ASCENDED_DAWN_STAR_SHARD))
                        .save(output, "dawn_star_from_shards");

                // Same 2x2 layout for the primordial star. With the shapeless recipe below, 4
                // shards become 1 star and split back into 4 shards, so the round trip loses
                // nothing.
                shaped(RecipeCategory.MISC, ModItems.PRIMORDIAL_DAWN_STAR)
                        .pattern("SS")
                        .pattern("SS")
                        .define('S', ModItems.PRIMORDIAL_DAWN_STAR_SHARD)
                        .unlockedBy("has_primordial_dawn_star_shard", has(ModItems.PRIMORDIAL_DAWN_STAR_SHARD))
                        .save(output, "primordial_dawn_star_from_shards");

                // Reverse of the recipe above: one primordial dawn star splits into 4 shards, and
                // the star can sit in any grid slot.
                shapeless(RecipeCategory.MISC, ModItems.PRIMORDIAL_DAWN_STAR_SHARD, 4)
                        .requires(ModItems.PRIMORDIAL_DAWN_STAR)
                        .unlockedBy("has_primordial_dawn_star", has(ModItems.PRIMORDIAL_DAWN_STAR))
                        .save(output, "primordial_dawn_star_shard_from_star");

                // Nine nether star shards fill the 3x3 grid to rebuild one vanilla nether star.
                // With the split below, this gives an even exchange of 1 star for 9 shards. Every
                // ingot and upgrade recipe above costs 2 stars, which is 18 shards.
                shaped(RecipeCategory.MISC, Items.NETHER_STAR)
                        .pattern("SSS")
                        .pattern("SSS")
                        .pattern("SSS")
                        .define('S', ModItems.NETHER_STAR_SHARD)
                        .unlockedBy("has_nether_star_shard", has(ModItems.NETHER_STAR_SHARD))
                        .save(output, "nether_star_from_shards");

                // Shapeless split of a nether star into 9 shards; it unlocks from holding the
                // star, not a shard.
                shapeless(RecipeCategory.MISC, ModItems.NETHER_STAR_SHARD, 9)
                        .requires(Items.NETHER_STAR)
                        .unlockedBy("has_nether_star", has(Items.NETHER_STAR))
                        .save(output, "nether_star_shard_from_star");

                // Recipe for a vanilla item. The left and right columns hold 6 phantom membranes,
                // with a dragon head on top, a nether star in the middle and a dragon egg at the
                // bottom, and every piece is consumed. Its output is the base item for the star
                // shimmer elytra smithing step further down.
                shaped(RecipeCategory.MISC, Items.ELYTRA)
                        .pattern("PDP")
                        .pattern("PNP")
                        .pattern("PEP")
                        .define('P', Items.PHANTOM_MEMBRANE)
                        .define('D', Items.DRAGON_HEAD)
                        .define('N', Items.NETHER_STAR)
                        .define('E', Items.DRAGON_EGG)
                        .unlockedBy("has_phantom_membrane", has(Items.PHANTOM_MEMBRANE))
                        .save(output, "elytra_from_phantom_membrane");

                // The two corner materials trade places along the diagonals: prismarine bricks
                // top-left and bottom-right, sea lanterns on the other two corners. Diamonds sit
                // top and bottom middle, sponges at the sides and a nether star in the centre.
                // Unlike the other recipes it is saved without an explicit id, so the builder
                // derives the id from the result item.
                shaped(RecipeCategory.MISC, Items.HEART_OF_THE_SEA)
                        .pattern("IDL")
                        .pattern("SNS")
                        .pattern("LDI")
                        .define('I', Items.PRISMARINE_BRICKS)
                        .define('D', Items.DIAMOND)
                        .define('L', Items.SEA_LANTERN)
                        .define('S', Items.SPONGE)
                        .define('N', Items.NETHER_STAR)
                        .unlockedBy("has_prismarine_bricks", has(Items.PRISMARINE_BRICKS))
                        .save(output);

                // Armour ladder. Each star shimmer piece is smithed from the matching netherite
                // piece, with the star shimmer upgrade as template and a star shimmer ingot as
                // addition. A smithing transform carries the base item's data components over to
                // the result, so enchantments on the netherite piece are kept.
                smithing("star_shimmer_helmet", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_HELMET, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_HELMET);
                smithing("star_shimmer_chestplate", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_CHESTPLATE, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_CHESTPLATE);
                smithing("star_shimmer_leggings", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_LEGGINGS, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_LEGGINGS);
                smithing("star_shimmer_boots", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_BOOTS, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_BOOTS);
                // Moon glow armour takes the star shimmer piece for the same slot as its base. A
                // helmet can therefore reach sun corona only by passing through both lower tiers
                // in order.
                smithing("moon_glow_helmet", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_HELMET, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_HELMET);
                smithing("moon_glow_chestplate", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_CHESTPLATE, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_CHESTPLATE);
                smithing("moon_glow_leggings", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_LEGGINGS, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_LEGGINGS);
                smithing("moon_glow_boots", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_BOOTS, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_BOOTS);
                // The sun corona rows mirror the moon glow rows one tier up. The recipe id comes
                // from the first argument; for example, "sun_corona_helmet" is saved as
                // sun_corona_helmet_smithing.
                smithing("sun_corona_helmet", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_HELMET, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_HELMET);
                smithing("sun_corona_chestplate", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_CHESTPLATE, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_CHESTPLATE);
                smithing("sun_corona_leggings", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_LEGGINGS, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_LEGGINGS);
                smithing("sun_corona_boots", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_BOOTS, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_BOOTS);

                // Tools and the spear follow the armour pattern. The netherite version is the base
                // for star shimmer, that result is the base for moon glow, and that one is the
                // base for sun corona.
                smithing("star_shimmer_sword", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_SWORD, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_SWORD);
                smithing("star_shimmer_pickaxe", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_PICKAXE, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_PICKAXE);
                smithing("star_shimmer_axe", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_AXE, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_AXE);
                smithing("star_shimmer_shovel", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_SHOVEL, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_SHOVEL);
                smithing("star_shimmer_hoe", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_HOE, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_HOE);
                smithing("star_shimmer_spear", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_SPEAR, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_SPEAR);
                smithing("moon_glow_sword", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_SWORD, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_SWORD);
                smithing("moon_glow_pickaxe", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_PICKAXE, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_PICKAXE);
                smithing("moon_glow_axe", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_AXE, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_AXE);
                smithing("moon_glow_shovel", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_SHOVEL, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_SHOVEL);
                smithing("moon_glow_hoe", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_HOE, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_HOE);
                smithing("moon_glow_spear", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_SPEAR, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_SPEAR);
                smithing("sun_corona_sword", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_SWORD, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_SWORD);
                smithing("sun_corona_pickaxe", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_PICKAXE, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_PICKAXE);
                smithing("sun_corona_axe", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_AXE, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_AXE);
                smithing("sun_corona_shovel", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_SHOVEL, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_SHOVEL);
                smithing("sun_corona_hoe", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_HOE, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_HOE);
                smithing("sun_corona_spear", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_SPEAR, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_SPEAR);

                // Bows, crossbows, tridents and maces start their first tier from the plain
                // vanilla item rather than a netherite one. The two later steps chain the same way
                // as elsewhere.
                smithing("star_shimmer_bow", ModItems.STAR_SHIMMER_UPGRADE, Items.BOW, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_BOW);
                smithing("moon_glow_bow", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_BOW, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_BOW);
                smithing("sun_corona_bow", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_BOW, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_BOW);
                smithing("star_shimmer_crossbow", ModItems.STAR_SHIMMER_UPGRADE, Items.CROSSBOW, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_CROSSBOW);
                smithing("moon_glow_crossbow", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_CROSSBOW, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_CROSSBOW);
                smithing("sun_corona_crossbow", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_CROSSBOW, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_CROSSBOW);
                smithing("star_shimmer_trident", ModItems.STAR_SHIMMER_UPGRADE, Items.TRIDENT, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_TRIDENT);
                smithing("moon_glow_trident", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_TRIDENT, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_TRIDENT);
                smithing("sun_corona_trident", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_TRIDENT, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_TRIDENT);
                smithing("star_shimmer_mace", ModItems.STAR_SHIMMER_UPGRADE, Items.MACE, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_MACE);
                smithing("moon_glow_mace", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_MACE, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_MACE);
                smithing("sun_corona_mace", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_MACE, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_MACE);

                // The totem ladder starts from a vanilla totem of undying. The helper files every
                // smithing recipe, including this one, under the COMBAT category.
                smithing("star_shimmer_totem", ModItems.STAR_SHIMMER_UPGRADE, Items.TOTEM_OF_UNDYING, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_TOTEM);
                smithing("moon_glow_totem", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_TOTEM, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_TOTEM);
                smithing("sun_corona_totem", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_TOTEM, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_TOTEM);

                // Horse armour starts from its netherite version, like the player armour above.
                smithing("star_shimmer_horse_armor", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_HORSE_ARMOR, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_HORSE_ARMOR);
                smithing("moon_glow_horse_armor", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_HORSE_ARMOR, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_HORSE_ARMOR);
                smithing("sun_corona_horse_armor", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_HORSE_ARMOR, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_HORSE_ARMOR);

                // Nautilus armour also starts from its netherite version and climbs the same three
                // tiers.
                smithing("star_shimmer_nautilus_armor", ModItems.STAR_SHIMMER_UPGRADE, Items.NETHERITE_NAUTILUS_ARMOR, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_NAUTILUS_ARMOR);
                smithing("moon_glow_nautilus_armor", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_NAUTILUS_ARMOR, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_NAUTILUS_ARMOR);
                smithing("sun_corona_nautilus_armor", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_NAUTILUS_ARMOR, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_NAUTILUS_ARMOR);

                // The elytra ladder starts from a vanilla elytra, which the shaped recipe above
                // can also produce.
                smithing("star_shimmer_elytra", ModItems.STAR_SHIMMER_UPGRADE, Items.ELYTRA, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_ELYTRA);
                smithing("moon_glow_elytra", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_ELYTRA, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_ELYTRA);
                smithing("sun_corona_elytra", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_ELYTRA, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_ELYTRA);

                // The shield chain starts from a vanilla shield and moves through the three tiers
                // like the other gear.
                smithing("star_shimmer_shield", ModItems.STAR_SHIMMER_UPGRADE, Items.SHIELD, ModItems.STAR_SHIMMER_INGOT, ModItems.STAR_SHIMMER_SHIELD);
                smithing("moon_glow_shield", ModItems.MOON_GLOW_UPGRADE, ModItems.STAR_SHIMMER_SHIELD, ModItems.MOON_GLOW_INGOT, ModItems.MOON_GLOW_SHIELD);
                smithing("sun_corona_shield", ModItems.SUN_CORONA_UPGRADE, ModItems.MOON_GLOW_SHIELD, ModItems.SUN_CORONA_INGOT, ModItems.SUN_CORONA_SHIELD);
            }

            // Emits four conversions for one tier: 9 nuggets to an ingot, 9 ingots to a block, a
            // block to 9 ingots, and an ingot to 9 nuggets. The counts match in both directions,
            // so 1 block equals 9 ingots equals 81 nuggets, and no round trip loses items. Recipe
            // ids and unlock criterion names are built from tier, so two calls with the same tier
            // would produce identical ids.
            private void storageRecipes(String tier, Item ingot, Item nugget, Block block) {
                // A full 3x3 grid of nuggets makes one ingot. The criterion name comes from the
                // tier; for example, moon_glow gives has_moon_glow_nugget.
                shaped(RecipeCategory.MISC, ingot)
                        .pattern("NNN")
                        .pattern("NNN")
                        .pattern("NNN")
                        .define('N', nugget)
                        .unlockedBy("has_" + tier + "_nugget", has(nugget))
                        .save(output, tier + "_ingot_from_nuggets");

                // Only the block recipe is filed under BUILDING_BLOCKS; the other three stay in
                // MISC. Its id is the bare tier plus "_block", such as sun_corona_block.
                shaped(RecipeCategory.BUILDING_BLOCKS, block)
                        .pattern("III")
                        .pattern("III")
                        .pattern("III")
                        .define('I', ingot)
                        .unlockedBy("has_" + tier + "_ingot", has(ingot))
                        .save(output, tier + "_block");

                // Shapeless, so the single block can sit in any slot; it returns the 9 ingots the
                // recipe above consumed.
                shapeless(RecipeCategory.MISC, ingot, 9)
                        .requires(block)
                        .unlockedBy("has_" + tier + "_block", has(block))
                        .save(output, tier + "_ingot_from_block");

                // Undoes the nugget-to-ingot recipe. It unlocks from holding the ingot, not the
                // nugget.
                shapeless(RecipeCategory.MISC, nugget, 9)
                        .requires(ingot)
                        .unlockedBy("has_" + tier + "_ingot", has(ingot))
                        .save(output, tier + "_nugget_from_ingot");
            }

            // Builds one smithing-transform recipe: template, base and addition each become a
            // single-item ingredient, and the result replaces the base. The id is name plus
            // "_smithing", and the recipe unlocks once the player holds the template. For example,
            // "moon_glow_bow" gives the id moon_glow_bow_smithing and the criterion
            // has_moon_glow_bow_template.
            private void smithing(String name, Item template, Item base, Item addition, Item result) {
                // The builder reads its ingredients positionally as template, base, then addition.
                // Swapping base and addition would make the table expect the ingot in the base
                // slot. The category is fixed to COMBAT even for totems and horse armour.
                SmithingTransformRecipeBuilder.smithing(
                                Ingredient.of(template),
                                Ingredient.of(base),
                                Ingredient.of(addition),
                                RecipeCategory.COMBAT,
                                result)
                        .unlocks("has_" + name + "_template", has(template))
                        .save(output, name + "_smithing");
            }
        };
    }
}
