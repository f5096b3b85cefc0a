package ndrive;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * A reference to a delegated property (owner class, name, JVM getter signature): what a class
 * keeps in its PROPERTIES array for its property delegates. Kotlin's own property reference does
 * the work.
 */
public final class PropertyRef extends PropertyReference1Impl implements SearchResultSource {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
