/*
 * Maps each value of the debug overlay preference to the stream that feeds the overlay text, for
 * use as a switchMap step. True shows the text view and returns a stream of DEBUG_INFO map info;
 * false hides the view, clears it and returns an empty stream, so the previous info subscription
 * ends.
 */
package com.sysator.ui.main_activity;

import android.view.View;

import ndrive.CommonUtils;
import ndrive.InfoType;
import ndrive.MapInfoSource;
import ndrive.ObservableCore;
import ndrive.Reducer;
import ndrive.Stream;

public final class DebugOverlayToggle implements Reducer {

    public final MainActivity activity;

    public DebugOverlayToggle(MainActivity activity) {
        this.activity = activity;
    }

    @Override public final Object apply(Object value) {
        Boolean showOverlay = (Boolean) value;
        MainActivity mainactivity = activity;
        ObservableCore stream;
        if (showOverlay) {
            mainactivity.debugOverlayText.setVisibility(View.VISIBLE);
            MapInfoSource infoSource = mainactivity.mapPresenter.infoSource;
            stream = CommonUtils.fromSource(infoSource.observe(InfoType.DEBUG_INFO, infoSource.state));
        } else {
            mainactivity.debugOverlayText.setVisibility(View.GONE);
            // Clearing the text means the old info is not shown again when the overlay next
            // becomes visible.
            mainactivity.debugOverlayText.setText(null);
            stream = Stream.empty();
        }
        return stream;
    }
}
