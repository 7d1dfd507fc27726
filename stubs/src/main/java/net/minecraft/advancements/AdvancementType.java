// Stand-in for Minecraft: an advancement's frame.
package net.minecraft.advancements;

import java.util.Locale;

public enum AdvancementType {
    TASK,
    CHALLENGE,
    GOAL;

    /** The frame's name in advancement JSON, e.g. "challenge". */
    public String getSerializedName() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
