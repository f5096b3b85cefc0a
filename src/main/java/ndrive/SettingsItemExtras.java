package ndrive;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Builder of a car settings row with a switch: fields are set one by one, the setting with
 * bindConfig (or checked for a row without one), then build. kind tells the phone (4) and car (2)
 * starting points apart.
 */
public final class SettingsItemExtras {
    public final int kind;
    public String title;
    public String subtitle;
    public String summary;
    public boolean enabled;
    public boolean checked;
    public View.OnClickListener clickListener;
    public View.OnClickListener listener;
    public CompoundButton.OnCheckedChangeListener checkListener;
    public Integer icon;
    public Object tag;
    public ConfigSource source;

    public SettingsItemExtras(int kind) {
        this.kind = kind;
    }

    public final void bindConfig(ConfigSource source) {
        this.source = source;
    }

    public final ToggleEntry build() {
        ConfigSource state = this.source != null ? this.source : new ConfigSource(Boolean.valueOf(this.checked));
        String text = this.subtitle != null ? this.subtitle : this.summary;
        View.OnClickListener click = this.clickListener != null ? this.clickListener : this.listener;
        return new ToggleEntry(this.title, text, this.enabled, state, this.checkListener, click);
    }
}
