/*
 * Holds the values one settings row is shown with: its title and subtitle, an optional title
 * colour, its state flags and a click listener.
 */
package ndrive;

import android.view.View;

/**
 * A plain settings row as SettingsRowDelegate draws it. checked is flipped in place by a row tap.
 */
public final class SettingsRowItem {
    public final String title;
    public final String subtitle;
    public final Integer titleColor;
    public final boolean enabled;
    public final boolean extraPaddingTop;
    public final boolean hasToggle;
    /**
     * The only field that is not final, so the toggle's state can change after the row is built
     * while every other value stays fixed.
     */
    public boolean checked;
    public final boolean useTouchListener;
    public final View.OnClickListener clickListener;

    /**
     * Stores each argument as given, with no null checks, so a null subtitle, title colour or
     * listener stays null.
     */
    public SettingsRowItem(String title, String subtitle, Integer titleColor, boolean enabled,
                           boolean extraPaddingTop, boolean hasToggle, boolean checked,
                           boolean useTouchListener, View.OnClickListener clickListener) {
        this.title = title;
        this.subtitle = subtitle;
        this.titleColor = titleColor;
        this.enabled = enabled;
        this.extraPaddingTop = extraPaddingTop;
        this.hasToggle = hasToggle;
        this.checked = checked;
        this.useTouchListener = useTouchListener;
        this.clickListener = clickListener;
    }
}
