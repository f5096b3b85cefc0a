// Stand-in for the media player library's MIME type helpers: the platform audio encoding of an
// audio MIME type (0 when it has none).
package ndrive;

import android.media.AudioFormat;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static int getEncoding(String mimeType, String codecs) {
        switch (mimeType) {
            case "audio/mpeg": return AudioFormat.ENCODING_MP3;
            case "audio/mp4a-latm": return aacEncoding(codecs);
            case "audio/ac3": return AudioFormat.ENCODING_AC3;
            case "audio/eac3": return AudioFormat.ENCODING_E_AC3;
            case "audio/eac3-joc": return AudioFormat.ENCODING_E_AC3_JOC;
            case "audio/ac4": return AudioFormat.ENCODING_AC4;
            case "audio/vnd.dts": return AudioFormat.ENCODING_DTS;
            case "audio/vnd.dts.hd": return AudioFormat.ENCODING_DTS_HD;
            case "audio/vnd.dts.uhd;profile=p2": return 30;
            case "audio/true-hd": return AudioFormat.ENCODING_DOLBY_TRUEHD;
            case "audio/opus": return 20;
            default: return 0;
        }
    }

    /** AAC by the object type of its codecs string (mp4a.40.N); 0 when it names none. */
    private static int aacEncoding(String codecs) {
        if (codecs == null) {
            return 0;
        }
        String[] parts = codecs.trim().split("\\.");
        if (parts.length < 3 || !"mp4a".equals(parts[0])) {
            return 0;
        }
        try {
            switch (Integer.parseInt(parts[2])) {
                case 2: return AudioFormat.ENCODING_AAC_LC;
                case 5: return AudioFormat.ENCODING_AAC_HE_V1;
                case 29: return AudioFormat.ENCODING_AAC_HE_V2;
                case 23: return AudioFormat.ENCODING_AAC_ELD;
                case 42: return AudioFormat.ENCODING_AAC_XHE;
                default: return 0;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
