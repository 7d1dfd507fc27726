/*
 * Fabric entrypoint that runs once at startup. It calls each registration class's register method
 * in a fixed sequence: data attachments, content, creative tabs, recipes and networking first,
 * then the gameplay event handlers, then loot tables, and finally logs one line. It also exposes
 * the mod namespace and a helper that builds identifiers inside it.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import cn.lanvovik.dawn_star_equipment_1789668910.attachment.ModAttachments;
import cn.lanvovik.dawn_star_equipment_1789668910.block.ModBlocks;
import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.handler.ArmorSetHandler;
import cn.lanvovik.dawn_star_equipment_1789668910.handler.ElytraGlideHandler;
import cn.lanvovik.dawn_star_equipment_1789668910.handler.SolarSmeltingEvents;
import cn.lanvovik.dawn_star_equipment_1789668910.handler.StarGodHandler;
import cn.lanvovik.dawn_star_equipment_1789668910.handler.SunCoronaWrathHandler;
import cn.lanvovik.dawn_star_equipment_1789668910.handler.TotemHandler;
import cn.lanvovik.dawn_star_equipment_1789668910.handler.WeaponEffectHandler;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModCreativeTabs;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_equipment_1789668910.loot.ModLootTables;
import cn.lanvovik.dawn_star_equipment_1789668910.network.ModNetwork;
import cn.lanvovik.dawn_star_equipment_1789668910.recipe.ModRecipes;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dawn Star: Equipment main entrypoint.
 */
public class ExampleMod implements ModInitializer {
    /**
     * Namespace for every identifier built by id, and the prefix inside the translation keys that
     * the blocks and the menu build.
     */
    public static final String MOD_ID = "dawn_star_equipment_1789668910";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // ModAttachments.register has an empty body; the call only makes the JVM initialize that
        // class, which runs its static AttachmentRegistry.create calls.
        ModAttachments.register();
        ModItems.register();
        ModBlocks.register();
        ModEffects.register();
        ModCreativeTabs.register();
        ModRecipes.register();
        ModNetwork.register();

        StarGodHandler.register();
        ArmorSetHandler.register();
        ElytraGlideHandler.register();
        WeaponEffectHandler.register();
        SunCoronaWrathHandler.register();
        TotemHandler.register();
        SolarSmeltingEvents.register();

        ModLootTables.register();

        LOGGER.info("Dawn Star:Equipment initialized.");
    }

    /**
     * Prefixes a path with the mod namespace, so id("moon_glow_block") yields
     * dawn_star_equipment_1789668910:moon_glow_block.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
