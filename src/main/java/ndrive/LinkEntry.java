package ndrive;

import android.view.View;

/**
 * An action row of a car settings list (such as restore settings): its label, whether it is
 * enabled and its tap listener.
 */
public final class LinkEntry {
    public final String title;
    public final boolean enabled;
    public final View.OnClickListener clickListener;

    public LinkEntry(String title, boolean enabled, View.OnClickListener clickListener) {
        this.title = title;
        this.enabled = enabled;
        this.clickListener = clickListener;
    }
}
