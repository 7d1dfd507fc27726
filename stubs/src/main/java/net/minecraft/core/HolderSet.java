// Stand-in for Minecraft: a set of holders; here only a named tag.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
    boolean contains(Holder<T> holder);

    record Named<T>(TagKey<T> key) implements HolderSet<T> {
        @Override
        public boolean contains(Holder<T> holder) {
            return holder.is(key);
        }
    }
}
