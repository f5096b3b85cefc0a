package ndrive;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The collapsing toolbar of the details and nearby screens (named in their layouts); material's
 * CollapsingToolbarLayout does the collapsing.
 */
public class CollapsingToolbar extends CollapsingToolbarLayout {
    public CollapsingToolbar(Context context) {
        super(context);
    }

    public CollapsingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
