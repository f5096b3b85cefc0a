package ndrive;

import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Settings a text view hands to the static layouts it measures with. This base sets no text
 * direction and reads the view's horizontal scrolling flag by reflection; subclasses ask the view.
 */
public class LayoutConfigurator {
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
    }

    public boolean canScroll(TextView textView) {
        return (Boolean) AutoSizeHelper.invokeWithDefault(textView, Boolean.FALSE, "getHorizontallyScrolling");
    }
}
