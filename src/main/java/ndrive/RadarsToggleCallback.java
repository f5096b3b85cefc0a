/*
 * Applies a visibility stored at construction to one of two radars fragments once the animation
 * ends. Type 0 selects the automotive fragment and any other value the regular one. Both fragment
 * methods also receive false as their second argument.
 */
package ndrive;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sysator.automotive.ui.main.AutomotiveRadarsFragment;
import com.sysator.ui.navigation.presenters.RadarsFragment;

/** End of the radars panel's slide: the panel's visibility is then set for good. */
public final class RadarsToggleCallback extends AnimatorListenerAdapter {
    // Selects whether the target is the automotive or the regular radars fragment
    public final int type;
    public final PresenterFragment target;
    public final boolean checked;

    public RadarsToggleCallback(PresenterFragment automotiveRadarsFragment, boolean z, int i) {
        super();
        this.type = i;
        this.target = automotiveRadarsFragment;
        this.checked = z;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Always passes true, so every finished animation updates the fragment.
        onCheckedChanged(true);
    }

    /**
     * Does nothing when isChecked is false; otherwise it casts the target by type, so a target
     * that does not match the type fails the cast.
     */
    public final void onCheckedChanged(boolean isChecked) {
        switch (this.type) {
            case 0:
                if (isChecked) {
                    AutomotiveRadarsFragment automotiveRadarsFragment = (AutomotiveRadarsFragment) this.target;
                    boolean z = this.checked;
                    automotiveRadarsFragment.setRadarsVisible(z, false);
                    return;
                }
                return;
            default:
                if (isChecked) {
                    RadarsFragment radarsFragment = (RadarsFragment) this.target;
                    boolean z2 = this.checked;
                    radarsFragment.updateRadarsVisibility(z2, false);
                    return;
                }
                return;
        }
    }
}
