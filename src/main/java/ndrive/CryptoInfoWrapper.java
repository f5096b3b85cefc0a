/*
 * Pairs a MediaCodec.CryptoInfo with a newly created encryption pattern from MediaApiHelper. Both
 * constructor branches do the same work, so the int argument does not change the result.
 */
package ndrive;

import android.media.MediaCodec;

public final class CryptoInfoWrapper {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo, int i) {
        switch (i) {
            case 1: {
                this.cryptoInfo = cryptoInfo;
                this.pattern = MediaApiHelper.newCryptoPattern();
                break;
            }
            default: {
                this.cryptoInfo = cryptoInfo;
                this.pattern = MediaApiHelper.newCryptoPattern();
            }
        }
    }
}
