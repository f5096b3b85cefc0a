/*
 * Immutable key comparing uid, tag and code; tag is transient, so Java serialization leaves it
 * out.
 */
package ndrive;

public final class CacheKey {
    public final int uid;
    public final transient String tag;
    public final int code;

    public CacheKey(int uid, int code, String tag) {
        this.uid = uid;
        this.tag = tag;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (this.uid != cacheKey.uid) {
            return false;
        }
        // Tags are compared through StringUtils2.areEqual rather than by reference.
        if (!StringUtils2.areEqual(this.tag, cacheKey.tag)) {
            return false;
        }
        if (this.code == cacheKey.code) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines uid times 31 with the tag, then adds code, so keys that are equal by equals
        // hash alike.
        return this.code + ActionBarController.combineHash(this.uid * 31, this.tag);
    }
}
