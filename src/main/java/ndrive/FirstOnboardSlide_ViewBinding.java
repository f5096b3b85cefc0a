/*
 * Binds FirstOnboardSlide's text view from the inflated layout at construction and clears it on
 * unbind. target is nulled there, so calling unbind a second time throws rather than passing
 * silently.
 */
package ndrive;

import android.view.View;

import butterknife.Unbinder;

public class FirstOnboardSlide_ViewBinding implements Unbinder {
    public FirstOnboardSlide target;

    public FirstOnboardSlide_ViewBinding(FirstOnboardSlide firstOnboardSlide, View view) {
        this.target = firstOnboardSlide;
        firstOnboardSlide.text = ViewFinder.findRequiredView(view, com.batch.android.R.id.text, "field 'text'");
    }

    @Override
    public final void unbind() {
        FirstOnboardSlide firstOnboardSlide = this.target;
        if (firstOnboardSlide == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        firstOnboardSlide.text = null;
    }
}
