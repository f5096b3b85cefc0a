package ndrive;

import android.view.View;

/**
 * A car discover card: its picture (anything the image loader takes), title, subtitle (the result
 * count) and tap listener.
 */
public final class DiscoverItem2 {
    public final Object image;
    public final String title;
    public final String subtitle;
    public final View.OnClickListener clickListener;

    public DiscoverItem2(Object image, String title, String subtitle, View.OnClickListener clickListener) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.clickListener = clickListener;
    }
}
