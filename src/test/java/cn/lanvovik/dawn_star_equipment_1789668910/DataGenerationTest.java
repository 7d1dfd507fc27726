/*
 * Runs the data generator into a temporary folder through Launch.datagen and reads the written
 * JSON back with read. It then checks counts and cross-references: one unlock advancement per
 * recipe, advancement parent chains that reach a base mod root, tag entries that resolve, and
 * block loot tables. For the lang files, keys gathers translation keys from item names, tooltips,
 * effects, menu and key binding names, the tab title and advancement displays. Both lang files
 * must hold exactly that set of keys.
 */
package cn.lanvovik.dawn_star_equipment_1789668910;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.lanvovik.dawn_star_equipment_1789668910.client.KeyMappings;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModCreativeTabs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.loader.impl.Launch;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data generator run through the host writes the lang files, recipes, advancements, tags and loot. */
class DataGenerationTest {
    private static final String MOD = ExampleMod.MOD_ID;

    /** The JSON files directly in a folder (or below it), by file name without .json. */
    private static Map<String, JsonObject> read(Path folder, boolean deep) throws IOException {
        // Keys are paths relative to the folder without the 5-character ".json", with backslashes
        // turned to slashes so names match on every OS; "tools/sword.json" under a deep read
        // becomes "tools/sword".
        Map<String, JsonObject> files = new HashMap<>();
        // Files.list reads direct children only and Files.walk recurses; both throw if the folder
        // is missing. Try-with-resources closes the directory stream.
        try (Stream<Path> walk = deep ? Files.walk(folder) : Files.list(folder)) {
            for (Path file : walk.filter(f -> f.toString().endsWith(".json")).toList()) {
                String name = folder.relativize(file).toString().replace('\\', '/');
                files.put(name.substring(0, name.length() - 5), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
            }
        }
        return files;
    }

    /** Every translation key in the component, its arguments and siblings. */
    private static void keys(Object text, Set<String> into) {
        // Only Component values add keys; plain string or number arguments are skipped. Siblings
        // are visited for any component, translatable or not.
        if (text instanceof Component component) {
            if (component.getContents() instanceof TranslatableContents translatable) {
                into.add(translatable.getKey());
                for (Object arg : translatable.getArgs()) {
                    keys(arg, into);
                }
            }
            component.getSiblings().forEach(sibling -> keys(sibling, into));
        }
    }

    private static String translate(JsonObject display, String field) {
        return display.getAsJsonObject(field).get("translate").getAsString();
    }

    @Test
    void generatorWritesTheModsDataAndEveryKeyItBuilds(@TempDir Path out) throws IOException {
        Launch.datagen(out);
        Path data = out.resolve("data/" + MOD);

        // The recipe folder is read shallowly, so the unlock advancements elsewhere aren't counted
        // here.
        assertEquals(82, read(data.resolve("recipe"), false).size());
        // Each recipe is unlocked by its own advancement, which rewards it.
        assertEquals(82, read(data.resolve("advancement/recipes"), true).values().stream()
                .filter(unlock -> unlock.getAsJsonObject("rewards").getAsJsonArray("recipes").size() == 1).count());

        // Advancements: 19, each parent one of them or a base mod root, no cycles.
        Map<String, JsonObject> advancements = read(data.resolve("advancement"), false);
        assertEquals(19, advancements.size());
        Set<String> roots = Set.of("dawn_star_mod_1788251976:bird_flies", "dawn_star_mod_1788251976:primordial");
        // Climbs each advancement's parent chain until it reaches a root. Every step must stay in
        // the mod's namespace and name a generated advancement. Since there are only 19, a chain
        // of 19 or more steps must repeat, so the depth bound turns a cycle into a failed
        // assertion instead of an endless loop.
        for (String id : advancements.keySet()) {
            String at = MOD + ":" + id;
            for (int depth = 0; !roots.contains(at); depth++) {
                JsonObject advancement = advancements.get(at.substring(MOD.length() + 1));
                assertTrue(at.startsWith(MOD + ":") && advancement != null && depth < 19, id + " climbs to " + at);
                at = advancement.get("parent").getAsString();
            }
        }

        // Tags: every entry is a registered item or block, or a generated tag.
        Map<String, JsonObject> itemTags = new HashMap<>();
        Map<String, JsonObject> blockTags = new HashMap<>();
        // Every namespace the generator wrote under data is read, including vanilla ones the mod
        // adds to, keyed "namespace:path"; each of them must have both tag folders.
        for (Path namespace : Files.list(out.resolve("data")).toList()) {
            String ns = namespace.getFileName().toString();
            read(namespace.resolve("tags/item"), true).forEach((path, tag) -> itemTags.put(ns + ":" + path, tag));
            read(namespace.resolve("tags/block"), true).forEach((path, tag) -> blockTags.put(ns + ":" + path, tag));
        }
        assertEquals(19, itemTags.size());
        assertEquals(15, blockTags.size());
        // A "#" entry must name another generated tag of the same kind; a plain entry must be
        // registered in the item or block registry, chosen by which map is being checked.
        for (Map<String, JsonObject> tags : List.of(itemTags, blockTags)) {
            tags.forEach((tag, json) -> json.getAsJsonArray("values").forEach(value -> {
                String entry = value.getAsString();
                boolean known = entry.startsWith("#") ? tags.containsKey(entry.substring(1))
                        : (tags == itemTags ? BuiltInRegistries.ITEM : BuiltInRegistries.BLOCK).containsKey(Identifier.parse(entry));
                assertTrue(known, tag + " names " + entry);
            }));
        }
        assertEquals(3, blockTags.get("minecraft:mineable/pickaxe").getAsJsonArray("values").size());

        // Block loot tables: one per block, dropping that block.
        Map<String, JsonObject> loot = read(data.resolve("loot_table/blocks"), false);
        assertEquals(Set.of("star_shimmer_block", "moon_glow_block", "sun_corona_block"), loot.keySet());
        // The first entry of the first pool must drop the block itself, for example
        // "star_shimmer_block" names the mod's star_shimmer_block.
        loot.forEach((block, table) -> assertEquals(MOD + ":" + block, table.getAsJsonArray("pools").get(0).getAsJsonObject()
                .getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString()));

        // Lang: both files hold the same keys, and every key the mod builds.
        Map<String, JsonObject> lang = read(out.resolve("assets/" + MOD + "/lang"), false);
        // Both languages must define the same keys before coverage is checked against en_us.
        assertEquals(lang.get("en_us").keySet(), lang.get("zh_cn").keySet());
        Set<String> built = new TreeSet<>();
        // Collects each mod item's name key plus every key in its tooltip lines, rendered for a
        // fresh stack with an empty context.
        for (Item item : BuiltInRegistries.ITEM) {
            if (BuiltInRegistries.ITEM.getKey(item).getNamespace().equals(MOD)) {
                built.add(item.getDescriptionId());
                item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT,
                        line -> keys(line, built), TooltipFlag.NORMAL);
            }
        }
        // Effects from every namespace are added; the filter below drops those outside the mod.
        BuiltInRegistries.MOB_EFFECT.stream().map(MobEffect::getDescriptionId).forEach(built::add);
        for (String name : List.of("set_effects", "star_god", "solar_smelting", "on", "off", "requires_condition")) {
            built.add("gui." + MOD + ".menu." + name);
        }
        for (String name : List.of("set_effects", "star_god", "solar_smelting")) {
            built.add("key." + MOD + "." + name);
        }
        // The category key is built from the category's own identifier, so it follows any change
        // to that identifier.
        Identifier category = KeyMappings.CATEGORY.id();
        built.add("key.category." + category.getNamespace() + "." + category.getPath());
        keys(ModCreativeTabs.EQUIPMENT_TAB.getDisplayName(), built);
        for (JsonObject advancement : advancements.values()) {
            built.add(translate(advancement.getAsJsonObject("display"), "title"));
            built.add(translate(advancement.getAsJsonObject("display"), "description"));
        }
        built.add("tooltip." + MOD + ".state.on");
        built.add("tooltip." + MOD + ".state.off");
        // Vanilla keys picked up from effects or tooltip arguments are dropped; only keys
        // containing the mod id must be translated.
        built.removeIf(key -> !key.contains(MOD));
        // A TreeSet lists any missing keys sorted in the failure message.
        Set<String> missing = built.stream().filter(key -> !lang.get("en_us").has(key) || !lang.get("zh_cn").has(key))
                .collect(Collectors.toCollection(TreeSet::new));
        assertEquals(Set.of(), missing);
        // ...and nothing else: no entry is left that the mod never asks for.
        assertEquals(lang.get("en_us").keySet(), built);
    }
}
