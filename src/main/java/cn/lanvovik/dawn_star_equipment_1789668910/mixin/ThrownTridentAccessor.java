/*
 * Mixin invoker interface: casting a ThrownTrident to it lets code call the trident's protected
 * pickup-item getter.
 */
package cn.lanvovik.dawn_star_equipment_1789668910.mixin;

import net.minecraft.world.entity.projectile.arrow.ThrownTrident;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Exposes the protected {@code ThrownTrident#getPickupItem()}.
 */
@Mixin(ThrownTrident.class)
public interface ThrownTridentAccessor {
    /**
     * Mixin fills in this call at load time.
     */
    @Invoker("getPickupItem")
    ItemStack dawnStarEquipment$getPickupItem();
}
