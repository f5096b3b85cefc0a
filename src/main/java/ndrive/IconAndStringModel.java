package ndrive;

import android.view.View;
import android.widget.TextView;

/**
 * A car details row: left icon and text, an optional tinted right icon (0: none, null colour: no
 * tint), top alignment for multi-line text, and the row's click listener (null: not clickable).
 */
public final class IconAndStringModel {
    public final int iconResId;
    public final CharSequence text;
    public final TextView.BufferType bufferType;
    public final int rightIconResId;
    public final Integer rightIconColor;
    public final boolean multiLine;
    public final View.OnClickListener clickListener;

    public IconAndStringModel(int iconResId, CharSequence text, TextView.BufferType bufferType, int rightIconResId, Integer rightIconColor, boolean multiLine, View.OnClickListener clickListener) {
        this.iconResId = iconResId;
        this.text = text;
        this.bufferType = bufferType;
        this.rightIconResId = rightIconResId;
        this.rightIconColor = rightIconColor;
        this.multiLine = multiLine;
        this.clickListener = clickListener;
    }
}
