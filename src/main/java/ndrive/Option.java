/*
 * A named option that holds a non-empty key, a value and an encoder. Equality and hashing use only
 * the key, so two options with the same key but different values are equal and collide in sets and
 * maps.
 */
package ndrive;

import android.text.TextUtils;

public final class Option
{
    public static final Scheduler4 DEFAULT_CONVERTER;
    public final String key;
    public final Object value;
    public final OptionEncoder encoder;
    public volatile byte[] digest;
    
    static {
        DEFAULT_CONVERTER = new Scheduler4(21);
    }
    
    public Option(final String s, final Object o, final OptionEncoder encoder) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = s;
        this.value = o;
        this.encoder = encoder;
    }
    
    /**
     * Uses the shared DEFAULT_CONVERTER as the encoder. The value is the first argument and the
     * key the second.
     */
    public static Option create(final Object o, final String s) {
        return new Option(s, o, Option.DEFAULT_CONVERTER);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof Option && this.key.equals(((Option)o).key);
    }
    
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
    
    @Override
    public final String toString() {
        return EnumUtil.appendWithSuffix(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
