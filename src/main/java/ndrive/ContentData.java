package ndrive;

import java.io.Serializable;
import java.util.Objects;

/**
 * One preview of a store offer (an image, a video or a voice sample: type as PreviewData gives it):
 * its image, title, video and the theme attribute of the colour shown while the image loads. Two
 * previews are equal when all of these are.
 */
public final class ContentData implements Serializable {
    public String imageUrl;
    public String title;
    public String videoUrl;
    public int placeholderColorAttr;
    public int type;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ContentData)) {
            return false;
        }
        ContentData that = (ContentData) other;
        return placeholderColorAttr == that.placeholderColorAttr && type == that.type && Objects.equals(imageUrl, that.imageUrl)
                && Objects.equals(title, that.title) && Objects.equals(videoUrl, that.videoUrl);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(imageUrl, title, videoUrl, placeholderColorAttr, type);
    }
}
