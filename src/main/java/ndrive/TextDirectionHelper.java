/*
 * Sets a StaticLayout builder's text direction from the TextView's getTextDirectionHeuristic
 * method. That method is called through AutoSizeHelper.invokeWithDefault, with FIRSTSTRONG_LTR as
 * the default.
 */
package ndrive;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionHelper extends LayoutConfigurator {
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection((TextDirectionHeuristic) AutoSizeHelper.invokeWithDefault(textView, TextDirectionHeuristics.FIRSTSTRONG_LTR, "getTextDirectionHeuristic"));
    }
}
