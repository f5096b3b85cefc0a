/*
 * Bridges Android animator events to one of two receivers, chosen by which constructor is used and
 * fixed in kind. Kind 0 keeps a transition's currentAnimators and a separate AnimatorCollection in
 * step: it adds each animator on start and removes it from both on end. Kind 1 forwards start, end
 * and cancel to an AnimationTarget and passes the stored View on cancel.
 */
package ndrive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    // 0: tracks the running animators of a transition, 1: forwards events to an AnimationTarget
    public final int kind;
    /**
     * Holds the TransitionBase for kind 0 or the View for kind 1, and each callback casts it back
     * according to kind.
     */
    public final Object listener;
    /**
     * Holds the AnimatorCollection for kind 0 or the AnimationTarget for kind 1.
     */
    public final Object target;

    public AnimatorCallbackAdapter(TransitionBase transition, AnimatorCollection collection) {
        this.kind = 0;
        this.target = collection;
        this.listener = transition;
    }

    public AnimatorCallbackAdapter(AnimationTarget target, View view) {
        this.kind = 1;
        this.target = target;
        this.listener = view;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 1: {
                AnimationTarget target = (AnimationTarget) this.target;
                View view = (View) this.listener;
                target.onCancel(view);
                return;
            }
            default:
                // Kind 0 does nothing on cancel, because Android's end callback follows a cancel
                // and does the removal.
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                ((AnimatorCollection) this.target).remove(animator);
                ((TransitionBase) this.listener).currentAnimators.remove(animator);
                return;
            }
            // Every kind other than 0 arrives here, though the constructors only produce 1.
            default: {
                AnimationTarget target = (AnimationTarget) this.target;
                target.onEnd();
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0: {
                ((TransitionBase) this.listener).currentAnimators.add(animator);
                return;
            }
            default: {
                AnimationTarget target = (AnimationTarget) this.target;
                target.onStart();
                return;
            }
        }
    }
}
