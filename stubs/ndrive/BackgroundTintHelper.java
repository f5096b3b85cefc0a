// Stand-in for AppCompat's background tint helper (package-private in AppCompat): keeps the tint
// list and mode set on its view and applies them to the view's background.
package ndrive;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

public final class BackgroundTintHelper {
    public final View view;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;

    public BackgroundTintHelper(View view) {
        this.view = view;
    }

    /**
     * This stub reads nothing from the attributes, unlike AppCompat's background helper, which
     * takes the view's background tint list and tint mode from them.
     */
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    }

    public void onDrawableStateChanged() {
        apply();
    }

    public void onSetBackgroundDrawable() {
        apply();
    }

    public void onSetBackgroundResource(int resId) {
        apply();
    }

    public ColorStateList getSupportBackgroundTintList() {
        return tintList;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return tintMode;
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        tintList = tint;
        apply();
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        apply();
    }

    private void apply() {
        if (view.getBackground() != null && tintList != null) {
            view.getBackground().setTintList(tintList);
            if (tintMode != null) {
                view.getBackground().setTintMode(tintMode);
            }
        }
    }
}
