package ndrive;

import android.view.View;
import android.widget.TextView;

/**
 * A mutable builder: callers set the fields directly and then call build.
 */
public final class TextItemBuilder {
    public int titleRes;

    public CharSequence text;

    public TextView.BufferType bufferType;

    public int iconRes;

    public Integer iconId;

    public boolean enabled;

    public View.OnClickListener clickListener;

    public final IconAndStringModel build() {
        // An iconRes of 0 means no icon. iconId is then passed as null even if it was set.
        if (this.iconRes == 0) {
            return new IconAndStringModel(this.titleRes,
                    this.text,
                    this.bufferType,
                    0,
                    null,
                    this.enabled,
                    this.clickListener);
        }
        return new IconAndStringModel(this.titleRes,
            this.text,
            this.bufferType,
            this.iconRes,
            this.iconId,
            this.enabled,
            this.clickListener);
    }
}
