package ndrive;

import java.util.List;

/** A store list row with several media files shown side by side. */
public final class MediaCarouselItem {
    public final List media;
    public final Object listener;
    public final boolean audio;

    public MediaCarouselItem(List media, Object listener, boolean audio) {
        this.media = media;
        this.listener = listener;
        this.audio = audio;
    }
}
