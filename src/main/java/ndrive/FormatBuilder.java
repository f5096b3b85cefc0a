/*
 * Gathers a media track's format fields in public mutable fields. It starts either empty or copied
 * field by field from an IdSource format.
 */
package ndrive;

import java.util.List;

/** The format of a media track, set field by field. */
public final class FormatBuilder {
    public String mimeType;
    public String sampleMimeType;
    public String language;
    public String codecs;
    /**
     * Minus one marks these numbers as not set, so an empty builder reports no bitrate, size,
     * channels, rate, encoding or accessibility channel.
     */
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int encoding = -1;
    /**
     * The encoder delay and padding default to 0 rather than -1, so an unset value reads as no
     * trimming.
     */
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = -1;
    public List initializationData;

    public FormatBuilder() {
    }

    /** Starts from every field of an existing format. */
    public FormatBuilder(IdSource format) {
        this.mimeType = format.mimeType;
        this.sampleMimeType = format.sampleMimeType;
        this.codecs = format.codecs;
        this.language = format.language;
        this.averageBitrate = format.averageBitrate;
        this.peakBitrate = format.peakBitrate;
        this.maxInputSize = format.maxInputSize;
        this.channelCount = format.channelCount;
        this.sampleRate = format.sampleRate;
        this.encoding = format.encoding;
        this.encoderDelay = format.encoderDelay;
        this.encoderPadding = format.encoderPadding;
        this.accessibilityChannel = format.accessibilityChannel;
        // The list reference is taken as it is, so the builder and the source format share one
        // list.
        this.initializationData = format.initializationData;
    }
}
