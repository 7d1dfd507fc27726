// Stand-in for DataFixerUpper: a codec between a value and the fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract A decode(JsonObject json);

    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject json) {
                return value;
            }
        };
    }

    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            @Override
            public B decode(JsonObject json) {
                return to.apply(self.decode(json));
            }
        };
    }
}
