package ndrive;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * A reference to a delegated property that can also be set (owner class, name, JVM getter
 * signature), kept in a class's PROPERTIES array beside the read-only PropertyRefs. Kotlin's own
 * property reference does the work.
 */
public final class MutablePropertyRef extends MutablePropertyReference1Impl implements SearchResultSource {
    public MutablePropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
