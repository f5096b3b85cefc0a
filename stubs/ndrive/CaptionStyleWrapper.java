// Stand-in for the media library's caption style: the user's platform caption style.
package ndrive;

import android.view.accessibility.CaptioningManager;

public final class CaptionStyleWrapper {
    public final CaptioningManager.CaptionStyle style;

    public CaptionStyleWrapper(CaptioningManager.CaptionStyle style) {
        this.style = style;
    }
}
