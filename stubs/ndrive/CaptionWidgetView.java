// Stand-in for the media widget library's subtitle rendering view (the app's copy in ndrive).
package ndrive;

import android.content.Context;
import android.view.View;

public class CaptionWidgetView extends View implements CaptionWidget {
    public CaptionWidgetView(Context context) {
        super(context);
    }

    public void onVisibilityChanged() {
        invalidate();
    }
}
