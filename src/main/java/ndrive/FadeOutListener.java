package ndrive;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Ends an action mode's bar once its fade-out is done (TaggedDispatcher's action-mode callback,
 * kind 2): the bar is hidden and its mode killed, its popup dismissed, and insets asked again.
 */
public final class FadeOutListener extends ViewPropertyAnimatorListenerAdapter {
    public final TaggedDispatcher owner;
    public final int kind;

    public FadeOutListener(TaggedDispatcher owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        AppCompatWindowState state = (AppCompatWindowState) this.owner.secondary;
        state.actionModeView.setVisibility(View.GONE);
        if (state.actionModePopup != null) {
            state.actionModePopup.dismiss();
        } else if (state.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) state.actionModeView.getParent());
        }
        state.actionModeView.killMode();
        state.fadeAnimator.setListener(null);
        state.fadeAnimator = null;
        ViewCompat.requestApplyInsets(state.subDecor);
    }
}
