/*
 * Assigns case numbers 1, 2 and 3 to three error codes, indexed by ordinal. Every code not listed
 * keeps 0, which a switch treats as its default.
 */
package ndrive;

import com.mopub.mobileads.MoPubErrorCode;

// Ordinal lookup table used by switches over MoPubErrorCode.
public abstract class MoPubErrorCodeMapping {
    public static final int[] $SwitchMap$com$mopub$mobileads$MoPubErrorCode = new int[MoPubErrorCode.values().length];

    static {
        // Each entry is guarded separately, so a constant missing from the library at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.NETWORK_TIMEOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.ADAPTER_NOT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mopub$mobileads$MoPubErrorCode[MoPubErrorCode.AD_SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
