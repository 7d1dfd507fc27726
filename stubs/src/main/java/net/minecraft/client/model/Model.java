// Stand-in for Minecraft's client: a model built on a baked root part; S is the state it is posed with.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public abstract class Model<S> {
    protected Model(ModelPart root) {
    }
}
