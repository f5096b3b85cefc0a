// Stand-in for the media widget library's subtitle anchor view (the app's copy in ndrive): holds the widget to draw.
package ndrive;

import android.content.Context;
import android.view.View;

public class CaptionAnchorView extends View implements CaptionAnchor {
    public CaptionWidget widget;

    public CaptionAnchorView(Context context) {
        super(context);
    }

    public final void setWidget(CaptionWidget widget) {
        this.widget = widget;
        invalidate();
    }
}
