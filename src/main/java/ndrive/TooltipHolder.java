/*
 * Holds a tooltip's view, title, listener, adapter and presenter as public fields set from
 * outside, with no logic of its own.
 */
package ndrive;

import android.view.View;

public final class TooltipHolder {
    public View view;
    public String title;
    public TooltipListener listener;
    public TooltipAdapter adapter;
    public TooltipTransition presenter;

}
