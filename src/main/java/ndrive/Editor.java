package ndrive;

import android.view.View;

/**
 * Builder of a car settings row (MenuEntry): fields are set one by one, then build.
 */
public final class Editor {
    public String title;
    public String subtitle;
    public boolean enabled;
    public View.OnClickListener clickListener;
    /** As a parsed network response (ServiceRegistry's request queue): its cache record, or null. */
    public Object cacheEntry;

    public final MenuEntry build() {
        return new MenuEntry(this.title, this.subtitle, this.enabled, this.clickListener);
    }

    /** Set once an edit was abandoned (a disk cache write failed); an aborted edit is not completed. */
    public boolean aborted;

    public final void abort() {
        this.aborted = true;
    }
}
