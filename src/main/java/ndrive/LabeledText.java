/*
 * Immutable value holding a title, styled description text, a highlighted flag, a linked flag and
 * the StoreViewUpdater it goes with. The constructor only stores its arguments.
 */
package ndrive;

import android.text.Spanned;

import com.sysator.ui.store.StoreViewUpdater;

public final class LabeledText {
    public final boolean highlighted;
    public final CharSequence description;
    public final String title;
    public final StoreViewUpdater store;
    public final boolean linked;

    public LabeledText(final String title, final Spanned description, final boolean highlighted, final boolean linked, final StoreViewUpdater store) {
        this.title = title;
        this.description = description;
        this.highlighted = highlighted;
        this.linked = linked;
        this.store = store;
    }
}
