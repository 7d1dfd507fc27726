package cn.lanvovik.dawn_star_equipment_1789668910.client;

import net.minecraft.client.renderer.entity.ThrownTridentRenderer;
import net.minecraft.client.renderer.entity.state.ThrownTridentRenderState;
import net.minecraft.resources.Identifier;

/** Per-frame state for {@link ModThrownTridentRenderer}: the thrown trident's tier texture. */
public class ModThrownTridentRenderState extends ThrownTridentRenderState {
    /** Texture of the thrown weapon, resolved from its weapon item during extract. */
    public Identifier texture = ThrownTridentRenderer.TRIDENT_LOCATION;
}
