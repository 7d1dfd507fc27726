package cn.lanvovik.dawn_star_equipment_1789668910.handler;

import cn.lanvovik.dawn_star_equipment_1789668910.item.DescribedMaceItem;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Mace-style smash attack for {@link DescribedMaceItem} weapons.
 *
 * <p>When a falling player directly hits a target with a {@link DescribedMaceItem}
 * in their main hand:</p>
 *
 * <ol>
 *   <li>Bonus damage is computed from the current fall distance.</li>
 *   <li>The target's vertical motion is flattened, a sound and particles are played,
 *       the player's fall distance is reset, and a blocking player's shield is disabled.</li>
 * </ol>
 */
@Mod.EventBusSubscriber(modid = "dawn_star_equipment_1789668910")
public final class MaceSmashHandler {

    /**
     * The fall distance must be strictly greater than this, so a fall of exactly 1.5 does not
     * smash.
     */
    private static final float MIN_FALL_DISTANCE = 1.5f;

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;
        // The damage must come directly from the player. Hits from something the player launched
        // do not count.
        if (event.getSource().m_7640_() != player) return;
        ItemStack weapon = player.m_21205_();
        if (!(weapon.m_41720_() instanceof DescribedMaceItem mace)) return;
        if (!canSmashAttack(player)) return;

        // The fall distance is read before smash, which resets it. Calling smash first would
        // compute the bonus from the reset value.
        float fall = (float) player.f_19789_;
        float bonus = (float) mace.damageForFallDistance(fall);
        // A zero or negative bonus leaves the damage unchanged and never lowers it.
        if (bonus > 0) {
            event.setAmount(event.getAmount() + bonus);
        }
        smash(player, event.getEntity());
    }

    public static boolean canSmashAttack(LivingEntity entity) {
        return entity.f_19789_ > MIN_FALL_DISTANCE && !entity.m_21255_();
    }

    private static void smash(Player player, LivingEntity target) {
        // Effects run only on a ServerLevel. The bonus damage above has already been applied
        // either way.
        if (!(player.m_9236_() instanceof ServerLevel level)) return;
        // Flatten the target's vertical motion, keeping its horizontal motion.
        target.m_20334_(target.m_20184_().f_82479_, 0.01, target.m_20184_().f_82481_);

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11668_, SoundSource.PLAYERS, 1f, 1.2f);
        level.m_8767_(ParticleTypes.f_123813_,
                target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(),
                3, 0.2, 0.2, 0.2, 0.0);

        player.m_183634_();
        if (target instanceof Player defender && defender.m_21254_()) {
            // The cooldown is 100 ticks, which is 5 seconds at 20 ticks per second.
            defender.m_36335_().m_41524_(Items.f_42740_, 100);
            defender.m_5810_();
            defender.m_9236_().m_7605_(defender, (byte) 30);
        }
    }

    private MaceSmashHandler() {}
}
