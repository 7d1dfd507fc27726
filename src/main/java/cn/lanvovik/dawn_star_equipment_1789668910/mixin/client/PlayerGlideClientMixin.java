/*
 * Makes the client treat the local player as able to glide when the client-side trinket elytra
 * qualifies, injecting at the start of Player.canGlide; otherwise the vanilla check runs
 * unchanged.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin.client;

import cn.lanvovik.dawn_star_equipment_1789668910.item.ModItems;
import cn.lanvovik.dawn_star_mod_1788251976.client.DawnStarClient;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 客户端版的 canGlide 注入。
 * <p>
 * 本地玩家未处于能力飞行状态时，若 DawnStarClient.trinketElytra 是自定义鞘翅
 * 且下一次耐久损耗不会使其损坏，则 canGlide 直接返回 true。
 */
@Mixin(Player.class)
public abstract class PlayerGlideClientMixin {

    @Inject(method = "canGlide", at = @At("HEAD"), cancellable = true)
    private void autoforge$canGlideWithTrinketElytra(CallbackInfoReturnable<Boolean> cir) {
        // Other client-side players are not LocalPlayer, so they keep the vanilla result.
        if (!((Object) this instanceof LocalPlayer player)) return;
        // While in ability flight, the vanilla result stands.
        if (player.getAbilities().flying) return;

        var trinket = DawnStarClient.trinketElytra;
        // An elytra whose next damage would break it does not count.
        if (ModItems.isCustomElytra(trinket) && !trinket.nextDamageWillBreak()) {
            // Setting the value at HEAD cancels the call, so vanilla canGlide never runs.
            cir.setReturnValue(true);
        }
    }
}
