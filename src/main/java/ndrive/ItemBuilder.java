/*
 * Mutable holder whose fields, set in any order, pass unchanged to a new SingleRow on each build;
 * unset ones keep Java's defaults: 0, null, false.
 */
package ndrive;

import android.view.View;
import android.widget.TextView;

/**
 * Collects the parts of a details SingleRow.
 */
public final class ItemBuilder {
    public int iconRes;
    public CharSequence text;
    public TextView.BufferType bufferType;
    public int rightIconRes;
    public int rightIconColor;
    public boolean multiLine;
    public View.OnClickListener onClickListener;

    public SingleRow build() {
        return new SingleRow(iconRes, text, bufferType, rightIconRes, rightIconColor, multiLine, onClickListener);
    }
}
