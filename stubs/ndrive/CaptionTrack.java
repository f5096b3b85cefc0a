// Stand-in for the media widget library's subtitle track (the app's copy in ndrive): its format, whether it is shown, and the widget it
// renders into.
package ndrive;

import android.media.MediaFormat;

public abstract class CaptionTrack {
    public final MediaFormat format;
    public boolean visible;

    public CaptionTrack(MediaFormat format) {
        this.format = format;
    }

    public abstract CaptionWidget getRenderingWidget();

    public void updateTimeProvider() {
    }
}
