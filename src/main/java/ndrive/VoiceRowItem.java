package ndrive;

import android.view.View;

/**
 * A voice of the car voice settings list: name, subtitle (null: none), whether it is the selected
 * voice, whether the row is enabled, and its tap listener.
 */
public final class VoiceRowItem {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final boolean enabled;
    public final View.OnClickListener clickListener;

    public VoiceRowItem(String title, String subtitle, boolean selected, boolean enabled, View.OnClickListener clickListener) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.enabled = enabled;
        this.clickListener = clickListener;
    }
}
