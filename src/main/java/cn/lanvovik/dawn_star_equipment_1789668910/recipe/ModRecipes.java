/*
 * Registers the shard recipe's serializer in the built-in recipe serializer registry under the
 * full_durability_star_shard id, then logs the registration.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.recipe;

import cn.lanvovik.dawn_star_equipment_1789668910.ExampleMod;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ModRecipes {

    public static void register() {
        // Recipe data that names this id as its type is decoded by the unit codec into the shared
        // instance.
        Registry.register(BuiltInRegistries.RECIPE_SERIALIZER,
                ExampleMod.id("full_durability_star_shard"),
                FullDurabilityStarShardRecipe.SERIALIZER);

        ExampleMod.LOGGER.info("Registering recipe serializers for dawn_star_equipment_1789668910");
    }

    private ModRecipes() {
    }
}
