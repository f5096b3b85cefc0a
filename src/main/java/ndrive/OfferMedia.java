package ndrive;

import java.util.List;

/**
 * The previews of an offer's details screen split by kind, each a list of (ContentData,
 * DownloadState) pairs: the playable samples (type 2 with a media URL), the image previews (type 3)
 * and the sample rows without a media URL (type 2 without one).
 */
public final class OfferMedia {
    public final List audioSamples;
    public final List imagePreviews;
    public final List mediaRows;

    public OfferMedia(List audioSamples, List imagePreviews, List mediaRows) {
        this.audioSamples = audioSamples;
        this.imagePreviews = imagePreviews;
        this.mediaRows = mediaRows;
    }
}
