/*
 * Draws a Material shape, then erases the clipRect area with a DST_OUT paint, cutting a hole in
 * it. The erase needs an offscreen layer so it clears only this drawable's pixels. draw therefore
 * puts the host View on a hardware layer, or saves a canvas layer when there is no View and
 * restores it afterwards.
 */
package ndrive;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CutoutDrawable extends MaterialShapeDrawable {
    public final Paint maskPaint;
    public final RectF clipRect;
    public int savedLayerId;

    public CutoutDrawable(ShapeAppearanceModel component) {
        // A null model falls back to a default ShapeAppearanceModel.
        super(component == null ? new ShapeAppearanceModel() : component);

        this.maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.maskPaint.setColor(Color.WHITE);
        // DST_OUT keeps the destination only where the source is transparent, so the opaque white
        // fill removes everything under clipRect.
        this.maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.clipRect = new RectF();
    }

    @Override
    public final void draw(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (callback instanceof View) {
            View view = (View) callback;
            if (view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            savedLayerId = canvas.saveLayer(0.0F, 0.0F, canvas.getWidth(), canvas.getHeight(), null);
        }

        super.draw(canvas);
        canvas.drawRect(clipRect, maskPaint);

        if (!(getCallback() instanceof View)) {
            // Composites the erased layer saved above back onto the canvas.
            canvas.restoreToCount(savedLayerId);
        }
    }

    public final void setClipRect(float left, float top, float right, float bottom) {
        // Exact float comparison: invalidateSelf is skipped when all four values already match,
        // which avoids a needless redraw.
        if (left != clipRect.left
                || top != clipRect.top
                || right != clipRect.right
                || bottom != clipRect.bottom) {
            clipRect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
