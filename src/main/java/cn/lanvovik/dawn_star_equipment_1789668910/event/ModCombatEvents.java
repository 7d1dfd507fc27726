package cn.lanvovik.dawn_star_equipment_1789668910.event;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Common forge-bus combat hooks owned by this mod.
 *
 * <p>Tags arrows shot by a player with one of this mod's bows or crossbows
 * with the firing weapon's tier, stored in the arrow's persistent data under
 * {@link #ARROW_TIER}.</p>
 */
@Mod.EventBusSubscriber(modid = "dawn_star_equipment_1789668910")
public final class ModCombatEvents {

    public static final String ARROW_TIER = "DawnStarEquipmentArrowTier";

    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) {
            return;
        }
        // Tridents are AbstractArrow subtypes but are excluded, so they never get a tier tag.
        if (!(event.getEntity() instanceof AbstractArrow arrow) || arrow instanceof ThrownTrident) {
            return;
        }
        // Only arrows whose owner is a ServerPlayer are tagged.
        if (!(arrow.m_19749_() instanceof ServerPlayer player)) return;
        ItemStack weapon = player.m_21205_();
        // A main-hand bow or crossbow fired the arrow, custom or not. Otherwise the offhand item is
        // used even if it is not custom, and weaponTier decides whether it counts.
        if (!(weapon.m_41720_() instanceof ProjectileWeaponItem)) {
            // Fall back to the offhand weapon.
            weapon = player.m_21206_();
        }
        int tier = ModItems.weaponTier(weapon);
        // A tier of 0 or below writes no tag. Readers must treat a missing key as untiered.
        if (tier > 0) {
            arrow.getPersistentData().m_128405_(ARROW_TIER, tier);
        }
    }

    private ModCombatEvents() {}
}
