/*
 * SeekBar that hands an extra drawable to a SeekBarHelper built in the constructor with the
 * seekBarStyle default. The overrides keep that drawable's state in step with the bar's drawable
 * state and skip its animations when the bar jumps to its current state. After super.onDraw, they
 * paint the drawable over the normal bar.
 */
package ndrive;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.batch.android.R;

public final class TintedSeekBar extends SeekBar {

    public final SeekBarHelper helper;

    public TintedSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.seekBarStyle);
        // The AppCompat theme check runs before the helper is created and reads attributes.
        androidx.appcompat.widget.ThemeUtils.checkAppCompatTheme(this, getContext());
        SeekBarHelper seekBarHelper = new SeekBarHelper(this);
        this.helper = seekBarHelper;
        seekBarHelper.loadAttributes(attributeSet, R.attr.seekBarStyle);
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper seekBarHelper = this.helper;
        Drawable drawable = seekBarHelper.drawable;
        // Stateless drawables, or no drawable at all, need no state sync, so nothing further runs.
        if (drawable == null || !drawable.isStateful()) {
            return;
        }
        View view = seekBarHelper.view;
        // setState returns true only when the new state changes the drawable's look, so the view
        // is invalidated only then.
        if (drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override // android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.drawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override // android.widget.SeekBar, android.widget.AbsSeekBar, android.widget.ProgressBar, android.view.View
    public final synchronized void onDraw(Canvas canvas) {
        // The base bar draws first, so the helper's overlay ends up on top.
        super.onDraw(canvas);
        this.helper.drawOverlay(canvas);
    }
}
