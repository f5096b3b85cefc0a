package ndrive;

import java.io.Serializable;

/** One preview of a store offer: 2 an image or video, 3 a screenshot. */
public final class PreviewData implements Serializable {
    public String imageUrl;
    public String title;
    public String videoUrl;
    public int type;
}
