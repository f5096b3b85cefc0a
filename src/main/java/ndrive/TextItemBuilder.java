/*
 * Mutable builder whose public fields are set directly and then turned by build into an
 * IconAndStringModel with icon, text, optional right icon, line mode and click listener.
 */
package ndrive;

import android.view.View;
import android.widget.TextView;

public final class TextItemBuilder {
    public int iconResId;

    public CharSequence text;

    public TextView.BufferType bufferType;

    public int rightIconResId;

    public Integer rightIconColor;

    public boolean multiLine;

    public View.OnClickListener clickListener;

    public final IconAndStringModel build() {
        // A rightIconResId of 0 means no right icon. rightIconColor is then passed as null even if
        // it was set.
        if (this.rightIconResId == 0) {
            return new IconAndStringModel(this.iconResId,
                    this.text,
                    this.bufferType,
                    0,
                    null,
                    this.multiLine,
                    this.clickListener);
        }
        // With a right icon set, every field is passed through as it stands.
        return new IconAndStringModel(this.iconResId,
            this.text,
            this.bufferType,
            this.rightIconResId,
            this.rightIconColor,
            this.multiLine,
            this.clickListener);
    }
}
