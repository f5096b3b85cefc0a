package ndrive;

import android.view.View;
import android.widget.TextView;

/**
 * A details row of one text with an icon on each side; the right icon is tinted by the theme
 * attribute rightIconColor (0 for none).
 */
public final class SingleRow {
    public final int iconRes;
    public final CharSequence text;
    public final TextView.BufferType bufferType;
    public final int rightIconRes;
    public final int rightIconColor;
    public final boolean multiLine;
    public final View.OnClickListener onClickListener;

    public SingleRow(int iconRes, CharSequence text, TextView.BufferType bufferType, int rightIconRes, int rightIconColor, boolean multiLine, View.OnClickListener onClickListener) {
        this.iconRes = iconRes;
        this.text = text;
        this.bufferType = bufferType;
        this.rightIconRes = rightIconRes;
        this.rightIconColor = rightIconColor;
        this.multiLine = multiLine;
        this.onClickListener = onClickListener;
    }
}
