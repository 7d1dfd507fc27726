// Stand-in for Minecraft: how an advancement is shown.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.item.ItemStackTemplate;

/**
 * Lacks Minecraft's background and position fields.
 */
public record DisplayInfo(ItemStackTemplate icon, Component title, Component description, AdvancementType type,
                          boolean showToast, boolean announceChat, boolean hidden) {
    public JsonObject toJson() {
        JsonObject icon = new JsonObject();
        // Icon count and components are dropped here, unlike Minecraft.
        icon.addProperty("id", DataProvider.itemId(this.icon.item()));
        JsonObject json = new JsonObject();
        json.add("icon", icon);
        json.add("title", text(this.title));
        json.add("description", text(this.description));
        json.addProperty("frame", this.type.getSerializedName());
        json.addProperty("show_toast", this.showToast);
        json.addProperty("announce_to_chat", this.announceChat);
        json.addProperty("hidden", this.hidden);
        return json;
    }

    /** A translatable text is kept as its key, so the client translates it; any other as its plain text. */
    private static JsonObject text(Component component) {
        JsonObject json = new JsonObject();
        // Drops style, siblings and translation arguments, unlike Minecraft's component codec.
        if (component.getContents() instanceof TranslatableContents translatable) {
            json.addProperty("translate", translatable.getKey());
        } else {
            json.addProperty("text", component.getString());
        }
        return json;
    }
}
