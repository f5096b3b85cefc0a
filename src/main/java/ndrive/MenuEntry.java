/*
 * Holds one menu row as final fields: title, subtitle, enabled state and the click listener.
 * Nothing here acts on enabled itself.
 */
package ndrive;

import android.view.View;

public final class MenuEntry {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final View.OnClickListener clickListener;

    public MenuEntry(String title, String subtitle, boolean enabled, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }
}
