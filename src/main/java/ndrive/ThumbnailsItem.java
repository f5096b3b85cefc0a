package ndrive;

import android.view.View;
import java.util.ArrayList;

/**
 * Car details photo strip: header icon (0: none) and tint, title and "view all" labels (0: none),
 * the photos, the section they belong to and the header's tap listener.
 */
public final class ThumbnailsItem {
    public final int iconRes;
    public final Integer iconColor;
    public final int titleRes;
    public final int otherTextRes;
    public final ArrayList<DefaultSizeProvider> images;
    public final PlaceSectionListener host;
    public final View.OnClickListener headerClickListener;

    public ThumbnailsItem(int iconRes, Integer iconColor, int titleRes, int otherTextRes, ArrayList<DefaultSizeProvider> images, PlaceSectionListener host, View.OnClickListener headerClickListener) {
        this.iconRes = iconRes;
        this.iconColor = iconColor;
        this.titleRes = titleRes;
        this.otherTextRes = otherTextRes;
        this.images = images;
        this.host = host;
        this.headerClickListener = headerClickListener;
    }
}
