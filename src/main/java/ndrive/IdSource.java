/*
 * Copies the fourteen values of a FormatBuilder at construction, so later changes to the builder's
 * scalar fields leave a built format as it was.
 */
package ndrive;

import java.util.List;

/** The format of a media track as built by a FormatBuilder; it does not change afterwards. */
public final class IdSource {
    public final String mimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final String language;
    public final int averageBitrate;
    public final int peakBitrate;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final int encoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    /**
     * This is the builder's own list object, not a copy, so changes made to that list still show
     * here.
     */
    public final List initializationData;

    /**
     * Reads the builder's fields directly, so a null builder throws NullPointerException.
     */
    public IdSource(FormatBuilder builder) {
        this.mimeType = builder.mimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.language = builder.language;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.encoding = builder.encoding;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initializationData = builder.initializationData;
    }
}
