/*
 * Click listener that passes each click, with the clicked view, to one of three static handlers on
 * a debug fragment. The action code fixed at construction picks the handler.
 */
package ndrive;

import android.view.View;

public final class DebugClickListener implements View.OnClickListener {
    public final int action;

    public final com.batch.android.debug.fragment.d fragment;

    public DebugClickListener(com.batch.android.debug.fragment.d debugFragment, int i) {
        this.action   = i;
        this.fragment = debugFragment;
    }

    @Override
    public final void onClick(View view) {
        // Actions 0 and 1 each have their own handler, and any other value goes to k0.
        switch(this.action) {
            case 0:
                com.batch.android.debug.fragment.d.l0(this.fragment, view);
                break;
            case 1:
                com.batch.android.debug.fragment.d.m0(this.fragment, view);
                break;
            default:
                com.batch.android.debug.fragment.d.k0(this.fragment, view);
                break;
        }
    }
}
