/*
 * Builds the Simplified Chinese language file for the mod during Fabric data generation. The data
 * generator constructs this provider, then calls generateTranslations with a builder. Each tb.add
 * call records one key/value pair, and the superclass writes the collected pairs as one JSON file
 * for the locale passed to it. Items, blocks and effects are passed as objects, so their keys come
 * from their registry ids. Keybind, GUI, tooltip and advancement keys are written as literal
 * strings under the mod's namespace, and advancement pairs go through the adv helper.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.datagen;

import cn.lanvovik.dawn_star_equipment_1789668910.block.ModBlocks;
import cn.lanvovik.dawn_star_equipment_1789668910.effect.ModEffects;
import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.core.HolderLookup;

/**
 * The Fabric language provider owns the output path and the JSON writing; this subclass only
 * supplies the entries.
 */
public class ModChineseLangProvider extends FabricLanguageProvider {
    /**
     * The registries future is handed straight to the superclass; generateTranslations later
     * receives the resolved lookup but never reads it.
     */
    public ModChineseLangProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        // The "zh_cn" code picks the target file, lang/zh_cn.json under the mod's assets. Another
        // language needs its own provider with a different code rather than a change here.
        super(output, "zh_cn", registriesFuture);
    }

    /**
     * The builder rejects a key added a second time, and the data run fails. A copied line whose
     * key is not renamed therefore breaks generation. The item overload of add derives keys of the
     * form item.<namespace>.<path>, so renaming an item's registry id changes its key
     * automatically but leaves the Chinese text as it is.
     */
    @Override
    public void generateTranslations(HolderLookup.Provider registries, TranslationBuilder tb) {
        // 物品名称
        // 原材料
        tb.add(ModItems.ASCENDED_DAWN_STAR_SHARD, "飞升黎明之星碎片");
        tb.add(ModItems.PRIMORDIAL_DAWN_STAR_SHARD, "原初黎明之星碎片");
        tb.add(ModItems.NETHER_STAR_SHARD, "下界之星碎片");
        tb.add(ModItems.STAR_SHIMMER_INGOT, "星烁合金锭");
        tb.add(ModItems.MOON_GLOW_INGOT, "月曜合金锭");
        tb.add(ModItems.SUN_CORONA_INGOT, "日冕合金锭");
        tb.add(ModItems.STAR_SHIMMER_NUGGET, "星烁合金粒");
        tb.add(ModItems.MOON_GLOW_NUGGET, "月曜合金粒");
        tb.add(ModItems.SUN_CORONA_NUGGET, "日冕合金粒");
        // Blocks go through the block overload, which gives keys of the form
        // block.<namespace>.<path>. A block item shows its block's name, so these entries also
        // name the inventory items and need no separate item entry.
        tb.add(ModBlocks.STAR_SHIMMER_BLOCK, "星烁合金块");
        tb.add(ModBlocks.MOON_GLOW_BLOCK, "月曜合金块");
        tb.add(ModBlocks.SUN_CORONA_BLOCK, "日冕合金块");
        // 锻造模板
        tb.add(ModItems.STAR_SHIMMER_UPGRADE, "星烁合金升级");
        tb.add(ModItems.MOON_GLOW_UPGRADE, "月曜合金升级");
        tb.add(ModItems.SUN_CORONA_UPGRADE, "日冕合金升级");
        // 装备
        tb.add(ModItems.STAR_SHIMMER_HELMET, "星烁合金头盔");
        tb.add(ModItems.STAR_SHIMMER_CHESTPLATE, "星烁合金胸甲");
        tb.add(ModItems.STAR_SHIMMER_LEGGINGS, "星烁合金护腿");
        tb.add(ModItems.STAR_SHIMMER_BOOTS, "星烁合金靴子");
        tb.add(ModItems.MOON_GLOW_HELMET, "月曜合金头盔");
        tb.add(ModItems.MOON_GLOW_CHESTPLATE, "月曜合金胸甲");
        tb.add(ModItems.MOON_GLOW_LEGGINGS, "月曜合金护腿");
        tb.add(ModItems.MOON_GLOW_BOOTS, "月曜合金靴子");
        tb.add(ModItems.SUN_CORONA_HELMET, "日冕合金头盔");
        tb.add(ModItems.SUN_CORONA_CHESTPLATE, "日冕合金胸甲");
        tb.add(ModItems.SUN_CORONA_LEGGINGS, "日冕合金护腿");
        tb.add(ModItems.SUN_CORONA_BOOTS, "日冕合金靴子");
        // 工具
        tb.add(ModItems.STAR_SHIMMER_SWORD, "星烁合金剑");
        tb.add(ModItems.STAR_SHIMMER_PICKAXE, "星烁合金镐");
        tb.add(ModItems.STAR_SHIMMER_AXE, "星烁合金斧");
        tb.add(ModItems.STAR_SHIMMER_SHOVEL, "星烁合金锹");
        tb.add(ModItems.STAR_SHIMMER_HOE, "星烁合金锄");
        tb.add(ModItems.STAR_SHIMMER_SPEAR, "星烁合金矛");
        tb.add(ModItems.MOON_GLOW_SWORD, "月曜合金剑");
        tb.add(ModItems.MOON_GLOW_PICKAXE, "月曜合金镐");
        tb.add(ModItems.MOON_GLOW_AXE, "月曜合金斧");
        tb.add(ModItems.MOON_GLOW_SHOVEL, "月曜合金锹");
        tb.add(ModItems.MOON_GLOW_HOE, "月曜合金锄");
        tb.add(ModItems.MOON_GLOW_SPEAR, "月曜合金矛");
        tb.add(ModItems.SUN_CORONA_SWORD, "日冕合金剑");
        tb.add(ModItems.SUN_CORONA_PICKAXE, "日冕合金镐");
        tb.add(ModItems.SUN_CORONA_AXE, "日冕合金斧");
        tb.add(ModItems.SUN_CORONA_SHOVEL, "日冕合金锹");
        tb.add(ModItems.SUN_CORONA_HOE, "日冕合金锄");
        tb.add(ModItems.SUN_CORONA_SPEAR, "日冕合金矛");
        tb.add(ModItems.STAR_SHIMMER_BOW, "星烁合金弓");
        tb.add(ModItems.MOON_GLOW_BOW, "月曜合金弓");
        tb.add(ModItems.SUN_CORONA_BOW, "日冕合金弓");
        tb.add(ModItems.STAR_SHIMMER_CROSSBOW, "星烁合金弩");
        tb.add(ModItems.MOON_GLOW_CROSSBOW, "月曜合金弩");
        tb.add(ModItems.SUN_CORONA_CROSSBOW, "日冕合金弩");
        tb.add(ModItems.STAR_SHIMMER_TRIDENT, "星烁合金三叉戟");
        tb.add(ModItems.MOON_GLOW_TRIDENT, "月曜合金三叉戟");
        tb.add(ModItems.SUN_CORONA_TRIDENT, "日冕合金三叉戟");
        tb.add(ModItems.STAR_SHIMMER_MACE, "星烁合金重锤");
        tb.add(ModItems.MOON_GLOW_MACE, "月曜合金重锤");
        tb.add(ModItems.SUN_CORONA_MACE, "日冕合金重锤");
        tb.add(ModItems.STAR_SHIMMER_TOTEM, "星烁合金图腾");
        tb.add(ModItems.MOON_GLOW_TOTEM, "月曜合金图腾");
        tb.add(ModItems.SUN_CORONA_TOTEM, "日冕合金图腾");
        // 马铠
        tb.add(ModItems.STAR_SHIMMER_HORSE_ARMOR, "星烁合金马铠");
        tb.add(ModItems.MOON_GLOW_HORSE_ARMOR, "月曜合金马铠");
        tb.add(ModItems.SUN_CORONA_HORSE_ARMOR, "日冕合金马铠");
        // 鹦鹉螺盔甲
        tb.add(ModItems.STAR_SHIMMER_NAUTILUS_ARMOR, "星烁合金鹦鹉螺铠");
        tb.add(ModItems.MOON_GLOW_NAUTILUS_ARMOR, "月曜合金鹦鹉螺铠");
        tb.add(ModItems.SUN_CORONA_NAUTILUS_ARMOR, "日冕合金鹦鹉螺铠");
        // 自定义药水特效翻译
        tb.add(ModEffects.HALF_STEP_STAR_GOD.value(), "半步星神");
        tb.add(ModEffects.SUN_CORONA_WRATH.value(), "烈阳之怒");
        // 键位、物品组和GUI翻译
        tb.add("key.dawn_star_equipment_1789668910.set_effects", "开关全套合金套装效果");
        tb.add("key.dawn_star_equipment_1789668910.star_god", "开关半步星神机制");
        tb.add("key.dawn_star_equipment_1789668910.solar_smelting", "开关烈阳冶炼");
        // The keybind category and the creative tab share the same display text but use different
        // keys, so each must be edited on its own.
        tb.add("key.category.dawn_star_equipment_1789668910.abilities", "黎明之星：装备");
        // Each %s is replaced by the matching argument when the text is formatted. If the argument
        // is the menu.on text below, the line reads 全套合金套装效果［开启］.
        tb.add("gui.dawn_star_equipment_1789668910.menu.set_effects", "全套合金套装效果［%s］");
        tb.add("gui.dawn_star_equipment_1789668910.menu.star_god", "半步星神机制［%s］");
        tb.add("gui.dawn_star_equipment_1789668910.menu.solar_smelting", "烈阳冶炼［%s］");
        tb.add("gui.dawn_star_equipment_1789668910.menu.on", "开启");
        tb.add("gui.dawn_star_equipment_1789668910.menu.off", "关闭");
        tb.add("gui.dawn_star_equipment_1789668910.menu.requires_condition", "需满足相应条件后方可控制");
        tb.add("itemGroup.dawn_star_equipment_1789668910.equipment_tab", "黎明之星：装备");
        // 效果描述
        // 武器
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_blade.function", "攻击生物后附加迟缓效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_blade.function", "攻击生物后附加虚弱与迟缓效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_blade.function", "攻击生物后附加迟缓、虚弱与烈阳之怒效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_bow_effect.function", "射出的箭矢命中生物后附加迟缓效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_bow_effect.function", "射出的箭矢命中生物后附加虚弱与迟缓效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_bow_effect.function", "射出的箭矢命中生物后附加迟缓、虚弱与烈阳之怒效果");
        // In Minecraft's translation formatting, %% yields one percent sign, so 15%% displays as
        // 15%. Each %s takes the next argument in order. This string has two %s, the first inside
        // the parentheses and the second after the colon, so it expects two arguments. The Java \n
        // escape is stored as a real newline in the JSON value.
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_armor_set.function", "当装备全套星烁合金时，\n获得无限夜视效果、飞行能力和15%%全属性伤害抗性（%s键控制）：%s");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_armor_set.function", "当装备全套月曜合金时，\n获得无限夜视、生命回复、飞行能力和30%%全属性伤害抗性（%s键控制）：%s");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_armor_set.function", "当装备全套日冕合金时，\n获得无限夜视、生命回复、抗火效果、飞行能力和50%%全属性伤害抗性（%s键控制）：%s");
        // This uses the same two-placeholder pattern as the set lines above. Removing or
        // reordering a %s changes which argument appears where, so placeholders and the arguments
        // supplied for them must change together.
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_armor_star_god.function", "配合原初黎明之星时\n以快速消耗耐久为代价获得无敌（%s键控制）：%s");
        // The pickaxe, axe and shovel lines carry identical text under separate keys, one key per
        // tool item.
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_pickaxe.function", "烈阳冶炼：挖掘的方块掉落物按熔炉配方熔炼后掉落（%s键控制）：%s");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_axe.function", "烈阳冶炼：挖掘的方块掉落物按熔炉配方熔炼后掉落（%s键控制）：%s");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_shovel.function", "烈阳冶炼：挖掘的方块掉落物按熔炉配方熔炼后掉落（%s键控制）：%s");
        // There is no placeholder here, so the sentence is shown unchanged whatever arguments are
        // supplied.
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_block.function", "手持时获得烈阳之怒效果");
        // state.on and state.off repeat the text of menu.on and menu.off under another prefix.
        // They are independent entries, so editing one pair leaves the other untouched.
        tb.add("tooltip.dawn_star_equipment_1789668910.state.on", "开启");
        tb.add("tooltip.dawn_star_equipment_1789668910.state.off", "关闭");
        // 预览物品描述
        // 原材料
        tb.add("tooltip.dawn_star_equipment_1789668910.ascended_dawn_star_shard.desc", "使用飞升星辰的力量，是加护己身，还是独断万古……");
        tb.add("tooltip.dawn_star_equipment_1789668910.primordial_dawn_star_shard.desc", "使用原初星辰的力量，是成神，还是弑神？");
        tb.add("tooltip.dawn_star_equipment_1789668910.nether_star_shard.desc", "凋零残存执念的遗魂，会迸发出怎样的火花？");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_ingot.desc", "融合飞升星辰的力量的合金锭，据说是闪耀星辰的化身……");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_ingot.desc", "融合永恒星辰的力量的合金锭，据说是皎洁月光的化身……");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_ingot.desc", "融合原初星辰的力量的合金锭，据说是炽热烈阳的化身……");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_nugget.desc", "闪耀星辰的精华！流星划过夜空留下的痕迹……");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_nugget.desc", "皎洁月光的精华！银玉俯瞰夜空留下的痕迹……");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_nugget.desc", "炽热烈阳的精华！新生的烈阳经撕裂长空留下的痕迹……");
        // 盔甲
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_armor.desc", "万千星辰的希望庇护着你！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_armor.desc", "皎洁月光的至臻纯粹庇护着你！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_armor.desc", "炽热烈阳的负世之心与你同行！");
        // A second tooltip line for the same item has its own key with a _line2 suffix instead of
        // a newline inside the first entry.
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_armor_line2.desc", "拥有最好的搭档，世上再无敌人能伤你们分毫……");
        // 方块
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_block.desc", "闪耀星辰的具象化！万千星辰齐聚一堂！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_block.desc", "皎洁月光的具象化！这一块明月现在在你手中！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_block.desc", "炽热烈阳的具象化！这一块烈阳现在在你手中！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_block_line2.desc", "（爱上雷神！小心烫手～）");
        // 物品预览描述
        // 升级模板
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_upgrade.desc", "这不是终点，继续乘着星风出发吧！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_upgrade.desc", "这是人类的一小步，却是你飞升的一大步……");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_upgrade.desc", "领受烈阳的赐福，随后沐浴在温热耀眼的黄金中……");
        // 武器
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_sword.desc", "星辰之力凝聚剑锋！");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_pickaxe.desc", "星光指引，无坚不摧！");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_axe.desc", "星屑斩落，劈开混沌！");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_shovel.desc", "星光所至，泥土纷飞！");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_hoe.desc", "星光照耀，沃土生辉！");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_spear.desc", "星辰为锋，贯穿长空！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_sword.desc", "月华洒落，斩破黑暗！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_pickaxe.desc", "月影穿梭，矿脉尽现！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_axe.desc", "月刃如钩，万物皆断！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_shovel.desc", "月辉轻拂，大地为之开！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_hoe.desc", "月华滋润，万物生长！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_spear.desc", "月芒为尖，刺破苍穹！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_sword.desc", "日冕之光，焚尽万物！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_pickaxe.desc", "日冕灼烧，大地洞开！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_axe.desc", "日冕之怒，劈天裂地！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_shovel.desc", "日冕炽热，沙土熔化！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_hoe.desc", "日冕恩泽，沃野千里！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_spear.desc", "日冕为锋，焚穿一切！");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_bow.desc", "星辰齐聚，烁矢破空！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_bow.desc", "月华凝箭，穿云破雾！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_bow.desc", "日冕之焰，破晓前行！");
        // The three usage strings describe the smithing chain: netherite to star shimmer, star
        // shimmer to moon glow, and moon glow to sun corona, each naming its ingot. The text only
        // describes the chain and does not alter any recipe.
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_upgrade_usage.desc", "用途：在锻造台中，以本升级为模板，将下界合金装备升级为星烁合金装备（材料：星烁合金锭）");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_upgrade_usage.desc", "用途：在锻造台中，以本升级为模板，将星烁合金装备升级为月曜合金装备（材料：月曜合金锭）");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_upgrade_usage.desc", "用途：在锻造台中，以本升级为模板，将月曜合金装备升级为日冕合金装备（材料：日冕合金锭）");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_crossbow.desc", "星辰之力装填弩弦！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_crossbow.desc", "月华凝矢，破空无声！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_crossbow.desc", "日冕之焰，贯穿万物！");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_crossbow_effect.function", "弩箭命中生物后附加迟缓效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_crossbow_effect.function", "弩箭命中生物后附加虚弱与迟缓效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_crossbow_effect.function", "弩箭命中生物后附加迟缓、虚弱与烈阳之怒效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_trident.desc", "星辰之锋，破浪穿云！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_trident.desc", "月芒贯海，无坚不摧！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_trident.desc", "日冕之怒，焚海裂空！");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_trident_effect.function", "近战或投掷命中生物后附加迟缓效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_trident_effect.function", "近战或投掷命中生物后附加虚弱与迟缓效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_trident_effect.function", "近战或投掷命中生物后附加迟缓、虚弱与烈阳之怒效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_mace.desc", "星辰坠落，大地震颤！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_mace.desc", "月华坠地，万物皆碎！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_mace.desc", "日冕陨落，天地崩裂！");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_mace_effect.function", "重锤命中生物后附加迟缓效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_mace_effect.function", "重锤命中生物后附加虚弱与迟缓效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_mace_effect.function", "重锤命中生物后附加迟缓、虚弱与烈阳之怒效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_totem.desc", "星辰不灭，生命永续！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_totem.desc", "月华不朽，生死逆转！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_totem.desc", "日冕永存，涅槃重生！");
        // The three totem lines are identical up to the final effect. The sun corona line replaces
        // the absorption effect with ten seconds of 半步星神, the name registered above for the custom
        // effect, so renaming that effect's text should be mirrored here.
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_totem_effect.function", "手持或置于黎明饰品栏图腾槽时，受到致命伤害消耗1点耐久触发：恢复1点生命值，清除所有负面状态，赋予40秒防火、45秒生命恢复II及5秒伤害吸收II");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_totem_effect.function", "手持或置于黎明饰品栏图腾槽时，受到致命伤害消耗1点耐久触发：恢复1点生命值，清除所有负面状态，赋予40秒防火、45秒生命恢复II及5秒伤害吸收II");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_totem_effect.function", "手持或置于黎明饰品栏图腾槽时，受到致命伤害消耗1点耐久触发：恢复1点生命值，清除所有负面状态，赋予40秒防火、45秒生命恢复II及10秒的一级半步星神效果");
        // 铠甲
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_horse_armor.desc", "星辰庇护，驰骋无阻！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_horse_armor.desc", "月辉笼罩，铁骑无双！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_horse_armor.desc", "日冕加身，万军莫敌！");
        // The armour figures are display text only. For example, the sun corona line claims +31
        // armour, +4.5 toughness and +0.2 knockback resistance, and nothing in this class links
        // those numbers to real attributes.
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_horse_armor_effect.function", "穿在马身上时：+23护甲值，+3.5盔甲韧性，+0.1击退抗性");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_horse_armor_effect.function", "穿在马身上时：+27护甲值，+4盔甲韧性，+0.1击退抗性");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_horse_armor_effect.function", "穿在马身上时：+31护甲值，+4.5盔甲韧性，+0.2击退抗性");
        // 鹦鹉螺盔甲
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_nautilus_armor.desc", "星辰守护，深海无忧！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_nautilus_armor.desc", "月华浸润，潜行无阻！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_nautilus_armor.desc", "日冕照耀，深渊称王！");
        // The nautilus armour lines repeat the horse armour figures tier for tier. Changing one
        // set of numbers needs the same edit in the other group to keep the two consistent.
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_nautilus_armor_effect.function", "穿在鹦鹉螺身上时：+23护甲值，+3.5盔甲韧性，+0.1击退抗性");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_nautilus_armor_effect.function", "穿在鹦鹉螺身上时：+27护甲值，+4盔甲韧性，+0.1击退抗性");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_nautilus_armor_effect.function", "穿在鹦鹉螺身上时：+31护甲值，+4.5盔甲韧性，+0.2击退抗性");
        // 鞘翅
        tb.add(ModItems.STAR_SHIMMER_ELYTRA, "星烁合金鞘翅");
        tb.add(ModItems.MOON_GLOW_ELYTRA, "月曜合金鞘翅");
        tb.add(ModItems.SUN_CORONA_ELYTRA, "日冕合金鞘翅");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_elytra.desc", "星辰之翼，翱翔天际！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_elytra.desc", "月华之翼，踏空无痕！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_elytra.desc", "日冕之翼，焚空而行！");
        // The three elytra lines share the ability wording before the colon and differ only in the
        // particle colours they name.
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_elytra_effect.function", "装备于胸甲位或黎明饰品栏鞘翅槽时：获得原版鞘翅的滑翔能力，滑翔时脚底生成淡蓝色与深蓝色的融合粒子");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_elytra_effect.function", "装备于胸甲位或黎明饰品栏鞘翅槽时：获得原版鞘翅的滑翔能力，滑翔时脚底生成白色与粉色的融合粒子");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_elytra_effect.function", "装备于胸甲位或黎明饰品栏鞘翅槽时：获得原版鞘翅的滑翔能力，滑翔时脚底生成橙色、紫色与黄色的融合粒子");
        // 盾牌
        tb.add(ModItems.STAR_SHIMMER_SHIELD, "星烁合金盾牌");
        tb.add(ModItems.MOON_GLOW_SHIELD, "月曜合金盾牌");
        tb.add(ModItems.SUN_CORONA_SHIELD, "日冕合金盾牌");
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_shield.desc", "星辰壁垒，坚不可摧！");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_shield.desc", "月华屏障，万法不侵！");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_shield.desc", "日冕神盾，焚尽来敌！");
        // The durations here, five seconds, and two seconds for 烈阳之怒 on sun corona, are wording
        // only and must be edited by hand if the behaviour they describe changes.
        tb.add("tooltip.dawn_star_equipment_1789668910.star_shimmer_shield_effect.function", "成功格挡任意生物的攻击时，为该生物附加5秒的一级迟缓效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.moon_glow_shield_effect.function", "成功格挡任意生物的攻击时，为该生物附加5秒的一级迟缓与虚弱效果");
        tb.add("tooltip.dawn_star_equipment_1789668910.sun_corona_shield_effect.function", "成功格挡任意生物的攻击时，为该生物附加5秒的一级迟缓与虚弱效果，以及2秒的一级烈阳之怒效果");
        // 进度描述
        adv(tb, "star_wing_shard", "星辰羽翼的残片……",
                "获得飞升黎明之星碎片，你便能获取星烁的力量……（只能使用满耐久的飞升黎明之星才能合成碎片捏～）");
        adv(tb, "primordial_shard", "原初星辰的残片……",
                "获得原初黎明之星碎片，你便能获取日冕的力量……");
        // 锻造升级
        adv(tb, "star_shimmer_upgrade", "星烁升级！", "获得一个星烁合金锭");
        adv(tb, "moon_glow_upgrade", "月曜升级！", "获得一个月曜合金锭");
        adv(tb, "sun_corona_upgrade", "日冕升级！", "获得一个日冕合金锭");
        // 其他进度
        adv(tb, "small_sun", "这是一小块太阳", "你抓住了太阳！（不觉得烫手吗？）");
        adv(tb, "star_shimmer_armament", "星烁武装战备！", "获得星烁合金剑、星烁合金镐、星烁合金斧和星烁合金弓");
        adv(tb, "star_shimmer_armament_full", "星烁武装战备（完整）！", "获得全套星烁合金工具和武器");
        adv(tb, "moon_glow_armament", "月曜武装战备！", "获得月曜合金剑、月曜合金镐、月曜合金斧和月曜合金弓");
        adv(tb, "moon_glow_armament_full", "月曜武装战备（完整）！", "获得全套月曜合金工具和装备");
        adv(tb, "sun_corona_armament", "日冕武装战备！", "获得日冕合金剑、日冕合金镐、日冕合金斧和日冕合金弓");
        adv(tb, "sun_corona_armament_full", "日冕武装战备（完整）！", "获得全套日冕合金工具和装备");
        adv(tb, "star_shimmer_armor", "星烁铠甲，合体！", "获得全套星烁合金套装");
        adv(tb, "star_shimmer_armor_full", "星烁铠甲，合体（完整）！", "获得全套星烁合金装备、图腾和鞘翅");
        adv(tb, "moon_glow_armor", "月曜铠甲，合体！", "获得全套月曜合金套装");
        adv(tb, "moon_glow_armor_full", "月曜铠甲，合体（完整）！", "获得全套月曜合金装备、图腾和鞘翅");
        adv(tb, "sun_corona_armor", "日冕铠甲，合体！", "获得全套日冕合金套装");
        adv(tb, "sun_corona_armor_full", "日冕铠甲，合体（完整）！", "获得全套日冕合金装备、图腾和鞘翅");
        adv(tb, "super_dedication", "超超级奉献！", "用坏一把日冕合金锄，你的毅力非凡至令世界114514……");
    }

    // 为进度添加标题与描述翻译
    private static void adv(TranslationBuilder tb, String id, String title, String description) {
        // For example, id "small_sun" yields
        // advancements.dawn_star_equipment_1789668910.small_sun.title. The id is concatenated as
        // given with no validation, so a typo produces a well-formed but different key.
        tb.add("advancements.dawn_star_equipment_1789668910." + id + ".title", title);
        // Calling adv twice with the same id would add both keys a second time, which the builder
        // rejects as duplicates.
        tb.add("advancements.dawn_star_equipment_1789668910." + id + ".description", description);
    }
}
