package ndrive;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A click handler that ignores further clicks until the current one has been handled (clicks
 * arriving in the same main-thread frame count once).
 */
public abstract class DialogAction extends DebouncingOnClickListener {
    @Override
    public final void doClick(View view) {
        onClick();
    }

    public abstract void onClick();
}
