// Stand-in for the media widget library's video view (the app's copy in ndrive): its subtitle tracks, the selected one and the anchor view.
package ndrive;

import android.view.View;

import androidx.media2.common.SessionPlayer;

import java.util.LinkedHashMap;

public final class VideoViewHost {
    public final LinkedHashMap subtitleTracks = new LinkedHashMap();
    public final View subtitleAnchorView;
    public SessionPlayer.TrackInfo selectedSubtitleTrack;

    public VideoViewHost(View subtitleAnchorView) {
        this.subtitleAnchorView = subtitleAnchorView;
    }
}
