/*
 * Holds the sorted encodings a device supports for audio output and picks an encoding and channel
 * configuration for a given format. getEncodingAndChannelConfig maps the format's mime type and
 * codecs to an encoding, swaps in a substitute when that encoding is unsupported, then works out a
 * channel count from the format, the platform or a table. It converts that count through
 * PlatformUtil and returns null whenever a step finds no usable output.
 */
package ndrive;

import com.google.common.collect.ImmutableMap;

import android.util.Pair;

import java.util.Arrays;
import android.os.Build;

public final class AudioCapabilities {
    /**
     * The default capabilities list the single encoding value 2.
     */
    public static final AudioCapabilities DEFAULT_CAPABILITIES = new AudioCapabilities(new int[]{2});
    /**
     * Maximum channel count per encoding (6, 8 or 10 as entered). Any encoding not among the keys
     * makes getEncodingAndChannelConfig return null at once.
     */
    public static final ImmutableMap MAX_CHANNELS_BY_ENCODING;
    public final int[] supportedEncodings;

    static {
        Integer n = 2;
        Integer n2 = 5;
        Integer n3 = 6;
        Object[] objectArray = new Object[]{n, n2, n3};
        CommonUtils.checkElementsNotNull(3, objectArray);
        ImmutableListBase.fromArray(3, objectArray);
        ImmutableMap.Builder flagValue = ImmutableMap.builderWithExpectedSize(4);
        flagValue.put(n2, n3);
        flagValue.put(17, n3);
        flagValue.put(7, n3);
        flagValue.put(30, 10);
        flagValue.put(18, n3);
        Integer n4 = 8;
        flagValue.put(n3, n4);
        flagValue.put(n4, n4);
        flagValue.put(14, n4);
        MAX_CHANNELS_BY_ENCODING = flagValue.build();
    }

    public AudioCapabilities(int[] nArray) {
        // The array is copied and sorted so binarySearch works and later changes to the caller's
        // array have no effect; equals then compares encodings regardless of input order.
        this.supportedEncodings = Arrays.copyOf(nArray, nArray.length);
        Arrays.sort(this.supportedEncodings);
    }

    public final Pair getEncodingAndChannelConfig(IdSource oi) {
        String mimeType = oi.sampleMimeType;
        mimeType.getClass();
        int encoding = MimeTypeUtil.getEncoding(mimeType, oi.codecs);
        if (!MAX_CHANNELS_BY_ENCODING.containsKey(encoding)) {
            return null;
        }
        int[] encodings = this.supportedEncodings;
        int channelCount = 8;
        // fall back to a supported substitute encoding where one exists
        substitute: {
            // Substitution: unsupported 18 becomes 6, and unsupported 8 or 30 becomes 7. For
            // example, supported {2, 6} with an 18 format yields 6, which is then checked like any
            // other encoding.
            if (encoding == 18) {
                if (Arrays.binarySearch(encodings, 18) < 0) {
                    encoding = 6;
                    break substitute;
                }
                encoding = 18;
            }
            if (encoding == 8) {
                if (Arrays.binarySearch(encodings, 8) < 0) {
                    encoding = 7;
                    break substitute;
                }
                encoding = 8;
            }
            if (encoding == 30 && Arrays.binarySearch(encodings, 30) < 0) {
                encoding = 7;
            }
        }
        // The encoding left after substitution must itself be supported, otherwise the result is
        // null.
        if (Arrays.binarySearch(encodings, encoding) >= 0) {
            int n = oi.channelCount;
            // A known count (not -1) is taken from the format except for encoding 18, whose count
            // always comes from the platform or the table; known counts above 10 return null on
            // both branches.
            if (n != -1 && encoding != 18) {
                if (oi.sampleMimeType.equals("audio/vnd.dts.uhd;profile=p2")) {
                    if (n > 10) {
                        return null;
                    }
                } else if (n > 10) {
                    return null;
                }
            } else {
                int sampleRate = oi.sampleRate;
                if (sampleRate == -1) {
                    // An unknown sample rate is queried as 48000 Hz.
                    sampleRate = 48000;
                }
                // From API 29 the platform reports the maximum count; earlier, the table value is
                // used, or 0 when the table has none.
                if (PlatformUtil.sdkInt >= Build.VERSION_CODES.Q) {
                    n = PassthroughSupport.maxChannelCount(encoding, sampleRate);
                } else {
                    Object value = MAX_CHANNELS_BY_ENCODING.get(encoding);
                    n = (Integer)(value != null ? value : 0);
                }
            }
            int sdkInt = PlatformUtil.sdkInt;
            // On API 28 and below, a count of 7 keeps the default 8 and counts of 3 to 5 become 6,
            // so 5 gives 6. From API 29 the count is kept as is.
            if (sdkInt <= Build.VERSION_CODES.P) {
                if (n != 7) {
                    if (n == 3 || n == 4 || n == 5) {
                        channelCount = 6;
                    } else {
                        channelCount = n;
                    }
                }
            } else {
                channelCount = n;
            }
            // On API 26 and below, the device named "fugu" gets 2 channels instead of 1. A
            // configuration of 0 means the count has no output layout, so null is returned.
            int channelConfig = PlatformUtil.channelConfig(sdkInt <= Build.VERSION_CODES.O && "fugu".equals(PlatformUtil.device) && channelCount == 1 ? 2 : channelCount);
            if (channelConfig == 0) {
                return null;
            }
            return Pair.create(encoding, channelConfig);
        }
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AudioCapabilities)) {
            return false;
        }
        AudioCapabilities other = (AudioCapabilities)object;
        if (Arrays.equals(this.supportedEncodings, other.supportedEncodings)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The added 10 mirrors the fixed maxChannelCount=10 that toString prints; equals compares
        // only the encodings, so equal objects hash alike.
        return Arrays.hashCode(this.supportedEncodings) * 31 + 10;
    }

    @Override
    public final String toString() {
        return StringConcat.concat("AudioCapabilities[maxChannelCount=10, supportedEncodings=", Arrays.toString(this.supportedEncodings), "]");
    }
}
