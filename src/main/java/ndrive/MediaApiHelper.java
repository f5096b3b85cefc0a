package ndrive;

import android.media.MediaCodec;

/** Platform media objects the player's copy creates (CryptoInfoWrapper). */
public final class MediaApiHelper {

    private MediaApiHelper() {
    }

    /** An empty encryption pattern (no encrypted or clear blocks) for a sample's crypto info to fill. */
    public static MediaCodec.CryptoInfo.Pattern newCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
