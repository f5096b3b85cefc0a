/*
 * Wraps an IllegalStateException raised while decoding, with a message naming the sample format's
 * MIME type. It also keeps MediaCodec's diagnostic string when the platform can supply one.
 */
package ndrive;

import android.media.MediaCodec;
import android.os.Build;

/**
 * Thrown when a media decoder fails. Carries MediaCodec diagnostic info when
 * available.
 */
public class DecoderFailedException extends Exception {

    public final String diagnosticInfo;

    public DecoderFailedException(IllegalStateException illegalStateException, IdSource sampleFormat) {
        super("Decoder failed: " + (sampleFormat == null ? null : sampleFormat.mimeType), illegalStateException);
        String diagnosticInfo = null;
        // CodecException and getDiagnosticInfo exist only from Lollipop on; on older platforms, or
        // for any other exception type, diagnosticInfo stays null.
        if (PlatformInfo.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (illegalStateException instanceof MediaCodec.CodecException) {
                diagnosticInfo = ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
            }
        }
        this.diagnosticInfo = diagnosticInfo;
    }
}
