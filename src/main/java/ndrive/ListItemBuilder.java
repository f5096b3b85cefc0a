package ndrive;

import android.view.View;

/** Mutable fields of a plain list row, as SettingsRowDelegate.newListItemBuilder starts them. */
public final class ListItemBuilder {
    public String title;
    public String subtitle;
    public Integer titleColor;
    public boolean hasToggle;
    public boolean checked;
    public boolean enabled;
    public View.OnClickListener clickListener;
    public boolean useTouchListener;
    /** The mediation listener a retry is queued on (TaskDispatcher kind 9, RetryTrigger's builder). */
    public Object listener;
}
