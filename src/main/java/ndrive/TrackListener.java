package ndrive;

import java.io.IOException;

/**
 * Finds, in the bytes ahead of an input's peek position, where a wanted timestamp lies; called
 * again after each seek until the position is found, then told the seek is over.
 */
public interface TrackListener {
    SunTimes findSeekPositionPs(ExtractorInput input, long targetTimestamp) throws IOException;

    void writeDefaultPayload();
}
