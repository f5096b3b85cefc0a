/*
 * Passes a TextView's horizontal scrolling flag and text direction heuristic on to StaticLayout
 * building.
 */
package ndrive;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionApplier extends TextDirectionHelper {
    @Override
    public boolean canScroll(TextView view) {
        return view.isHorizontallyScrollable();
    }

    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
        builder.setTextDirection(view.getTextDirectionHeuristic());
    }
}
