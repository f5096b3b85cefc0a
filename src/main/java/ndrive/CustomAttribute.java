/*
 * Holds an attribute as a pair of key and value strings, with equality, hashing and a text form
 * all built from the two.
 */
package ndrive;

public final class CustomAttribute extends Attribute {
    public final String key;

    public final String value;

    public CustomAttribute(String s, String s2) {
        this.key = s;
        this.value = s2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Attribute) {
            Attribute attribute = (Attribute) obj;
            return this.key.equals(((CustomAttribute) attribute).key) && this.value.equals(((CustomAttribute) attribute).value);
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the key hash with 1000003 before folding in the value hash, so equal key and value
        // pairs hash alike; int overflow simply wraps.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return EnumUtil.appendAndBuild(sb, this.value, "}");
    }
}
