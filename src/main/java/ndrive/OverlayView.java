/*
 * Contract for a view that creates and clears ad overlays and exposes its state.
 */
package ndrive;

import android.view.View;

public interface OverlayView {

    Handle createOverlay(AdPlacement view, AdContent ad, boolean hasOverlapping);

    boolean accepts(AdPlacement placement);

    void clear();

    Observable2 getState();

    View getView();
}
