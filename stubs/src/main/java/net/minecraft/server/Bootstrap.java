// Stand-in for Minecraft: registers the vanilla content before any mod starts.
package net.minecraft.server;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;

public final class Bootstrap {
    private static boolean done;

    private Bootstrap() {
    }

    public static synchronized void bootStrap() {
        if (done) {
            return;
        }
        done = true;
        Object[] vanilla = {DamageTypes.GENERIC, Blocks.STONE, Items.AIR, MobEffects.SLOWNESS, EntityTypes.ZOMBIE, Enchantments.LOOTING};
        // This is the only entry registered here, while Minecraft's bootstrap fills every built-in
        // registry.
        Registry.register(BuiltInRegistries.RECIPE_SERIALIZER, Identifier.withDefaultNamespace("smelting"), SmeltingRecipe.SERIALIZER);
    }
}
