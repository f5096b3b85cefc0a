package ndrive;

import java.util.List;

/** The format of a media track, set field by field. */
public final class FormatBuilder {
    public String mimeType;
    public String sampleMimeType;
    public String language;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int encoding = -1;
    public int accessibilityChannel = -1;
    public List initializationData;
}
