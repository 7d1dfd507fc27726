package cn.lanvovik.dawn_star_equipment_1789668910;

import cn.lanvovik.dawn_star_equipment_1789668910.datagen.ModAdvancementProvider;
import cn.lanvovik.dawn_star_equipment_1789668910.datagen.ModBlockLootProvider;
import cn.lanvovik.dawn_star_equipment_1789668910.datagen.ModBlockTagProvider;
import cn.lanvovik.dawn_star_equipment_1789668910.datagen.ModChineseLangProvider;
import cn.lanvovik.dawn_star_equipment_1789668910.datagen.ModEnglishLangProvider;
import cn.lanvovik.dawn_star_equipment_1789668910.datagen.ModItemTagProvider;
import cn.lanvovik.dawn_star_equipment_1789668910.datagen.ModRecipeProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Dawn Star: Equipment data generator entrypoint (fabric-datagen). Everything generated goes into
 * one pack: the English and Chinese language files, recipes, advancements, item and block tags and
 * the block loot tables.
 */
public class ExampleModDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(ModEnglishLangProvider::new);
        pack.addProvider(ModChineseLangProvider::new);
        pack.addProvider(ModRecipeProvider::new);
        pack.addProvider(ModAdvancementProvider::new);
        pack.addProvider(ModItemTagProvider::new);
        pack.addProvider(ModBlockTagProvider::new);
        pack.addProvider(ModBlockLootProvider::new);
    }
}
