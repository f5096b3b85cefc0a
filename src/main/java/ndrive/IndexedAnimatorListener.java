package ndrive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Kind 6: the close button's fade-in; however the fade ends, the button is left fully shown.
 */
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    public final InterstitialCloseButton owner;
    public final int kind;

    public IndexedAnimatorListener(InterstitialCloseButton owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.owner.closeButton.setAlpha(1.0f);
    }
}
