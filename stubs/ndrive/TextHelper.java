// Stand-in for AppCompat's text view helper (package-private in AppCompat); the platform view
// already handles the attributes it would read.
package ndrive;

import android.util.AttributeSet;
import android.widget.TextView;

public final class TextHelper {
    public final TextView view;

    public TextHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    }

    public void onDrawableStateChanged() {
    }
}
