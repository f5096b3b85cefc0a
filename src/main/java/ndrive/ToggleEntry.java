package ndrive;

import android.view.View;
import android.widget.CompoundButton;

/**
 * A car settings row with a switch: state holds the switch's value (a setting, or a value held
 * for the row alone); checkListener hears each change after state took it.
 */
public final class ToggleEntry {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final ConfigSource state;
    public final CompoundButton.OnCheckedChangeListener checkListener;
    public final View.OnClickListener clickListener;

    public ToggleEntry(String title, String subtitle, boolean enabled, ConfigSource state, CompoundButton.OnCheckedChangeListener checkListener, View.OnClickListener clickListener) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.state = state;
        this.checkListener = checkListener;
        this.clickListener = clickListener;
    }
}
