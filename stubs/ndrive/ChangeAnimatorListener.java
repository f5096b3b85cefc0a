// Stand-in for recyclerview's default item animator internals: ends one side of a change animation
// (kind 0 the old view, 1 the new view), putting the view back and dropping its holder from the
// running change animations.
package ndrive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimatorListener extends AnimatorListenerAdapter {
    public final ItemAnimator animator;
    public final AnimatorInfo change;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;
    public final int kind;

    public ChangeAnimatorListener(ItemAnimator animator, AnimatorInfo change, ViewPropertyAnimator viewAnimator, View view, int kind) {
        this.animator = animator;
        this.change = change;
        this.viewAnimator = viewAnimator;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewAnimator.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        animator.changeAnimations.remove(kind == 0 ? change.oldHolder : change.newHolder);
    }
}
