// Stand-in for Fabric API: something data attachments can ride on (every entity here).
package net.fabricmc.fabric.api.attachment.v1;

public interface AttachmentTarget {
    <A> A getAttached(AttachmentType<A> type);

    /** Sets the value and returns the one it replaces. */
    <A> A setAttached(AttachmentType<A> type, A value);

    default <A> A getAttachedOrCreate(AttachmentType<A> type) {
        A value = getAttached(type);
        if (value == null && type.initializer() != null) {
            value = type.initializer().get();
            setAttached(type, value);
        }
        return value;
    }
}
