// Stand-in for Minecraft's client: reads item model definitions (assets/<ns>/items/<path>.json) and bakes special models.
package net.minecraft.client.renderer.item;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.resources.Identifier;

public final class ClientItemModels {
    private static final String SPECIAL = "minecraft:special";

    private ClientItemModels() {
    }

    /** The item's definition, read from the class path. */
    public static JsonObject readDefinition(Identifier item) {
        String path = "assets/" + item.getNamespace() + "/items/" + item.getPath() + ".json";
        try (InputStream in = ClientItemModels.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalArgumentException("No item model definition at " + path);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    /**
     * Takes the definition's top "minecraft:special" model, looks its inner model's type up in
     * SpecialModelRenderers.ID_MAPPER, decodes the inner model with that codec and bakes it.
     */
    public static SpecialModelWrapper<?> bakeSpecial(Identifier item, EntityModelSet modelSet) {
        JsonObject special = readDefinition(item).getAsJsonObject("model");
        // Only a special model at the top of the definition is handled here; in the game, item
        // model definitions can also nest special models inside condition, select or composite
        // models.
        if (!SPECIAL.equals(special.get("type").getAsString())) {
            throw new IllegalStateException("Item " + item + " has no " + SPECIAL + " model");
        }
        JsonObject model = special.getAsJsonObject("model");
        Identifier type = Identifier.parse(model.get("type").getAsString());
        MapCodec<? extends SpecialModelRenderer.Unbaked> codec = SpecialModelRenderers.ID_MAPPER.get(type);
        if (codec == null) {
            throw new IllegalStateException("Unknown special model type " + type + " in item " + item);
        }
        return wrap(codec.decode(model).bake(modelSet));
    }

    private static <T> SpecialModelWrapper<T> wrap(SpecialModelRenderer<T> renderer) {
        return new SpecialModelWrapper<>(renderer);
    }
}
