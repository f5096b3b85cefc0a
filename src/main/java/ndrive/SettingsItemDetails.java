package ndrive;

import android.view.View;

/**
 * Builder of a plain settings row: a title with its current value underneath. Start from
 * SettingsRowDelegate.createDefaultDetails, set what differs, then build.
 */
public final class SettingsItemDetails {
    public String title;
    public String value;
    /** Title colour; null keeps the theme's colour. */
    public Integer textColor;
    public boolean enabled = true;
    /** Sets the row apart from the rows above it with the extra top padding. */
    public boolean highlighted;
    /** The row shows a toggle, on when checked. */
    public boolean checkable;
    public boolean checked;
    public View.OnClickListener clickListener;

    public final SettingsRowItem build() {
        return new SettingsRowItem(title, value, textColor, enabled, highlighted, checkable, checked, false, clickListener);
    }
}
