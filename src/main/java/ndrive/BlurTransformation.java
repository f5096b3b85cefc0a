/*
 * An image transformation with a fixed cache key and no secondary key. Every instance hashes to 0,
 * and equals accepts any other BlurTransformation subject to one comparison of two nulls.
 */
package ndrive;

/**
 * An image transformation with a fixed key; its equality and hashing ignore all instance state.
 */
public final class BlurTransformation extends ImageTransformation {
    /**
     * Derived per instance from the same constant name, so every instance yields a key from
     * identical input.
     */
    public final String key = ResourceKeys.keyFor("blur_transformation");

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getSecondaryKey() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BlurTransformation) {
            BlurTransformation blurTransformation = (BlurTransformation) obj;
            blurTransformation.getClass();
            return StringUtils2.areEqual(null, null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
