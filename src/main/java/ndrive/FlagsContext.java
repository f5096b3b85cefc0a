/*
 * Value object that pairs an Android Context with an optional Provider2 and is compared and hashed
 * by both fields. Two instances built from equal parts are therefore interchangeable in hashed
 * collections.
 */
package ndrive;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final Provider2 hermeticFileOverrides;

    public FlagsContext(Context context, Provider2 provider) {
        this.context = context;
        this.hermeticFileOverrides = provider;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagsContext)) {
            return false;
        }
        FlagsContext flagsContext = (FlagsContext) obj;
        // context is dereferenced directly, so it must not be null; only the provider may be
        // absent.
        if (!this.context.equals(flagsContext.context)) {
            return false;
        }
        Provider2 provider = this.hermeticFileOverrides;
        Provider2 provider2 = flagsContext.hermeticFileOverrides;
        // A null provider equals only another null provider.
        if (provider == null) {
            if (provider2 == null) {
                return true;
            }
        } else if (provider.equals(provider2)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The context hash is XORed with 1000003 and then multiplied by it. The result is XORed
        // with the provider hash, which counts as 0 when the provider is null.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        Provider2 provider = this.hermeticFileOverrides;
        return (provider == null ? 0 : provider.hashCode()) ^ hashCode;
    }

    public final String toString() {
        return FragmentTransactions.concat("FlagsContext{context=", String.valueOf(this.context), ", hermeticFileOverrides=", String.valueOf(this.hermeticFileOverrides), "}");
    }
}
